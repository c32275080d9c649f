/*
 * Shows the settings screen: it loads a banner ad, fills the views from stored values, then
 * attaches listeners that write user changes back to Settings. initView reads the current
 * language, light-up flag and sensitivity, and handleEvent wires the language card, switch and
 * seek bar. initView runs before handleEvent, so setting the switch's starting state does not fire
 * its change listener.
 */
package com.cyrivia.donttouchmyphone.ui.screen.settings

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.ui.screen.BaseActivity
import com.cyrivia.donttouchmyphone.ui.screen.language.activity.LanguageActivity
import com.cyrivia.donttouchmyphone.util.ChangeLanguage
import com.cyrivia.donttouchmyphone.util.LocaleHelper
import com.cyrivia.donttouchmyphone.util.Settings
import java.util.Locale

class SettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        Utils.loadBannerAds(
            this,
            findViewById<ShimmerFrameLayout>(R.id.shimmerAdsBanner),
            getString(R.string.dont_touch_setting_banner_id))

        initView()
        handleEvent()
    }

    private fun initView() {
        setToolbarSettingActivity()

        val language = ChangeLanguage.getIOSCountryData(this)
        // displayLanguage names the stored code in the device's default locale, so "fr" reads as
        // "French" on an English device.
        findViewById<TextView>(R.id.tvLanguage).text = Locale(language).displayLanguage

        // The flag comes from LocaleHelper's code, while the label above comes from
        // ChangeLanguage. Any code not listed, such as "ja", falls back to the English flag.
        val flagResource = when (LocaleHelper.getIOSCountryData(this)) {
            "ar" -> R.drawable.ic_flag_uae
            "de" -> R.drawable.ic_flag_germany
            "en" -> R.drawable.ic_flag_english
            "es" -> R.drawable.ic_flag_spain
            "fr" -> R.drawable.ic_flag_france
            "ha" -> R.drawable.icon_flag_hausa
            "hi" -> R.drawable.ic_flag_india
            "pt" -> R.drawable.ic_flag_portugal
            "vi" -> R.drawable.ic_flag_vietnam
            "zh" -> R.drawable.ic_flag_chinese
            "zu" -> R.drawable.ic_flag_africa
            else -> R.drawable.ic_flag_english
        }

        findViewById<ImageView>(R.id.ivFlag).setImageResource(flagResource)

        findViewById<SwitchCompat>(R.id.swLightUp).isChecked = Settings.isLightUpTheScreen()

        findViewById<SeekBar>(R.id.sbSensitivity).progress = Settings.getSensitivityValue()
    }

    private fun handleEvent() {
        handleEventToolbar()

        findViewById<CardView>(R.id.btnGoToLanguage).setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
        }

        // Each toggle is saved at once, with no confirm step.
        findViewById<SwitchCompat>(R.id.swLightUp).setOnCheckedChangeListener { _, isChecked ->
            Settings.setLightUpTheScreen(isChecked)
        }

        findViewById<SeekBar>(R.id.sbSensitivity).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The value is saved only when the touch ends, so a drag writes once with the final
            // position instead of on every step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Settings.setSensitivityValue(seekBar!!.progress)
            }
        })

    }
}
