package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stand-in for AdMob's native ad: a headline, body and call to action that a template shows. Its
 * impression (once a NativeAdView shows it) is paid, and a click on it reaches the loader's
 * AdListener.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String adUnitId;
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Sample ad";
    }

    public String getBody() {
        return "Shown by the ad stand-in for " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    void recordImpression() {
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdStandIn.paidValue);
    }

    void performClick() {
        if (adListener != null) adListener.onAdClicked();
    }

    public void destroy() {
    }
}
