/*
 * Drives HomeActivity through its buttons and checks the ads around them: an interstitial between
 * screens and the pacing after it, revenue reports to Adjust and Firebase, the session cap on
 * native ad clicks, and the welcome-back screen on return. Each test starts from the state AppTest
 * resets, so AdsManager.lastTimeShowAds begins at 0.
 */
package com.cyrivia.donttouchmyphone

import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.TemplateView
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.ads.welcome.WelcomeBackActivity
import com.cyrivia.donttouchmyphone.ui.screen.HowToUseActivity
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.ui.screen.settings.SettingActivity
import com.cyrivia.donttouchmyphone.util.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J16 ads, J15 welcome back. */
class AdsTest : AppTest() {
    private fun home(): HomeActivity {
        Settings.isShowGuide = false
        return launch(HomeActivity::class.java)
    }

    @Test
    fun anInterstitialWaitsBetweenScreensButNotTooSoonAfterTheLast() {
        val home = home()
        home.findViewById<View>(R.id.btnGoToSettings).performClick()
        assertEquals(listOf(SettingActivity::class.java.name), startedNames(home))
        // Lets pending work finish before the next tap.
        idle()

        home.findViewById<View>(R.id.btnHowToUse).performClick()
        // With the ad pending, a progress dialog shows and no screen has started yet.
        val waiting = ShadowDialog.getLatestDialog()
        assertTrue(waiting.isShowing && waiting.findViewById<View>(R.id.circleProgress) != null)
        assertEquals(emptyList<String>(), startedNames(home))
        idle()
        assertEquals(listOf(HowToUseActivity::class.java.name), startedNames(home))
        assertTrue(!waiting.isShowing)
        // lastTimeShowAds is in seconds; a gap under 5 means the ad was just recorded as shown.
        assertTrue(System.currentTimeMillis() / 1000 - AdsManager.lastTimeShowAds < 5)
        assertEquals(AdjustConfig.AD_REVENUE_ADMOB, Adjust.adRevenues.last().source)
        assertEquals("inter", FirebaseAnalytics.events.last { it.name == "ad_revenue_sdk" }.params.getString("ad_format"))

        // Right after an ad, the next tap starts its screen at once.
        home.findViewById<View>(R.id.btnGoToSettings).performClick()
        assertEquals(listOf(SettingActivity::class.java.name), startedNames(home))
    }

    @Test
    fun clicksUpToTheSessionCapHideNativeAds() {
        val home = home()
        idle()
        // Formats of every paid event so far; each should have one Adjust revenue record, hence
        // the size check.
        val paidFormats = FirebaseAnalytics.events.filter { it.name == "ad_revenue_sdk" }.map { it.params.getString("ad_format") }
        assertTrue("native" in paidFormats)
        assertEquals(paidFormats.size, Adjust.adRevenues.size)
        val template = home.findViewById<TemplateView>(R.id.myTemplate)
        assertEquals(View.VISIBLE, template.visibility)
        repeat(AdsManager.maxAdClickEventCountForOneSessionPerUser) {
            template.findViewById<View>(R.id.cta).performClick()
        }
        assertEquals(View.GONE, template.visibility)
        // The fixed 3 holds only while maxAdClickEventCountForOneSessionPerUser is 3.
        assertEquals(3, FirebaseAnalytics.events.count { it.name == "admob_ad_click" })

        // The hidden state outlives the screen: one opened afterwards starts with its template
        // gone.
        val permission = launch(PermissionActivity::class.java)
        assertEquals(View.GONE, permission.findViewById<View>(R.id.myTemplate).visibility)
    }

    @Test
    fun comingBackAfterLeavingShowsTheWelcomeBackScreenWhenTheIntervalHasPassed() {
        Settings.isShowGuide = false
        val controller = start(HomeActivity::class.java)
        // Leaving and idling for a second lets the app register that the user went out.
        controller.pause().stop()
        idle(1000)
        assertTrue(Utils.isUserOutApp)
        controller.start().resume()
        idle()
        val welcomeBack = next(controller.get())
        assertTrue(welcomeBack is WelcomeBackActivity)
        // The welcome-back screen finishes itself within 1.5 s of idling.
        idle(1500)
        assertTrue(welcomeBack.isFinishing)

        // Marks an ad as just shown, so on return the interval has not passed and nothing starts.
        AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
        controller.pause().stop()
        idle(1000)
        controller.start().resume()
        idle()
        assertEquals(emptyList<String>(), startedNames(controller.get()))
    }
}
