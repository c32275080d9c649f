/*
 * Process-wide ad switches and counters live in this singleton, along with the interstitial cycle.
 * showAds first checks that an ad is held, that isEnableAds allows ads (no premium, and the stored
 * ENABLE_ADS flag) and that enough seconds have passed since lastTimeShowAds. If any check fails,
 * it starts a load and lets the caller go on at once. Otherwise it clears the held ad and shows
 * it. When the ad is dismissed or fails to show, onInterAdsGone stamps the time, re-allows open
 * ads, tells the caller and preloads the next one; isLoadingInterAds keeps to one load at a time.
 */
package com.cyrivia.donttouchmyphone.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.extension.hasPremium
import com.cyrivia.donttouchmyphone.util.MySharePreference

/**
 * The ad switches, the per-session click cap, and the interstitial shown between screens.
 */
object AdsManager {
    /**
     * Feature switches, all true until changed elsewhere; of these, AppOpenManager reads
     * IsShowOpenAds before each load.
     */
    var IsShowNativeAds = true
    var IsShowBannerAds = true
    var IsShowOpenAds = true
    var isShowHomeNatives = true
    var isShowHomeBannerAds = true
    var isShowPermissionNative = true
    var isShowModeNative = true
    var isShowCustomSoundNative = true
    var isShowNativeLanguageAds = true
    var isShowIntroNatives = true
    var isShowFullNativeAds = true
    var isShowFullNativeCloseButton = true
    var isShowRewardAds = true

    /**
     * Ad clicks in this session; native and banner ads hide once it reaches the cap.
     */
    var currentAdClickEventCount = 0
    /**
     * Interstitial clicks here and app-open clicks in AppOpenManager both add to
     * currentAdClickEventCount, so with the default of 3, any three clicks in the session reach
     * the cap.
     */
    var maxAdClickEventCountForOneSessionPerUser = 3

    /**
     * When the last full-screen ad was shown, in seconds.
     */
    var lastTimeShowAds: Long = 0

    /**
     * The least time between two full-screen ads, in seconds.
     */
    var distanceTimeShowInterAds: Long = 30
    /**
     * Returned only by getDistanceTimeShowAds(false); showAds asks with true, so it uses
     * distanceTimeShowInterAds.
     */
    var distanceTimeShowOpenAds: Long = 30

    /**
     * Null both before a load finishes and once showAds has taken the ad to show it.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * True while a request is in flight, so a second call does not start another load.
     */
    private var isLoadingInterAds = false

    fun getDistanceTimeShowAds(isInterAds: Boolean) =
        if (isInterAds) distanceTimeShowInterAds else distanceTimeShowOpenAds

    /**
     * Premium users never get ads; otherwise the stored ENABLE_ADS flag decides, and it reads true
     * when never stored.
     */
    fun isEnableAds(context: Context) =
        !context.hasPremium() && MySharePreference(context).getValueBoolean(Constants.ENABLE_ADS, true)

    fun setIsReadyShowOpenAds(isReady: Boolean) {
        Utils.IsReadyShowOpenAds = isReady
    }

    private fun loadInterAds(context: Context) {
        // Any of these returns early: a load already running, an ad already held, or ads off. So
        // callers may invoke it freely and at most one request starts.
        if (isLoadingInterAds || interstitialAd != null || !isEnableAds(context)) return
        isLoadingInterAds = true
        InterstitialAd.load(context, context.getString(R.string.dont_touch_inters_id), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoadingInterAds = false
                    interstitialAd = ad
                }

                // Only the flag is cleared; nothing retries here, so the next showAds or
                // onInterAdsGone call tries again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoadingInterAds = false
                }
            })
    }

    /**
     * Shows the loaded interstitial when the interval since the last full-screen ad has passed
     * (onWaitAds first, onAdDismissed once it is gone); otherwise goes on at once.
     */
    fun showAds(activity: Activity, listener: AdsListener) {
        val ad = interstitialAd
        // Seconds, to match lastTimeShowAds. Example: last ad at 1000, now 1020, interval 30: 20 <
        // 30, so no ad is shown.
        val timeNow = System.currentTimeMillis() / 1000
        if (ad == null || !isEnableAds(activity) || timeNow - lastTimeShowAds < getDistanceTimeShowAds(true)) {
            // Even when skipping, a preload starts so a later call may find an ad ready.
            loadInterAds(activity)
            listener.onAdDismissed()
            return
        }
        // Cleared before showing so this ad object is handed out once, and so loadInterAds in
        // onInterAdsGone is not blocked by a non-null ad.
        interstitialAd = null
        // Called before show, so the caller hears onWaitAds and later onAdDismissed.
        listener.onWaitAds()
        ad.setOnPaidEventListener { adValue ->
            Utils.setTrackAdRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
            Utils.setTrackPaidAdEvent(activity, adValue, Constants.INTER)
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Stops the app-open ad from appearing while this interstitial is on screen.
                setIsReadyShowOpenAds(false)
            }

            override fun onAdDismissedFullScreenContent() {
                onInterAdsGone(activity, listener)
            }

            // A failure to show is handled like a dismissal: the caller goes on, the interval
            // restarts and a new ad loads.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onInterAdsGone(activity, listener)
            }

            override fun onAdClicked() {
                // Shared session count that native and banner ads check against
                // maxAdClickEventCountForOneSessionPerUser.
                currentAdClickEventCount++
                Utils.setTrackAdClickEvent(activity, Constants.INTER)
            }
        })
        ad.show(activity)
    }

    private fun onInterAdsGone(activity: Activity, listener: AdsListener) {
        // Stamped when the ad goes away, not when it appeared, so the interval counts from the
        // close.
        lastTimeShowAds = System.currentTimeMillis() / 1000
        // Open ads are re-allowed before the listener runs, so the caller sees the flag already
        // restored.
        setIsReadyShowOpenAds(true)
        listener.onAdDismissed()
        loadInterAds(activity)
    }

    /**
     * Same behaviour as showAds under another name.
     */
    fun showInterNavBar(activity: Activity, listener: AdsListener) = showAds(activity, listener)
}
