/*
 * Tests the home screen's first-run guide, its sound preview and navigation buttons, the bottom
 * tab bar that drives the pager, and the how-to-use screen's Done button. Each test launches a
 * fresh activity. It then checks view visibility, the intents the activity started, and values
 * stored in Settings. The guide test launches home twice to show that dismissing the guide is kept
 * in Settings.isShowGuide rather than in the activity.
 */
package com.cyrivia.donttouchmyphone

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.ui.screen.HowToUseActivity
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.ui.screen.settings.SettingActivity
import com.cyrivia.donttouchmyphone.ui.screen.sound.ListSoundActivity
import com.cyrivia.donttouchmyphone.util.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J6 home, J13 how to use. */
class HomeTest : AppTest() {
    @Test
    fun firstRunGuideIsDismissedForGoodByATap() {
        // On a first run, Settings.isShowGuide has not been cleared, so the guide shows and the
        // main content is hidden.
        val home = launch(HomeActivity::class.java)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layoutGuide).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.layoutShow).visibility)

        // idle lets any work posted by the click run before the visibility checks.
        home.findViewById<View>(R.id.img).performClick()
        idle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.layoutGuide).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layoutShow).visibility)
        assertFalse(Settings.isShowGuide)
        // The tap on the guide is a tap on the switch: without notification permission it asks first.
        assertEquals(listOf(PermissionActivity::class.java.name), startedNames(home))

        // This second, separate launch can only know about the dismissal through the stored flag,
        // so the guide must stay hidden here.
        val again = launch(HomeActivity::class.java)
        assertEquals(View.GONE, again.findViewById<View>(R.id.layoutGuide).visibility)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.layoutShow).visibility)
    }

    @Test
    fun homeShowsTheChosenSoundAndLeadsToEveryScreen() {
        // With the guide off, layoutShow is the shown layout, so its buttons below can be clicked.
        Settings.isShowGuide = false
        // Sound position 2 must show img_hello as the preview picture, and the list must hold as
        // many items as Utils.getAllSoundType returns.
        Settings.currentSoundTypePos = 2
        val home = launch(HomeActivity::class.java)
        val picture = home.findViewById<ImageView>(R.id.ivSound).drawable
        assertEquals(R.drawable.img_hello, shadowOf(picture).createdFromResId)
        val sounds = home.findViewById<RecyclerView>(R.id.rvSoundEffects)
        assertEquals(Utils.getAllSoundType().size, sounds.adapter!!.itemCount)

        // Four clicks are followed by one idle, and the expected list keeps click order: View All
        // and the first sound item both open ListSoundActivity.
        home.findViewById<View>(R.id.btnViewAll).performClick()
        sounds.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.findViewById<View>(R.id.btnGoToSettings).performClick()
        home.findViewById<View>(R.id.btnHowToUse).performClick()
        idle()
        assertEquals(listOf(ListSoundActivity::class.java.name, ListSoundActivity::class.java.name,
            SettingActivity::class.java.name, HowToUseActivity::class.java.name), startedNames(home))

        // The Flash button moves the pager to page 2, selects itself and sets the toolbar title.
        // Home returns to page 0 and clears Flash's selected state.
        val pager = home.findViewById<ViewPager2>(R.id.vpMain)
        home.findViewById<View>(R.id.btnFlash).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertTrue(home.findViewById<View>(R.id.btnFlash).isSelected)
        assertEquals(app.getString(R.string.txt_flash_light), home.findViewById<TextView>(R.id.txtAppName).text)
        home.findViewById<View>(R.id.btnHome).performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertFalse(home.findViewById<View>(R.id.btnFlash).isSelected)

        // Back on the home screen finishes the activity.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun howToUseShowsItsTextAndDoneClosesIt() {
        // HowToUseActivity hides its back button, so Done is the way out checked here.
        val howToUse = launch(HowToUseActivity::class.java)
        assertEquals(app.getString(R.string.txt_how_to_use), howToUse.findViewById<TextView>(R.id.tvTitleToolbar).text)
        assertEquals(View.GONE, howToUse.findViewById<View>(R.id.btnBack).visibility)
        howToUse.findViewById<View>(R.id.btnDone).performClick()
        idle()
        assertTrue(howToUse.isFinishing)
    }
}
