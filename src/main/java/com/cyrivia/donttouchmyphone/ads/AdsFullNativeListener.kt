/*
 * Callback for when an ad is closed or fails to load.
 */
package com.cyrivia.donttouchmyphone.ads

interface AdsFullNativeListener {
    fun onAdClosed()
    fun onAdLoadFailed()
}
