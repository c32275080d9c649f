/*
 * Checks that ids in R resolve to the expected resource names and that a custom attribute is
 * applied from a layout. It then opens every screen and shows every dialog once. Each dialog
 * opener is keyed by a view id that the dialog's layout must contain. The openers run in turn, and
 * after each one the latest dialog must be showing and hold that id, so every opener has to show a
 * new dialog.
 */
package com.cyrivia.donttouchmyphone

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.ads.welcome.WelcomeBackActivity
import com.cyrivia.donttouchmyphone.extension.getMyDialogLoadingAds
import com.cyrivia.donttouchmyphone.extension.showUpdateVersionDialog
import com.cyrivia.donttouchmyphone.ui.custom_view.ShadowLayout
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
import com.cyrivia.donttouchmyphone.util.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The resources that aapt built, under the ids of the tracked R.java; every screen and dialog opens. */
class ResourcesTest : AppTest() {
    @Test
    fun idsOfRJavaNameTheirResources() {
        val resources = app.resources
        // getResourceName returns package:type/name, so an id that points at the wrong resource
        // fails here.
        assertEquals("com.cyrivia.donttouchmyphone:layout/activity_splash", resources.getResourceName(R.layout.activity_splash))
        assertEquals("com.cyrivia.donttouchmyphone:string/app_name", resources.getResourceName(R.string.app_name))
        assertEquals("com.cyrivia.donttouchmyphone:anim/dialog_slide_up", resources.getResourceName(R.anim.dialog_slide_up))
        assertEquals("com.cyrivia.donttouchmyphone:attr/sl_shadow_round", resources.getResourceName(R.attr.sl_shadow_round))
        // an attr read through its styleable, from a layout
        val shadow = View.inflate(app, R.layout.layout_item_preview_home, null) as ShadowLayout
        val density = resources.displayMetrics.density
        assertEquals((4 * density).toInt(), shadow.paddingLeft)
    }

    @Test
    fun everyScreenOpensAndEveryDialogShows() {
        // Each launch only has to succeed; the returned activities are not used.
        listOf(SplashActivity::class.java, LanguageActivity::class.java, IntroActivity::class.java,
            WelcomeActivity::class.java, HomeActivity::class.java, SettingActivity::class.java,
            HowToUseActivity::class.java, PremiumActivity::class.java, WelcomeBackActivity::class.java).forEach { launch(it) }
        // INTRO and RECORD give the permission screen its full intro layout to host the dialogs
        // below.
        val permission = launch(PermissionActivity::class.java,
            Intent(app, PermissionActivity::class.java).putExtra("INTRO", true).putExtra("RECORD", true))
        val recorder = launch(CustomSoundActivity::class.java)
        // Setting the free unlock count to the constant before ListSoundActivity opens makes the
        // third sound type's click show the dialog with btnWatchAds.
        Settings.freeTimeUnlock = Constants.freeTimesToUnlockSound
        val sounds = launch(ListSoundActivity::class.java)

        // Each lambda shows one dialog, and its key is a view that dialog must contain.
        val dialogs = mapOf<Int, () -> Unit>(
            R.id.circleProgress to { permission.getMyDialogLoadingAds().show() },
            R.id.btnOK to { Utils.showDialogSuccess(permission) },
            R.id.rateus to { Utils.openDialogRate(permission, false) },
            R.id.btnGotoStore to { permission.showUpdateVersionDialog(0) {} },
            R.id.edFileName to { recorder.findViewById<View>(R.id.btnSave).performClick() },
            R.id.btnWatchAds to { sounds.findViewById<RecyclerView>(R.id.rvSoundType).getChildAt(2).performClick() },
        )
        dialogs.forEach { (view, show) ->
            show()
            // Only the newest dialog is checked, so an opener that shows nothing is checked
            // against the previous dialog instead.
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertNotNull(dialog.findViewById(view))
        }
    }
}
