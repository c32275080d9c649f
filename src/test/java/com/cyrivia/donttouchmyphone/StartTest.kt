/*
 * Robolectric tests of how the app starts. They check that the application sets up Adjust and
 * restarts the touch service only with the notification permission, and how the splash screen
 * routes a first start and later starts. They also cover the intro pager with its full-screen ad
 * page, the optional welcome screen, and the update dialog chosen from the version constants.
 * Constants is global and changed by these tests, so restoreConstants puts it back after each one.
 */
package com.cyrivia.donttouchmyphone

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.adjust.sdk.Adjust
import com.adjust.sdk.LogLevel
import com.cyrivia.donttouchmyphone.ads.MyApplication
import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ads.TemplateView
import com.cyrivia.donttouchmyphone.service.OnTouchService
import com.cyrivia.donttouchmyphone.ui.screen.SplashActivity
import com.cyrivia.donttouchmyphone.ui.screen.WelcomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.intro.IntroActivity
import com.cyrivia.donttouchmyphone.ui.screen.language.activity.LanguageActivity
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.util.Settings
import com.google.android.gms.ads.AdStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J1 start, J3 onboarding, J4 welcome. */
class StartTest : AppTest() {
    /**
     * The Constants fields are static and outlive a test, so they go back to false, 1 and 1 here,
     * the values the other tests start from.
     */
    @After
    fun restoreConstants() {
        Constants.isShowWelcomeScreen = false
        Constants.MINIMUM_VERSION_CODE = 1L
        Constants.CURERENT_VERSION_CODE = 1L
    }

    @Test
    fun applicationStartSetsUpAdjustAndRestartsProtectionWhenOnAndAllowed() {
        // The Adjust stub keeps whatever config initSdk was given, so this reads what the
        // application set up when it was created.
        assertEquals("YOUR_ADJUST_APP_TOKEN", Adjust.config.appToken)
        assertEquals(LogLevel.VERBOSE, Adjust.config.logLevel)
        // With protection on but POST_NOTIFICATIONS not granted, startTouchService starts nothing.
        // Once it is granted, the same call starts OnTouchService.
        Settings.isActive = true
        MyApplication.startTouchService(app)
        assertNull(shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        MyApplication.startTouchService(app)
        assertEquals(OnTouchService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    /**
     * Waits until the loading placeholders are gone and the list is shown, then picks row 1 and
     * confirms. The cast fails if the next screen is not the intro.
     */
    private fun pickLanguage(language: LanguageActivity): IntroActivity {
        waitFor { language.findViewById<ViewGroup>(R.id.loadingLanguageContainer).childCount == 0 }
        val list = language.findViewById<RecyclerView>(R.id.rvLanguage)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        language.findViewById<View>(R.id.btnTickLanguage).performClick()
        idle()
        return next(language) as IntroActivity
    }

    @Test
    fun firstStartGoesThroughLanguageAndIntroThenLaterStartsGoHome() {
        val splash = launch(SplashActivity::class.java)
        pickLanguage(next(splash) as LanguageActivity)

        // The language has already been picked by now, so a second splash goes straight to home
        // and finishes itself.
        val again = launch(SplashActivity::class.java)
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    private fun introPager(intro: IntroActivity) = intro.findViewById<ViewPager2>(R.id.vpIntro)

    /**
     * FragmentStateAdapter tags each page "f" plus its item id, which is the position by default.
     * This finds the button in the page on screen, and the !! throws if that page has not been
     * created.
     */
    private fun pageButton(intro: IntroActivity, id: Int): View {
        val pager = introPager(intro)
        val page = intro.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        return page.requireView().findViewById(id)
    }

    @Test
    fun introsStartGoesToPermissionsThroughItsFullScreenAdPage() {
        val intro = launch(IntroActivity::class.java)
        // The pager has four pages, and page 1 is the full-screen ad. Closing the ad moves the
        // pager on to page 2.
        assertEquals(4, introPager(intro).adapter!!.itemCount)
        pageButton(intro, R.id.btnNext).performClick()
        idle()
        assertEquals(1, introPager(intro).currentItem)
        val fullAd = intro.findViewById<TemplateView>(R.id.myTemplateFull)
        assertEquals("Sample ad", fullAd.findViewById<TextView>(R.id.primary).text)
        fullAd.findViewById<View>(R.id.btnCloseAds).performClick()
        idle()
        assertEquals(2, introPager(intro).currentItem)
        pageButton(intro, R.id.btnNext2).performClick()
        idle()
        pageButton(intro, R.id.btnStart).performClick()
        idle()

        // Start opens PermissionActivity with the INTRO and RECORD extras set and finishes the
        // intro.
        val permission = next(intro)
        assertTrue(permission is PermissionActivity)
        assertTrue(permission.intent.getBooleanExtra("INTRO", false) && permission.intent.getBooleanExtra("RECORD", false))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun aFailedFullScreenAdIsSkippedAndStartGoesToWelcomeWhenItIsOn() {
        Constants.isShowWelcomeScreen = true
        // With ad loads failing, Next skips the ad page within 1 s and lands on page 2.
        AdStandIn.failLoads = true
        val intro = launch(IntroActivity::class.java)
        pageButton(intro, R.id.btnNext).performClick()
        idle(1000)
        assertEquals(2, introPager(intro).currentItem)
        pageButton(intro, R.id.btnNext2).performClick()
        idle()
        pageButton(intro, R.id.btnStart).performClick()
        idle()

        // With the welcome screen on, Start goes there first, and Get started then opens
        // PermissionActivity with the same extras.
        val welcome = next(intro) as WelcomeActivity
        welcome.findViewById<View>(R.id.btnGetStarted).performClick()
        val permission = shadowOf(welcome).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, permission.component!!.className)
        assertTrue(permission.getBooleanExtra("INTRO", false) && permission.getBooleanExtra("RECORD", false))
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun updateDialogForcedOptionalOrNone() {
        // When the minimum code is raised to 2, the update is forced: the dialog has no "later"
        // button, and Continue finishes the splash without opening any screen.
        Constants.MINIMUM_VERSION_CODE = 2L
        Constants.CURERENT_VERSION_CODE = 2L
        val forced = launch(SplashActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnDoLater).visibility)
        dialog.findViewById<View>(R.id.btnContinue).performClick()
        assertTrue(forced.isFinishing)
        assertNull(shadowOf(forced).nextStartedActivity)

        // When only the current code is 2, a new, optional dialog shows, and "later" goes on to
        // the language screen.
        Constants.MINIMUM_VERSION_CODE = 1L
        val optional = launch(SplashActivity::class.java)
        val optionalDialog = ShadowDialog.getLatestDialog()
        assertTrue(optionalDialog !== dialog && optionalDialog.isShowing)
        optionalDialog.findViewById<View>(R.id.btnDoLater).performClick()
        idle()
        assertEquals(LanguageActivity::class.java.name, shadowOf(optional).nextStartedActivity.component!!.className)

        // With both codes at 1, the latest dialog has no store button, and the splash goes
        // straight on to the language screen.
        Constants.CURERENT_VERSION_CODE = 1L
        val current = launch(SplashActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGotoStore))
        assertEquals(LanguageActivity::class.java.name, shadowOf(current).nextStartedActivity.component!!.className)
    }
}
