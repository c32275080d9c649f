package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner view: a load answers onAdLoaded (then its impression is paid) or,
 * with AdStandIn.failLoads, onAdFailedToLoad; a click on the view is an ad click.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (adListener != null) adListener.onAdClicked();
        });
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * A second call is accepted here, while AdMob throws IllegalStateException, as it also does
     * for the ad unit id.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.post(() -> {
            if (adListener == null) return;
            if (AdStandIn.failLoads) {
                adListener.onAdFailedToLoad(AdStandIn.noFill());
                return;
            }
            adListener.onAdLoaded();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdStandIn.paidValue);
        });
    }
}
