/*
 * A native-ad slot that inflates its chosen layout into itself, both at construction and on
 * setTemplateType. It wires the optional close button to the full-native listener and starts in
 * the loading state. setNativeAd fills the template's NativeAdView with the headline, body, call
 * to action, icon and media, then swaps the loading layout for the ad. Every template needs
 * layoutLoading and native_ad_view, and setNativeAd also expects primary, body and cta. Only
 * btnCloseAds and media_view may be left out.
 */
package com.cyrivia.donttouchmyphone.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.cyrivia.donttouchmyphone.R

/**
 * A slot for a native ad, laid out by one of the gnt_* templates (attribute gnt_template_type). It
 * shows its loading placeholder until an ad is set.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The small template is used when the XML attribute is absent.
     */
    @LayoutRes
    private var templateType = R.layout.gnt_small_template_view
    private var styles: NativeTemplateStyle? = null
    /**
     * Read only when the close button is clicked, so it can be set after inflation.
     */
    private var adsFullNativeListener: AdsFullNativeListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        // Falls back to the current default when the attribute is missing.
        templateType = typedArray.getResourceId(R.styleable.TemplateView_gnt_template_type, templateType)
        // The typed array is recycled only after the value is read from it.
        typedArray.recycle()
        inflateTemplate()
    }

    fun setTemplateType(@LayoutRes layout: Int) {
        templateType = layout
        // The old template is removed first; otherwise both would stay stacked and findViewById
        // would return views from the first one.
        removeAllViews()
        inflateTemplate()
    }

    private fun inflateTemplate() {
        LayoutInflater.from(context).inflate(templateType, this)
        // Templates without a close button skip this; the lambda reads the listener at click time.
        findViewById<View>(R.id.btnCloseAds)?.setOnClickListener { adsFullNativeListener?.onAdClosed() }
        resetLoading()
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
    }

    fun setNativeAd(nativeAd: NativeAd) {
        val nativeAdView = findViewById<NativeAdView>(R.id.native_ad_view)
        nativeAdView.headlineView = findViewById<TextView>(R.id.primary).apply { text = nativeAd.headline }
        nativeAdView.bodyView = findViewById<TextView>(R.id.body).apply { text = nativeAd.body }
        nativeAdView.callToActionView = findViewById<TextView>(R.id.cta).apply { text = nativeAd.callToAction }
        // The icon view is registered with the ad view, but no drawable is set on it here.
        nativeAdView.iconView = findViewById(R.id.icon)
        // media_view is optional; without it, mediaView is set to null.
        nativeAdView.mediaView = findViewById<MediaView>(R.id.media_view)?.apply { mediaContent = nativeAd.mediaContent }
        // Called after all asset views are assigned, so the SDK registers the views it will track.
        nativeAdView.setNativeAd(nativeAd)
        showLayoutAds()
    }

    fun resetLoading() {
        findViewById<View>(R.id.layoutLoading).visibility = View.VISIBLE
        findViewById<View>(R.id.native_ad_view).visibility = View.GONE
    }

    fun showLayoutAds() {
        findViewById<View>(R.id.layoutLoading).visibility = View.GONE
        findViewById<View>(R.id.native_ad_view).visibility = View.VISIBLE
    }

    fun setNativeAdViewBackground(@DrawableRes background: Int) {
        findViewById<View>(R.id.background).setBackgroundResource(background)
    }

    fun hideCloseButton() {
        findViewById<View>(R.id.btnCloseAds)?.visibility = View.GONE
    }

    fun setAdsFullNativeListener(listener: AdsFullNativeListener) {
        adsFullNativeListener = listener
    }
}
