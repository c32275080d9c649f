package com.cyrivia.donttouchmyphone

import android.content.Intent
import com.cyrivia.donttouchmyphone.ads.welcome.WelcomeBackActivity
import com.cyrivia.donttouchmyphone.ui.screen.HowToUseActivity
import com.cyrivia.donttouchmyphone.ui.screen.SplashActivity
import com.cyrivia.donttouchmyphone.ui.screen.WelcomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.intro.IntroActivity
import com.cyrivia.donttouchmyphone.ui.screen.language.activity.LanguageActivity
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.ui.screen.premium.PremiumActivity
import com.cyrivia.donttouchmyphone.ui.screen.settings.SettingActivity
import com.cyrivia.donttouchmyphone.ui.screen.sound.CustomSoundActivity
import com.cyrivia.donttouchmyphone.ui.screen.sound.ListSoundActivity
import org.junit.Test

class ScreensTest : AppTest() {
    @Test
    fun everyScreenOpens() {
        launch(SplashActivity::class.java)
        launch(LanguageActivity::class.java)
        launch(IntroActivity::class.java)
        launch(WelcomeActivity::class.java)
        launch(PermissionActivity::class.java, Intent(app, PermissionActivity::class.java).putExtra("INTRO", true).putExtra("RECORD", true))
        launch(HomeActivity::class.java)
        launch(SettingActivity::class.java)
        launch(HowToUseActivity::class.java)
        launch(ListSoundActivity::class.java)
        launch(CustomSoundActivity::class.java)
        launch(PremiumActivity::class.java)
        launch(WelcomeBackActivity::class.java)
    }
}
