/*
 * Shows a language picker that stays locked until a native ad attempt settles, then lets the user
 * choose a locale and move on. The first ad chain tries two ids and always ends by setting
 * firstNativeLoaded and clearing the loading overlay, even if neither ad loads. Each language tap
 * swaps the ad template and starts a second chain, which has no final fallback. The tick button
 * saves the chosen locale, marks this step done and hands the intro or home intent to showAds.
 */
package com.cyrivia.donttouchmyphone.ui.screen.language.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.NativeAdsLoader
import com.cyrivia.donttouchmyphone.ads.TemplateView
import com.cyrivia.donttouchmyphone.model.Country
import com.cyrivia.donttouchmyphone.ui.adapter.LanguageAdapter
import com.cyrivia.donttouchmyphone.ui.screen.BaseActivity
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.intro.IntroActivity
import com.cyrivia.donttouchmyphone.util.FirstOpenSharePre
import com.cyrivia.donttouchmyphone.util.LocaleHelper
import java.util.Locale
import kotlinx.coroutines.launch

class LanguageActivity : BaseActivity() {

    /**
     * Stays null until a row is tapped; while null, the tick button moves on without changing the
     * locale.
     */
    private var mLanguageSelected: Country? = null
    private val nativeAdsLoader by lazy { NativeAdsLoader(this) }
    private lateinit var languageAdapter: LanguageAdapter
    private var firstNativeLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_language)
        loadAds()
        initData()
        handleEvents()
    }

    private fun loadAds() {
        loadFirstNativeAds {
            firstNativeLoaded = true
            checkLoadNativeCompleted()
        }
    }

    /**
     * Tries id_1_1, then id_1_2 on failure; if both fail, onLoaded gets null so the screen still
     * unlocks without an ad.
     */
    private fun loadFirstNativeAds(onLoaded: (NativeAd?) -> Unit) {
        loadNativeAds(R.string.dont_touch_language_native_id_1_1, onLoaded, {
            loadNativeAds(R.string.dont_touch_language_native_id_1_2, onLoaded, {
                onLoaded.invoke(null)
            })
        })
    }

    /**
     * Tries id_2_1, then id_2_2; if both fail, nothing is called back.
     */
    private fun loadSecondNativeAds(onLoaded: (NativeAd) -> Unit = {}) {
        // Skips the call while the loader reports a load in progress, so repeated taps do not
        // queue more loads.
        if (nativeAdsLoader.isLoadingAds) return
        //protect truong hop 2 banner load chua dc thì ấn luôn vào button
        loadNativeAds(R.string.dont_touch_language_native_id_2_1, onLoaded, {
            loadNativeAds(R.string.dont_touch_language_native_id_2_2, onLoaded)
        })
    }

    /**
     * Only the first chain reaches here, so the flag guard just keeps the overlay in place until
     * that chain has settled.
     */
    private fun checkLoadNativeCompleted() {
        if (!firstNativeLoaded) return
        findViewById<View>(R.id.layoutLoadingLanguage).visibility = View.GONE
        findViewById<FrameLayout>(R.id.loadingLanguageContainer).removeAllViews()
        // Guards the case where the first ad finishes before initData has created the adapter;
        // initData then enables the clicks itself.
        if (this::languageAdapter.isInitialized) languageAdapter.enabledClick = true
    }

    /**
     * Every load targets the same myTemplate1 view, so a second-chain ad takes the place of the
     * first ad there.
     */
    private fun loadNativeAds(id: Int, onLoaded: (NativeAd) -> Unit = {}, onAdFailedToLoad: () -> Unit = {}) {
        lifecycleScope.launch {
            nativeAdsLoader.loadNativeAds(
                id,
                findViewById<TemplateView>(R.id.myTemplate1),
                AdsManager.isShowNativeLanguageAds,
                true,
                onAdFailedToLoad,
                onLoaded
            )
        }
    }

    private fun initData() {
        val languages = arrayListOf<Country>(
            Country(R.drawable.ic_flag_english, getString(R.string.english), "en"),
            Country(R.drawable.ic_flag_spain, getString(R.string.spain), "es"),
            Country(R.drawable.ic_flag_france, getString(R.string.french), "fr"),
            Country(R.drawable.ic_flag_india, getString(R.string.india), "hi"),
            Country(R.drawable.ic_flag_vietnam, getString(R.string.vietnamese), "vi"),
            Country(R.drawable.ic_flag_portugal, getString(R.string.portugal), "pt"),
            Country(R.drawable.ic_flag_germany, getString(R.string.germany), "de"),
            Country(R.drawable.icon_flag_hausa, getString(R.string.hausa), "ha"),
            Country(R.drawable.ic_flag_chinese, getString(R.string.chinese), "zh"),
            Country(R.drawable.ic_flag_uae, getString(R.string.uae), "ar"),
            Country(R.drawable.ic_flag_africa, getString(R.string.sounth_african), "zu"),
        )

        // Example: device language "vi" sits at index 4; it is removed and reinserted at index 2,
        // giving en, es, vi, fr, hi and so on. If the default is English or not in the list, the
        // order stays as declared.
        var languageDefault = languages.find { it.locale == Locale.getDefault().language }

        if (languageDefault != null && languageDefault.locale != "en") {
            //Nếu ngôn ngữ mặc định khác tiếng Anh thì xoá và add vào vị trí 2
            languages.remove(languageDefault)
            languages.add(2, languageDefault)
        }

        // Each tap restyles the ad view and requests the second ad, then reveals the tick button.
        languageAdapter = LanguageAdapter(this, languages) { _, language ->
            mLanguageSelected = language

            //Khi chọn 1 languages khác thì sài banner khác
            findViewById<TemplateView>(R.id.myTemplate1).setTemplateType(R.layout.gnt_medium_template_view_new_format_language_2)
            loadSecondNativeAds()
            findViewById<ImageView>(R.id.btnTickLanguage).visibility = View.VISIBLE
        }
        // The first ad attempt may have settled before the adapter existed.
        languageAdapter.enabledClick = firstNativeLoaded

        val rvLanguage = findViewById<RecyclerView>(R.id.rvLanguage)
        rvLanguage.adapter = languageAdapter
    }

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnTickLanguage).setOnClickListener {
            // The locale is saved only when a row was picked, but openedLanguage is set either
            // way.
            mLanguageSelected?.let { LocaleHelper.setIOSCountryData(it.locale, this) }
            FirstOpenSharePre.openedLanguage = true
            // Goes to the intro until it has been seen once, otherwise straight to home.
            val intent = if (!FirstOpenSharePre.isOpenedIntro) {
                Intent(this, IntroActivity::class.java)
            } else {
                Intent(this, HomeActivity::class.java)
            }
            // Clearing the task makes the next screen the only one in the task, so Back cannot
            // return to this picker.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // This intent is stored in mIntent and passed to showAds instead of being started
            // here.
            mIntent = intent
            showAds(true)
        }
    }
}
