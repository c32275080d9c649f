package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;

/** Stand-in for AdMob's interstitial ad: show() runs shown, paid, dismissed. */
public class InterstitialAd extends AdStandIn.FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdStandIn.load(callback, new InterstitialAd());
    }

    public void show(Activity activity) {
        // The activity is unused here, while AdMob shows the ad over it.
        showFullScreen(null);
    }
}
