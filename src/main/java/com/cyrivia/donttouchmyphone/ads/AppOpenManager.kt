/*
 * Built with the Application, this class registers for activity callbacks and process lifecycle
 * events, then starts loading one app-open ad. The activity callbacks track the most recently
 * started or resumed activity and drop it when it is destroyed. On each process ON_START, the
 * welcome-back screen opens over that activity, unless that activity is itself the welcome-back
 * screen. showAdIfAvailable shows the held ad on the tracked activity. Whether the ad is
 * dismissed, fails or is absent, onAdGone calls dismissAds and fetches the next ad.
 */
package com.cyrivia.donttouchmyphone.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.welcome.WelcomeBackActivity

/**
 * Keeps one app-open ad loaded, shows it on the current activity, and offers the welcome-back
 * screen each time the app comes back to the foreground.
 */
class AppOpenManager(private val myApplication: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {

    /**
     * Lets the caller continue once the open ad is gone, or when there was none to show.
     */
    interface OpenAdsListener {
        fun dismissAds()
    }

    /**
     * Null until a load succeeds, and again once showAdIfAvailable takes the ad.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    /**
     * The last activity started or resumed; it stays set until that same activity is destroyed.
     */
    private var currentActivity: Activity? = null
    /**
     * A single listener; a later setOpenAdsListener call replaces the earlier one.
     */
    private var openAdsListener: OpenAdsListener? = null

    /**
     * Registration comes before the first fetch, so the tracked activity and the foreground events
     * are in place by the time an ad can be shown.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchAd()
    }

    fun setOpenAdsListener(listener: OpenAdsListener) {
        openAdsListener = listener
    }

    /**
     * Only tells whether an ad is held; this code keeps no load time or expiry.
     */
    fun isAdAvailable() = appOpenAd != null

    private fun fetchAd() {
        // Skips when a load is running, an ad is held, the open-ad switch is off or ads are
        // disabled.
        if (isLoadingAd || isAdAvailable() || !AdsManager.IsShowOpenAds || !AdsManager.isEnableAds(myApplication)) return
        isLoadingAd = true
        AppOpenAd.load(myApplication, myApplication.getString(R.string.dont_touch_open_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                }

                // No retry here; the next onAdGone call fetches again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }

    /**
     * Shows the loaded ad on the current activity; dismissAds follows when it is gone or when
     * there is none to show.
     */
    fun showAdIfAvailable() {
        val ad = appOpenAd
        val activity = currentActivity
        // With no ad or no activity, the listener still gets dismissAds, so the caller does not
        // wait forever, and a fetch starts.
        if (ad == null || activity == null) {
            onAdGone()
            return
        }
        // Cleared before showing, so the ad is shown once and fetchAd in onAdGone is free to load
        // a new one.
        appOpenAd = null
        ad.setOnPaidEventListener { adValue ->
            Utils.setTrackAdRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
            Utils.setTrackPaidAdEvent(activity, adValue, Constants.OPEN)
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onAdGone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onAdGone()
            }

            override fun onAdClicked() {
                // Adds to the session click count kept in AdsManager, which the banner and native
                // ads share.
                AdsManager.currentAdClickEventCount++
                Utils.setTrackAdClickEvent(activity, Constants.OPEN)
            }
        })
        ad.show(activity)
    }

    /**
     * The listener may be unset; the fetch still happens.
     */
    private fun onAdGone() {
        openAdsListener?.dismissAds()
        fetchAd()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // not for each activity switch inside it.
        if (event != Lifecycle.Event.ON_START) return
        currentActivity?.let {
            // Keeps the welcome-back screen from opening on top of itself.
            if (it !is WelcomeBackActivity) Utils.showWelcomeBackScreen(it)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Both started and resumed update the reference, so it follows whichever activity is in
        // front.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the tracked one, so a background activity
        // closing leaves the reference alone.
        if (currentActivity == activity) currentActivity = null
    }

    /**
     * These callbacks need no action here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
