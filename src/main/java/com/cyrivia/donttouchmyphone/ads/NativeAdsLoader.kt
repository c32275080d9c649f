/*
 * Loads one native ad through the Google Mobile Ads AdLoader and optionally shows it in a
 * TemplateView. loadNativeAds checks the isLoadingAds flag on the caller's thread. It then runs on
 * an IO coroutine: it checks the weakly held context and premium status, switches the view on the
 * main thread and starts the request. A loaded ad is kept for getNativeAd, passed to onLoaded and
 * bound through setTemplateView. On failure the view is hidden, either at once or after 500 ms.
 * The shared session click counter in AdsManager decides whether the view stays visible after
 * binding or a click.
 */
package com.cyrivia.donttouchmyphone.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.StringRes
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.cyrivia.donttouchmyphone.extension.hasPremium
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NativeAdsLoader(context: Context) {
    /**
     * Held weakly so the loader does not keep the context alive; if it has been collected by the
     * time the coroutine runs, the load ends without any callback.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    /**
     * Holds the last ad delivered by forNativeAd; it stays null until the first success and is
     * replaced on each later success.
     */
    private var nativeLoad: NativeAd? = null
    /**
     * Volatile because it is written from the caller's thread, the IO coroutine and the ad
     * callbacks, and read on the main looper in the delayed failure check.
     */
    @Volatile
    var isLoadingAds = false
    /**
     * The SupervisorJob keeps one failed load coroutine from cancelling the scope for later loads.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getNativeAd(): NativeAd? {
        return nativeLoad
    }

    fun loadNativeAds(
        @StringRes nativeIdAds: Int,
        templateView: TemplateView? = null,
        isShowNative: Boolean,
        singleCall: Boolean = true,
        onAdFailedToLoad: (() -> Unit)? = null,
        onLoaded: ((NativeAd) -> Unit)? = null
    ) {
        // When singleCall is false, a new load starts even while another is still pending.
        if (singleCall && isLoadingAds) return
        // Set here on the caller's thread, so a second call right after this one is dropped too.
        isLoadingAds = true
        coroutineScope.launch {
            val context = contextRef.get() ?: return@launch
            // Callers that do not want the ad, and premium users, get the view hidden and the
            // failure callback without any ad request.
            if (!isShowNative || context.hasPremium()) {
                isLoadingAds = false
                withContext(Dispatchers.Main) {
                    templateView?.visibility = View.GONE
                    onAdFailedToLoad?.invoke()
                }
                return@launch
            }

            isLoadingAds = true
            withContext(Dispatchers.Main){
                templateView?.visibility = View.VISIBLE
                templateView?.resetLoading()
            }

            // Video creatives start muted.
            val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            // nativeIdAds names a string resource holding the ad unit id; its entry name is reused
            // as the ad name in click tracking.
            val adLoader: AdLoader = AdLoader.Builder(context, context.getString(nativeIdAds))
                .forNativeAd { nativeAd: NativeAd ->
                    nativeLoad = nativeAd
                    // Each paid event goes to two tracking calls: one gets the micros and
                    // currency, the other the whole AdValue labelled "native".
                    nativeAd.setOnPaidEventListener { adValue ->
                        Utils.setTrackAdRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
                        Utils.setTrackPaidAdEvent(context, adValue, "native")
                    }
                    // onLoaded runs before the flag clears and before the view is bound.
                    onLoaded?.invoke(nativeAd)
                    isLoadingAds = false
                    templateView?.let { setTemplateView(context, nativeAd, it) }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        isLoadingAds = false

                        // Hide the view after a short delay unless a new load has started meanwhile
                        if (onAdFailedToLoad != null) {
                            // The 500 ms delay lets a retry started from onAdFailedToLoad set
                            // isLoadingAds first, so a view reused by the new load is not hidden.
                            Handler(Looper.getMainLooper()).postDelayed({
                                templateView?.let {
                                    if (!isLoadingAds) {
                                        templateView.visibility = View.GONE
                                    }
                                }
                            }, 500L)
                        } else {
                            templateView?.visibility = View.GONE
                        }

                        onAdFailedToLoad?.invoke()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // The counter is shared by every loader; with a maximum of 3, the third
                        // click makes it 3, and 3 < 3 is false, so the view goes GONE.
                        AdsManager.currentAdClickEventCount++

                        val adName = context.resources.getResourceEntryName(nativeIdAds)
                        val adId = context.getString(nativeIdAds)
                        Utils.setTrackAdClickEvent(
                            context,
                            "native",
                            adId,
                            adName
                        )

                        // Invoke Gone for native when maxAdClickEventCountForOneSessionPerUser is reached
                        templateView?.visibility =
                            if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                    }
                }).withNativeAdOptions(adOptions)
                .build()

            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    companion object {
        fun setTemplateView(context: Context, nativeAd: NativeAd, templateView: TemplateView) {
            // Uses a fresh main-thread scope, so callers on any thread can bind the ad.
            CoroutineScope(Dispatchers.Main).launch {
                val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
                templateView.setStyles(styles)
                templateView.visibility = View.VISIBLE
                // The view is made visible for binding, then the click limit is checked again, so
                // a fresh ad stays hidden once the limit is reached.
                templateView.setNativeAd(nativeAd)
                // Hide the view once the click limit for this session is reached
                templateView.visibility =
                    if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
            }
        }
    }
}
