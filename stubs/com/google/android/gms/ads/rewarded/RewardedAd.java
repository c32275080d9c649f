package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Stand-in for AdMob's rewarded ad: show() runs shown, paid, reward, dismissed. */
public class RewardedAd extends AdStandIn.FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdStandIn.load(callback, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The reward is always given here, while AdMob gives it only once earned.
        showFullScreen(() -> listener.onUserEarnedReward(new RewardItem()));
    }
}
