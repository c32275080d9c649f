package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's media content: it has no video. */
public class MediaContent {
    public boolean hasVideoContent() {
        return false;
    }
}
