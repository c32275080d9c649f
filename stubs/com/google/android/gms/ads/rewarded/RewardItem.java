package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's reward. */
public class RewardItem {
    public int getAmount() {
        // The amount is fixed here, while AdMob's comes from the ad unit.
        return 1;
    }

    public String getType() {
        return "reward";
    }
}
