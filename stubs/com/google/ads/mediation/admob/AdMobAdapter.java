package com.google.ads.mediation.admob;

/** Stand-in for AdMob's own mediation adapter: only its class names the network extras. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
