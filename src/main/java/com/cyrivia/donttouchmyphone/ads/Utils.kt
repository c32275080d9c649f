/*
 * Loads AdMob native, banner and collapsible banner ads, reports their revenue and clicks, and
 * decides when to show the welcome-back screen. It also holds helpers for the store page, sharing,
 * rating, feedback email, dialogs and the list of built-in sounds. Each ad loader first checks the
 * premium flag and a show flag. On every ad click it raises AdsManager.currentAdClickEventCount
 * and hides that ad once the count reaches maxAdClickEventCountForOneSessionPerUser. Paid events
 * from every ad go through setTrackAdRevenueByAdjust and setTrackPaidAdEvent, so one impression is
 * reported to both Adjust and Firebase. The welcome-back path relies on isUserOutApp, which a
 * process lifecycle observer sets and each showWelcomeBackScreen call clears.
 */
package com.cyrivia.donttouchmyphone.ads

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.welcome.WelcomeBackActivity
import com.cyrivia.donttouchmyphone.extension.hasPremium
import com.cyrivia.donttouchmyphone.model.SoundType
import com.cyrivia.donttouchmyphone.util.MySharePreference
import com.cyrivia.donttouchmyphone.util.Settings

object Utils {
    private var onceThru = true
    private const val blockCharacterSet = "~#^|$%&*!/.-"
    /**
     * Adjust event token used by setTrackRevenueByAdjust for every paid ad event that passes
     * through setTrackAdRevenueByAdjust.
     */
    const val AD_IMPRESSION: String = "ybkv8e"
    /**
     * Set to true by the process ON_STOP observer and cleared on every showWelcomeBackScreen call.
     * True means the whole app went to the background since the last check.
     */
    var isUserOutApp: Boolean = false
    /**
     * While false, showWelcomeBackScreen returns at once, before it checks the flags or adds the
     * lifecycle observer.
     */
    var IsReadyShowOpenAds = true


    // Rejects input that matches the blocked special characters
    var filter: InputFilter =
        InputFilter { source: CharSequence?, _: Int, _: Int, _: Spanned?, _: Int, _: Int ->
            if (source != null && blockCharacterSet.contains("" + source)) {
                // An empty string drops the inserted text. That happens when the whole inserted
                // text occurs inside blockCharacterSet: "#" or the run "^|" is dropped, while "a#"
                // is not found there and is kept.
                return@InputFilter ""
            }
            // Null tells the framework to accept the source as typed.
            null
        }



