package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;

/** Stand-in for AdMob's app-open ad: show() runs shown, paid, dismissed. */
public class AppOpenAd extends AdStandIn.FullScreenAd {
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdStandIn.load(callback, new AppOpenAd());
    }

    public void show(Activity activity) {
        // The activity is ignored here, while AdMob draws the ad over it; in this stub only the
        // callbacks run.
        showFullScreen(null);
    }
}
