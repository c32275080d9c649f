/*
 * Shows a welcome-back screen and hands it to the app-open ad manager. The activity registers
 * itself as that manager's listener, asks it to show an ad one second later, and finishes when the
 * manager calls dismissAds.
 */
package com.cyrivia.donttouchmyphone.ads.welcome

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AppOpenManager
import com.cyrivia.donttouchmyphone.ads.MyApplication
import com.cyrivia.donttouchmyphone.extension.hideBottomNavigationBar

class WelcomeBackActivity : AppCompatActivity(), AppOpenManager.OpenAdsListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomNavigationBar()
        setContentView(R.layout.activity_welcome_back)
        // Registered before the delayed request, so the dismissal callback reaches this activity.
        MyApplication.appOpenManager.setOpenAdsListener(this)

        Handler(Looper.getMainLooper()).postDelayed({
            MyApplication.appOpenManager.showAdIfAvailable()
        }, 1000)
    }

    override fun dismissAds() {
        finish()
    }
}
