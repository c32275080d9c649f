package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Adjust attribution SDK, which can't be had here: it keeps its configuration,
 * the events and the ad revenue it is given in memory, and sends nothing.
 */
public final class Adjust {
    public static AdjustConfig config;
    public static boolean resumed;
    public static final List<AdjustEvent> events = new ArrayList<>();
    public static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        events.add(event);
    }

    public static synchronized void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
    }
}