    /**
     * Opens this app's store page through the market scheme. If no activity handles that, it
     * starts the web page URL instead, and an ActivityNotFoundException from that second start
     * goes to the caller.
     */
    fun goToCHPlay(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=$packageName".toUri()
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ("https://play.google.com/store/apps/details?id=$packageName").toUri()
                )
            )
        }
    }

    /**
     * Opens url in whatever app handles ACTION_VIEW for it.
     */
    fun openLink(context: Context, url: String) {
        try {
            val myIntent = Intent(Intent.ACTION_VIEW, url.toUri())
            context.startActivity(myIntent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Loads one native ad into template with sound on and custom video controls. The load goes
     * ahead only if the user has no premium and both AdsManager.IsShowNativeAds and the
     * isShowNativeAds argument are true. onAdLoadFailed runs when ads are off and when the load
     * fails, so callers can treat it as the single no-ad path.
     */
    fun loadFullNativeAds(context: Context,
                          template: TemplateView,
                          idAds: Int,
                          isShowNativeAds :Boolean = AdsManager.IsShowNativeAds,
                          onAdLoadFailed: () -> Unit = {}) {
        if (context.hasPremium() || !AdsManager.IsShowNativeAds || !isShowNativeAds){
            onAdLoadFailed()
            return
        }
        val videoOptions: VideoOptions = VideoOptions.Builder()
            .setStartMuted(false)
            .setCustomControlsRequested(true)
            .build()
        // The idAds resource id becomes the ad unit string here, and the click handler reuses the
        // same id to look up its resource entry name.
        val adLoader = AdLoader.Builder(context, context.getString(idAds))
            .forNativeAd { nativeAd ->
                val styles: NativeTemplateStyle =
                    NativeTemplateStyle.Builder()
                        .build()
                template.setStyles(styles)
                template.showLayoutAds()
                template.setNativeAd(nativeAd)
                // Each paid event is reported twice: as micros to Adjust and as a decimal to
                // Firebase. For example, 2500 micros is sent as 0.0025.
                nativeAd.setOnPaidEventListener { adValue ->
                    val valueMicros = adValue.valueMicros
                    val currencyCode = adValue.currencyCode
                    setTrackAdRevenueByAdjust(valueMicros, currencyCode)
                    setTrackPaidAdEvent(context, adValue, "native")
                }

                // The ad is hidden if the session click count has already reached the cap. With a
                // cap of 3 and 3 clicks so far, 3 < 3 is false, so the template goes GONE even
                // though the ad loaded.
                val shouldDisplayAd = (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                template.visibility = if (shouldDisplayAd) View.VISIBLE else View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onAdLoadFailed()
                }
                override fun onAdClicked() {
                    super.onAdClicked()
                    // The counter is shared with banner and collapsible banner clicks, so clicks
                    // on any format count toward the cap. The click that reaches the cap hides
                    // this ad at once.
                    AdsManager.currentAdClickEventCount++
                    val shouldDisplayAd = (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                    template.visibility = if (shouldDisplayAd) View.VISIBLE else View.GONE

                    // getResourceEntryName returns the resource's own name, which is logged with
                    // the unit id so the two can be matched.
                    val adUnitName = context.resources.getResourceEntryName(idAds)
                    val adUnitId = context.getString(idAds)
                    setTrackAdClickEvent(
                        context, "native", adUnitId, adUnitName
                    )
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setMediaAspectRatio(3)
                    .setVideoOptions(videoOptions)
                    .build()
            )
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }
    /**
     * Muted variant of loadFullNativeAds with no failure callback. Here template itself goes GONE
     * when ads are off, when the load fails, or when the click cap is reached. Only the
     * isShowAdsNative argument is checked, and its default is AdsManager.IsShowNativeAds.
     */
    fun loadNativeAds(
        context: Context,
        template: TemplateView,
        nativeIdAds: Int,
        isShowAdsNative: Boolean = AdsManager.IsShowNativeAds
    ) {
        // Hiding the template keeps empty ad space off the screen for premium users or when ads
        // are turned off.
        if (!isShowAdsNative || context.hasPremium()) {
            template.visibility = View.GONE
            return
        }
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adLoader =
            AdLoader.Builder(context, context.getString(nativeIdAds)).forNativeAd { nativeAd ->
                val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
                Log.d("3333111111555", "forNativeAd")
                template.setStyles(styles)
                // Made visible before the ad is set, then hidden again below if the click cap has
                // already been reached.
                template.visibility = View.VISIBLE
                template.setNativeAd(nativeAd)
                nativeAd.setOnPaidEventListener { adValue ->
                    val valueMicros = adValue.valueMicros
                    val currencyCode = adValue.currencyCode
                    setTrackAdRevenueByAdjust(valueMicros, currencyCode)
                    setTrackPaidAdEvent(context, adValue, "native")
                }

                val shouldDisplayAd = (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                template.visibility = if (shouldDisplayAd) View.VISIBLE else View.GONE
            }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        template.visibility = View.GONE
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        AdsManager.currentAdClickEventCount++
                        val shouldDisplayAd = (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                        template.visibility = if (shouldDisplayAd) View.VISIBLE else View.GONE

                        val adUnitName = context.resources.getResourceEntryName(nativeIdAds)
                        val adUnitId = context.getString(nativeIdAds)
                        setTrackAdClickEvent(
                            context, "native", adUnitId, adUnitName
                        )
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()
                ).build()
        template.resetLoading()
        adLoader.loadAd(AdRequest.Builder().build())
    }



    /**
     * Converts the screen width from pixels to dp and asks AdMob for an anchored adaptive banner
     * of that width in the current orientation. For example, 1080 px at density 2.75 gives 392.7,
     * which toInt truncates to 392 dp.
     */
    private fun getAdSize(activity: Activity): AdSize {
        val outMetrics = activity.resources.displayMetrics
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }
    /**
     * Builds a new AdView inside viewContainer and adds a LoaderTextView as a placeholder while
     * the shimmer runs. onAdLoadComplete runs once, when the banner loads, when it fails with no
     * fallback left, or when it is skipped because ads are off.
     */
    fun loadBannerAds(activity: Activity,
                      viewContainer: ShimmerFrameLayout,
                      bannerId: String,
                      isShowAds: Boolean = true,
                      onAdLoadComplete: () -> Unit = {}) {
        // The AdView and its size are built before the ad checks, but the AdView is added to the
        // container only when ads are allowed.
        val mAdView = AdView(activity)
        val textView = LoaderTextView(activity)
        textView.setTextColor(Color.WHITE)
        mAdView.setAdSize(getAdSize(activity))
        mAdView.adUnitId = bannerId

        // The banner is skipped when the global banner switch is off, the user has premium,
        // isEnableAds is false, or the caller passes isShowAds false. The container is hidden and
        // onAdLoadComplete still runs, so callers waiting on it go on.
        if (!AdsManager.IsShowBannerAds || activity.hasPremium() || !AdsManager.isEnableAds(activity) || !isShowAds) {
            mAdView.visibility = View.GONE
            viewContainer.visibility = View.GONE
            onAdLoadComplete()
            return
        }
        // Old children are cleared first, so a repeat call, including the fallback retry, does not
        // stack banners or placeholders.
        viewContainer.removeAllViews()
        viewContainer.addView(mAdView)
        viewContainer.addView(textView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mAdView.setOnPaidEventListener { adValue ->
            val valueMicros = adValue.valueMicros
            val currencyCode = adValue.currencyCode
            setTrackAdRevenueByAdjust(valueMicros, currencyCode)
            setTrackPaidAdEvent(activity, adValue, "banner")
        }
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The placeholder is removed and the shimmer stopped only on success. The click
                // cap can still hide the AdView afterwards while the container stays shown.
                mAdView.visibility = View.VISIBLE
                viewContainer.removeView(textView)
                viewContainer.stopShimmer()
                viewContainer.hideShimmer()
                val shouldDisplayAd = (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                mAdView.visibility = if (shouldDisplayAd) View.VISIBLE else View.GONE
                onAdLoadComplete()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Only the splash banner id ending in _1 gets a fallback. The retry passes the
                // other splash id, so it runs once as long as the two ids differ. The caller's
                // onAdLoadComplete goes on to that retry, which calls it when it ends.
                if (bannerId == activity.getString(R.string.dont_touch_splash_banner_id_1)) {
                    val id = activity.getString(R.string.dont_touch_splash_banner_id)
                    loadBannerAds(activity, viewContainer, id, onAdLoadComplete = onAdLoadComplete)
                } else {
                    mAdView.visibility = View.GONE
                    viewContainer.visibility = View.GONE
                    onAdLoadComplete()
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AdsManager.currentAdClickEventCount++
                val shouldDisplayAd = (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                mAdView.visibility = if (shouldDisplayAd) View.VISIBLE else View.GONE
                // Banner clicks pass no unit id or name, so setTrackAdClickEvent logs only the
                // format.
                setTrackAdClickEvent(
                    activity, "banner"
                )
            }
        }
    }

    private fun restartTime() {
        AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
        isUserOutApp = false
    }
    /**
     * Opens WelcomeBackActivity only when three things hold: the app went fully to the background,
     * enough seconds have passed since the last ad was shown, and the app-open ad is available.
     */
    fun showWelcomeBackScreen(activity: Activity) {
        // This early return also skips adding the lifecycle observer below.
        if (!AdsManager.IsShowOpenAds ||   !IsReadyShowOpenAds || !AdsManager.isEnableAds(activity)) {
            return
        }
        Log.d("9999999999", "show as=" + isUserOutApp + "__" +  isShowOpenAds() + "__" + MyApplication.appOpenManager.isAdAvailable() )
        // Both branches clear isUserOutApp, so one trip to the background allows at most one
        // welcome-back screen.
        if (isUserOutApp  && isShowOpenAds() && MyApplication.appOpenManager.isAdAvailable()) {
            activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
            // Stored in seconds to match isShowOpenAds, which compares seconds.
            AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
            isUserOutApp = false
        } else {
            isUserOutApp = false
        }

        // This observer is on the whole process, not the activity. ON_STOP fires when every
        // activity has left the foreground, so moving between screens inside the app does not set
        // the flag. It is one observer, so adding it again on the next call adds nothing.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
    }
    private val lifecycleEventObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_STOP) {
            isUserOutApp = true
        }
    }
    /**
     * True when at least getDistanceTimeShowAds(false) seconds have passed since lastTimeShowAds.
     * With a gap of 30 and the last ad at 1000 s, a show is allowed from 1030 s on.
     */
    private fun isShowOpenAds(): Boolean {
        val distanceTime = AdsManager.getDistanceTimeShowAds(false)
        val timeNow = System.currentTimeMillis() / 1000
        return timeNow - AdsManager.lastTimeShowAds >= distanceTime
    }
    /**
     * Reads the stored language code under keyLang and falls back to "en" when none was saved.
     */
    fun getIOSCountryData(context: Context): String {
        val shareData = context.getSharedPreferences("Don't Touch My Phone", Context.MODE_PRIVATE)
        return shareData.getString("keyLang", "en").toString()
    }
    /**
     * Logs an event named by key with one parameter of the same name holding value. For example,
     * key "open" and value "home" log event open with open=home.
     */
    fun setTrackEvent(context: Context, key: String, value: String) {
        val param = Bundle()
        param.putString(key, value)
        FirebaseAnalytics.getInstance(context).logEvent(key, param)
    }
    /**
     * Adds the sound_ prefix to the name, so "police" is logged as sound_click=sound_police under
     * sound_click_event.
     */
    fun setTrackSoundTouchEvent(context: Context, nameSound: String) {
        val param = Bundle()
        param.putString("sound_click", "sound_$nameSound")
        FirebaseAnalytics.getInstance(context).logEvent("sound_click_event", param)
    }

    /**
     * The unit id and name are added only when both are non-empty. Banner and collapsible banner
     * callers pass neither, so only the format is sent.
     */
    fun setTrackAdClickEvent(context: Context, ad_format: String,adUnitId : String = "",adUnitName :String = "") {
       val param = Bundle()
        if (adUnitId != "" && adUnitName != "") {
            param.putString("admob_ad_unit_id", adUnitId)
            param.putString("admob_ad_unit_name", adUnitName)
        }
        param.putString("admob_ad_format", ad_format)
        FirebaseAnalytics.getInstance(context).logEvent("admob_ad_click", param)
    }

    /**
     * color is a color resource id, not a color value; ContextCompat.getColor resolves it.
     */
    fun changeStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = ContextCompat.getColor(activity, color)
    }
    /**
     * Sends a plain Adjust event with no revenue for the given token.
     */
    fun setTrackEventByAdjust(tokenEvent: String) {
        val event = AdjustEvent(tokenEvent)
        Adjust.trackEvent(event)
    }

    /**
     * revenue is in micros, and dividing by one million as a Float gives currency units. For
     * example, 1500000 becomes 1.5.
     */
    private fun setTrackRevenueByAdjust(tokenEvent: String, revenue: Long, currency: String) {
        val event = AdjustEvent(tokenEvent)
        event.setRevenue((revenue / 1000000f).toDouble(), currency)
        Adjust.trackEvent(event)
    }

    /**
     * Reports one paid impression to Adjust twice: as AdMob ad revenue, and as the AD_IMPRESSION
     * event carrying the same amount.
     */
    fun setTrackAdRevenueByAdjust(revenue: Long, currency: String) {
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        adRevenue.setRevenue((revenue / 1000000f).toDouble(), currency)
        Adjust.trackAdRevenue(adRevenue)
        setTrackRevenueByAdjust(AD_IMPRESSION, revenue, currency)
    }

    /**
     * The value is sent as the Float's string form. For example, 2500 micros is logged as "0.0025"
     * under ad_revenue_sdk, along with the currency and format.
     */
    fun setTrackPaidAdEvent(context: Context, adValue: AdValue, adFormat: String) {
        val value = adValue.valueMicros / 1000000f
        val param = Bundle()
        param.putString("value", value.toString())
        param.putString("currency", adValue.currencyCode)
        param.putString("ad_format", adFormat)
        FirebaseAnalytics.getInstance(context).logEvent("ad_revenue_sdk", param)
    }


    /**
     * Loads into an AdView supplied by the caller and uses whatever unit id it already has. The
     * collapsible extra with the value bottom requests AdMob's collapsible banner anchored at the
     * bottom.
     */
    fun loadCollapseBannerAds(mAdView: AdView, context: Context, ) {
        // Unlike loadBannerAds there is no caller flag or callback here; a blocked load only hides
        // the AdView.
        if (!AdsManager.IsShowBannerAds || context.hasPremium() || !AdsManager.isEnableAds(context)) {
            mAdView.visibility = View.GONE
            return
        }
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        mAdView.loadAd(adRequest)
        mAdView.setOnPaidEventListener { adValue ->
            val valueMicros = adValue.valueMicros
            val currencyCode = adValue.currencyCode
            setTrackAdRevenueByAdjust(valueMicros, currencyCode)
            setTrackPaidAdEvent(context, adValue,"collapsible_banner")
        }

        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                mAdView.visibility = View.VISIBLE
                val shouldDisplayAd = (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                mAdView.visibility = if (shouldDisplayAd) View.VISIBLE else View.GONE

            }

            // On failure the AdView is just hidden; there is no retry and the caller is not told.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mAdView.visibility = View.GONE
            }

            override fun onAdOpened() {
                Log.d("4444", "onAdOpened")
            }

            // Counts toward the same session click cap as native and regular banner ads.
            override fun onAdClicked() {
                super.onAdClicked()
                AdsManager.currentAdClickEventCount++
                val shouldDisplayAd = (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                mAdView.visibility = if (shouldDisplayAd) View.VISIBLE else View.GONE
                setTrackAdClickEvent(
                    context, "collapsible_banner"
                )
            }

            override fun onAdClosed() {
                Log.d("4444", "onAdClosed")
                // After the expanded collapsible ad closes, a view without a size is pinned to the
                // standard 320x50 dp banner size. An AdView's size can be set only once.
                if (mAdView.adSize == null) mAdView.setAdSize(AdSize.BANNER)
            }
        }
    }

    /**
     * Shares a store link to this app through the system chooser. Any exception while starting it
     * is caught, so the method never throws.
     */
    fun shareApp(context: Context) {
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.txt_share_app)
            )
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.packageName
            )
            context.startActivity(Intent.createChooser(sendIntent, "choose one"))
        } catch (e: java.lang.Exception) {
            e.toString()
        }
    }

    /**
     * FIRST_RATE is set only when the feedback button is tapped with isShowWhenBack true.
     * Dismissing with the later button leaves it unset.
     */
    fun openDialogRate(context: Context, isShowWhenBack: Boolean) {
        val dialog = onCreateDialog(context, R.layout.dialog_rateus)
        dialog.findViewById<Button>(R.id.btnMaybeLater).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btnFeedback).setOnClickListener {
            if (isShowWhenBack) {
                MySharePreference(context).setValueBoolean("FIRST_RATE", true)
            }
            // A zero rating sends the user nowhere. A rating of 4 or more opens the store page,
            // and anything lower, such as 3.5, opens the feedback email.
            if (dialog.findViewById<RatingBar>(R.id.rateus).rating != 0F) {
                if (dialog.findViewById<RatingBar>(R.id.rateus).rating >= 4) {
                    goToCHPlay(context)
                } else {
                    sendEmail(context)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * ACTION_SENDTO with a mailto: URI limits the choice to email apps. The subject is the
     * localized feedback text followed directly by the app name.
     */
    fun sendEmail(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = "mailto:".toUri()
        intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("feedback@support.example")
        )
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            context.getString(R.string.txt_feedback_app) + "Don't Touch My Phone"
        )
        intent.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.txt_write_your_feedback_here)
        )
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context, "", Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Hides the soft keyboard for the window that view belongs to; it uses the view's window
     * token, so the view must be attached.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Builds a new list on every call. The user's custom recording comes first when
     * Settings.customAudioName is not empty, followed by the twelve built-in sounds in a fixed
     * order.
     */
    fun getAllSoundType(): ArrayList<SoundType> {
        val listAllSoundPreview: ArrayList<SoundType> = ArrayList<SoundType>()
        // The custom entry gets 0 as its first argument, no sound resource and isCustomAudio set,
        // and carries the recorded file's name instead.
        if (Settings.customAudioName.isNotEmpty()) {
            listAllSoundPreview.add(
                SoundType(
                    0,
                    R.drawable.ic_mic_custom_sound,
                    R.raw.anim_custom_sound,
                    isCustomAudio = true,
                    audioNameCustomAudio = Settings.customAudioName
                )
            )
        }

        val listSound = arrayListOf(
            SoundType(
                R.string.txt_police,
                R.drawable.img_police,
                R.raw.anim_police,
                R.raw.sound_police,
                soundName = "police"
            ),
            SoundType(
                R.string.txt_doorbell,
                R.drawable.img_doorbell,
                R.raw.anim_doorbell,
                R.raw.sound_doorbell,
                soundName = "doorbell"
            ),
            SoundType(
                R.string.txt_hello,
                R.drawable.img_hello,
                R.raw.anim_hello,
                R.raw.sound_hello,
                soundName = "hello"
            ),
            SoundType(
                R.string.txt_harp,
                R.drawable.img_harp,
                R.raw.anim_harp,
                R.raw.sound_harp,
                soundName = "harp"
            ),
            SoundType(
                R.string.txt_laughing,
                R.drawable.img_laughing,
                R.raw.anim_laughing,
                R.raw.sound_laughing,
                soundName = "laughing"
            ),
            SoundType(
                R.string.txt_alarm_clock,
                R.drawable.img_alarm_clock,
                R.raw.anim_alarm_clock,
                R.raw.sound_alarm_clock,
                soundName = "alarm_clock"
            ),
            SoundType(
                R.string.txt_rooster,
                R.drawable.img_rooster,
                R.raw.anim_rooster,
                R.raw.sound_rooster,
                soundName = "rooster"
            ),
            SoundType(
                R.string.txt_piano,
                R.drawable.img_piano,
                R.raw.anim_piano,
                R.raw.sound_piano,
                soundName = "piano"
            ),
            SoundType(
                R.string.txt_sneeze,
                R.drawable.img_sneeze,
                R.raw.anim_sneeze,
                R.raw.sound_sneeze,
                soundName = "sneeze"
            ),
            SoundType(
                R.string.txt_train,
                R.drawable.img_train,
                R.raw.anim_train,
                R.raw.sound_train,
                soundName = "train"
            ),
            SoundType(
                R.string.txt_wind_chimes,
                R.drawable.img_wind_chimes,
                R.raw.anim_wind_chime,
                R.raw.sound_wind_chimes,
                soundName = "wind_chimes"
            ),
            SoundType(
                R.string.txt_whistle,
                R.drawable.img_whistle,
                R.raw.anim_whistle,
                R.raw.sound_whistle,
                soundName = "whistle"
            )
        )
        listAllSoundPreview.addAll(listSound)
        return listAllSoundPreview
    }

    /**
     * Scans the running services for one whose class name equals serviceClass.name.
     * getRunningServices is deprecated; on newer Android versions it returns only the caller's own
     * services, which is what this check looks for.
     */
    fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
    /**
     * Creates a dialog but does not show it. A dialog that is not full screen spans the width,
     * wraps its height and uses the DialogTheme animation. Both kinds get a transparent window
     * background, so only the layout's own drawing shows.
     */
    fun onCreateDialog(
        applicationContext: Context,
        layoutId: Int,
        isCanceledOnTouchOutside: Boolean = true,
        isFullScreen: Boolean = false
    ): Dialog {
        val dialog = Dialog(applicationContext)
        dialog.setContentView(layoutId)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        if (isFullScreen) {
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        } else {
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window!!.attributes.windowAnimations = R.style.DialogTheme
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Shows the success layout. Its btnOK is looked up as a TextView and only closes the dialog.
     */
    fun showDialogSuccess(context: Context) {
        val dialog = onCreateDialog(context, R.layout.layout_dialog_active_success)
        dialog.findViewById<TextView>(R.id.btnOK).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
