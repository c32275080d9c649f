package com.google.android.gms.ads;

/** Stand-in for AdMob's paid event listener. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
