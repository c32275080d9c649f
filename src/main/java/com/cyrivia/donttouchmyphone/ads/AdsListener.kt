/*
 * Callback for waiting on an ad and for its dismissal.
 */
package com.cyrivia.donttouchmyphone.ads

interface AdsListener {
    fun onWaitAds()
    fun onAdDismissed()
}
