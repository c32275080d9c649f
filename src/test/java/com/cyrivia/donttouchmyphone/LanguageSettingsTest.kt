/*
 * Tests the language picker and the settings screen. The first test sets the default locale to
 * German and picks the third listed language. It then follows the saved choice into the intro and
 * settings screens, whose configuration, label and flag must all become German. The @After method
 * restores the device locale so later tests start unchanged. The second test checks that the
 * light-up switch and the sensitivity seek bar write into Settings, and that the language row
 * opens LanguageActivity.
 */
package com.cyrivia.donttouchmyphone

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.donttouchmyphone.ui.screen.intro.IntroActivity
import com.cyrivia.donttouchmyphone.ui.screen.language.activity.LanguageActivity
import com.cyrivia.donttouchmyphone.ui.screen.settings.SettingActivity
import com.cyrivia.donttouchmyphone.util.FirstOpenSharePre
import com.cyrivia.donttouchmyphone.util.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** J2 language, J10 settings. */
class LanguageSettingsTest : AppTest() {
    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    /**
     * Positions whose holder has not been laid out give null, which is why the test lays the list
     * out tall before reading names.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvLanguageName)?.text?.toString()
    }

    @Test
    fun pickedLanguageIsSavedAndEveryScreenThenUsesIt() {
        // Even with German as the default, the list still starts with English, so its order does
        // not follow the device locale.
        Locale.setDefault(Locale.GERMAN)
        val language = launch(LanguageActivity::class.java)
        // picks wait for the first native ad attempt
        waitFor { language.findViewById<ViewGroup>(R.id.loadingLanguageContainer).childCount == 0 }
        val list = language.findViewById<RecyclerView>(R.id.rvLanguage)
        // A 1000 by 3000 layout leaves room to bind holders for the first items, so names returns
        // their text instead of nulls.
        list.layout(0, 0, 1000, 3000)
        assertEquals(11, list.adapter!!.itemCount)
        assertEquals(listOf("English", "Español", "Deutsch", "Français"), names(list).take(4))

        assertEquals(View.GONE, language.findViewById<View>(R.id.btnTickLanguage).visibility)
        // Position 2 is Deutsch. The tick button appears only once a language has been chosen.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(View.VISIBLE, language.findViewById<View>(R.id.btnTickLanguage).visibility)
        language.findViewById<View>(R.id.btnTickLanguage).performClick()
        idle()
        assertTrue(FirstOpenSharePre.openedLanguage)

        // next gives the activity started after the tick, which must already run in "de".
        val intro = next(language)
        assertTrue(intro is IntroActivity)
        assertEquals("de", intro.resources.configuration.locales[0].language)

        val settings = launch(SettingActivity::class.java)
        assertEquals("de", settings.resources.configuration.locales[0].language)
        // Both the label and the flag must follow the saved language.
        assertEquals(Locale("de").displayLanguage, settings.findViewById<TextView>(R.id.tvLanguage).text)
        val flag = settings.findViewById<ImageView>(R.id.ivFlag).drawable
        assertEquals(R.drawable.ic_flag_germany, shadowOf(flag).createdFromResId)
    }

    @Test
    fun settingsOpenLanguageAndSaveLightUpAndSensitivity() {
        // Saved before launch so the bar shows 30 when the screen opens.
        Settings.setSensitivityValue(30)
        val settings = launch(SettingActivity::class.java)
        val lightUp = settings.findViewById<SwitchCompat>(R.id.swLightUp)
        val sensitivity = settings.findViewById<SeekBar>(R.id.sbSensitivity)
        assertEquals(false, lightUp.isChecked)
        assertEquals(30, sensitivity.progress)

        lightUp.performClick()
        assertTrue(Settings.isLightUpTheScreen())
        // Setting progress alone saves nothing. The value reaches Settings only when the
        // listener's onStopTrackingTouch runs, as at the end of a drag.
        sensitivity.progress = 80
        shadowOf(sensitivity).onSeekBarChangeListener.onStopTrackingTouch(sensitivity)
        assertEquals(80, Settings.getSensitivityValue())

        settings.findViewById<View>(R.id.btnGoToLanguage).performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
