package com.google.android.gms.ads;

/** Stand-in for AdMob's AdListener. */
public abstract class AdListener {
    /**
     * AdMob's also has onAdImpression.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
