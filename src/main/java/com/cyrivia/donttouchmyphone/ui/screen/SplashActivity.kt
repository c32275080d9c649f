/*
 * Chooses the next screen from the first-run flags and keeps it in mIntent, then passes the
 * installed version code to showUpdateVersionDialog. The chosen screen is reached only through
 * that dialog's callback, which calls showAds with isFinish set.
 */
package com.cyrivia.donttouchmyphone.ui.screen

import android.content.Intent
import android.os.Bundle
import androidx.core.content.pm.PackageInfoCompat
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.databinding.ActivitySplashBinding
import com.cyrivia.donttouchmyphone.extension.showUpdateVersionDialog
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.intro.IntroActivity
import com.cyrivia.donttouchmyphone.ui.screen.language.activity.LanguageActivity
import com.cyrivia.donttouchmyphone.util.FirstOpenSharePre

/**
 * The launcher: shows the splash banner, checks the installed version, then goes through an ad to
 * the language screen (first run), the intro (until it was opened) or home.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.loadBannerAds(this, binding.shimmerAdsBanner, getString(R.string.dont_touch_splash_banner_id_1))

        // Checked in order: with neither flag set, the language screen comes first, and the intro
        // only after it.
        val nextScreen = when {
            !FirstOpenSharePre.openedLanguage -> LanguageActivity::class.java
            !FirstOpenSharePre.isOpenedIntro -> IntroActivity::class.java
            else -> HomeActivity::class.java
        }
        mIntent = Intent(this, nextScreen)
        // getLongVersionCode joins the major and minor parts; toInt keeps its low 32 bits, the
        // plain versionCode.
        val versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        showUpdateVersionDialog(versionCode.toInt()) { showAds(isFinish = true) }
    }
}
