package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for AdMob's AdRequest: it only keeps the network extras it is given. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle networkExtras;

    private AdRequest(Bundle networkExtras) {
        this.networkExtras = networkExtras;
    }

    public Bundle getNetworkExtrasBundle() {
        return networkExtras;
    }

    public static class Builder {
        private final Bundle networkExtras = new Bundle();

        /**
         * The adapter is ignored and extras merge into one bundle, where AdMob keeps one per
         * adapter.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.putAll(extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
