package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here: nothing is fetched from
 * a network. Every load answers on the main thread, as the SDK does; failLoads makes every load
 * fail, so that the app's failure paths can be run. Each impression carries paidValue.
 */
public final class AdStandIn {
    public static boolean failLoads = false;
    public static AdValue paidValue = new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", 1500L);

    private AdStandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill (stand-in)");
    }

    /** A full-screen ad's load: the ad, or no fill while failLoads is set. */
    public static <T> void load(AdLoadCallback<T> callback, T ad) {
        post(() -> {
            if (failLoads) callback.onAdFailedToLoad(noFill());
            else callback.onAdLoaded(ad);
        });
    }

    /**
     * A full-screen ad (rewarded, interstitial, app open): shown, paid for, the reward if any, then
     * dismissed. As with the SDK, the ad shows after show() returns, so its callback and paid
     * listener are read only then.
     */
    public abstract static class FullScreenAd {
        private FullScreenContentCallback fullScreenContentCallback;
        private OnPaidEventListener onPaidEventListener;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            fullScreenContentCallback = callback;
        }

        public void setOnPaidEventListener(OnPaidEventListener listener) {
            onPaidEventListener = listener;
        }

        protected void showFullScreen(Runnable reward) {
            post(() -> {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) callback.onAdShowedFullScreenContent();
                if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(paidValue);
                if (reward != null) reward.run();
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
        }
    }
}
