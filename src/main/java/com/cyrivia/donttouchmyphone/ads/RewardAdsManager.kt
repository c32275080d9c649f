/*
 * Loads a rewarded ad and shows it when a caller asks, keeping one ad and at most one waiting
 * caller in shared state. loadRewardAds tries the primary ad unit and, if that fails, the
 * secondary one. When a load ends, it resumes any caller that asked while the ad was loading.
 * showRewardAds first checks the AdsManager gate. It then reports a failure, shows the held ad
 * after one second, or marks the caller as waiting. The show callbacks clear the used ad, start
 * the next load and release the caller.
 */
package com.cyrivia.donttouchmyphone.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.cyrivia.donttouchmyphone.R

object RewardAdsManager {
    /**
     * True only from a show request that found no ad until the next load ends, so
     * showWaitingCaller knows someone is waiting.
     */
    private var mWaitLoading: Boolean = false
    /**
     * Set on every failed load, including the primary failure before the fallback.
     */
    internal var mLoadFail: Boolean = false
    private var mRewardAdsListener: RewardAdsListener? = null
    internal var mRewardedAd: RewardedAd? = null
    private var mActivity: Activity? = null
    private var mOnUserEarnedRewardListener: OnUserEarnedRewardListener? = null

    fun loadRewardAds(context: Context, id: Int = R.string.dont_touch_reward_ads_id_1) {
        // Cleared before each attempt, so a show request made during the fallback load waits
        // instead of failing at once.
        mLoadFail = false

        val request = AdRequest.Builder().build()
        RewardedAd.load(
            context, context.getString(id), request, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("====>444444444", "onAdFailedToLoad" + adError.message)
                    mRewardedAd = null
                    mLoadFail = true
                    // Fall back to the secondary ad unit when the primary one fails
                    if (id == R.string.dont_touch_reward_ads_id_1) {
                        loadRewardAds(context, R.string.dont_touch_reward_ads_id_new)
                    } else {
                        // Reached only after the secondary unit fails too. A waiting caller
                        // re-enters showRewardAds, sees mLoadFail and gets onShowFail.
                        showWaitingCaller()
                    }
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    // A caller that asked during the load is shown this ad at once.
                    showWaitingCaller()
                }
            })
    }

    fun showRewardAds(
        activity: Activity,
        adsListener: RewardAdsListener,
        onUserEarnedRewardListener: OnUserEarnedRewardListener
    ) {
        // Rewarded ads must be enabled and clicks must be under the session cap. For example, with
        // a cap of 3 and 3 clicks counted, the caller gets onShowFail and no state is stored.
        if (AdsManager.isShowRewardAds && AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) {
            mOnUserEarnedRewardListener = onUserEarnedRewardListener
            mActivity = activity
            mRewardAdsListener = adsListener

            // The last load failed, so report failure, drop the caller and retry from the primary
            // unit.
            if (mLoadFail) {
                adsListener.onShowFail()
                releaseCaller()
                loadRewardAds(activity)
            } else if (mRewardedAd != null) {
                mRewardedAd?.setOnPaidEventListener { adValue ->
                    Utils.setTrackAdRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
                    Utils.setTrackPaidAdEvent(activity, adValue, "reward_inter")
                }

                mRewardAdsListener?.onWaitReward()

                // onWaitReward has already run, so the caller can show a waiting state for this
                // one second. The content callback is attached right after show() in the same
                // main-thread task.
                Handler(Looper.getMainLooper()).postDelayed({
                    mRewardedAd?.show(activity, mOnUserEarnedRewardListener!!)
                    mRewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            AdsManager.setIsReadyShowOpenAds(true)
                            Log.d("55555555555555", "onAdDismissedFullScreenContent")
                            mRewardedAd = null
                            // Preloads the next ad for a later request.
                            loadRewardAds(activity)
                            mRewardAdsListener?.onRewardAdDismissed()
                            releaseCaller()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            adsListener.onShowFail()
                            releaseCaller()
                            AdsManager.setIsReadyShowOpenAds(true)
                            loadRewardAds(activity)
                        }

                        override fun onAdShowedFullScreenContent() {
                            AdsManager.setIsReadyShowOpenAds(false)
                            Log.d("55555555555555", "onAdShowedFullScreenContent")
                            // A rewarded ad shows once, so it is cleared here and a new request
                            // will not reuse it.
                            mRewardedAd = null
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            Utils.setTrackAdClickEvent(activity, "reward")
                            // Counts toward the session cap checked at the top of showRewardAds.
                            AdsManager.currentAdClickEventCount++
                        }
                    })
                }, 1000)

            } else {
                // Still loading: the caller waits, and the show goes on when the load ends.
                mWaitLoading = true
                adsListener.onWaitReward()
            }
        } else {
            adsListener.onShowFail()
        }
    }

    /** Runs the show that a caller asked for while the ad was loading, now that the load has ended. */
    private fun showWaitingCaller() {
        if (!mWaitLoading) return
        mWaitLoading = false
        // The `!!` calls rely on the listeners that were set together with mActivity. After
        // releaseCaller, mActivity is null and nothing runs.
        mActivity?.let { showRewardAds(it, mRewardAdsListener!!, mOnUserEarnedRewardListener!!) }
    }

    /** Drops the caller once its show has ended, so that this object no longer holds its activity. */
    private fun releaseCaller() {
        mActivity = null
        mRewardAdsListener = null
        mOnUserEarnedRewardListener = null
    }


}
