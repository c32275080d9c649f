/*
 * Tests the Vibration (page 1) and Flash (page 2) tabs of the home pager, which use one fragment
 * layout showing either lnVibrationMode or lnFlashMode. openTab starts home, clicks the matching
 * tab button and finds the page fragment by its tag. Each test turns modes on with toggleOn and
 * previews them on the shadow vibrator or the camera torch. It then presses Apply, which stores
 * the mode in Settings. The flash test first registers a camera that has a flash and needs CAMERA
 * granted before any preview runs.
 */
package com.cyrivia.donttouchmyphone

import android.Manifest
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Vibrator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.util.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast

/** J7 vibration mode, J8 flash mode: the home screen's Vibration and Flash tabs. */
class ModeTest : AppTest() {
    /**
     * Kept as a controller rather than an activity so the flash test can recreate the screen.
     */
    private lateinit var screen: ActivityController<HomeActivity>
    private val home get() = screen.get()

    /**
     * A tab of 1 clicks Vibration, and any other value clicks Flash. ViewPager2's
     * FragmentStateAdapter tags each page fragment "f" plus its item id, so the lookups are "f1"
     * and "f2".
     */
    private fun openTab(tab: Int): View {
        screen = start(HomeActivity::class.java)
        home.findViewById<View>(if (tab == 1) R.id.btnVibration else R.id.btnFlash).performClick()
        idle()
        assertEquals(tab, home.findViewById<ViewPager2>(R.id.vpMain).currentItem)
        return home.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView()
    }

    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))

    @Test
    fun vibrationModesArePreviewedAndApplySavesThem() {
        val tab = openTab(1)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.lnVibrationMode).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.lnFlashMode).visibility)
        // Modes stay disabled until toggleOn is clicked.
        assertFalse(tab.findViewById<View>(R.id.btnStrong).isEnabled)

        // Apply while the mode is off shows no toast and saves nothing.
        tab.findViewById<View>(R.id.btnApply).performClick()
        assertNull(ShadowToast.getLatestToast())
        assertFalse(Settings.isSetVibration)

        tab.findViewById<View>(R.id.toggleOn).performClick()
        assertTrue(tab.findViewById<View>(R.id.btnStrong).isEnabled)
        // The Strong preview vibrates for 2000 ms.
        tab.findViewById<View>(R.id.btnStrong).performClick()
        assertTrue(vibrator.isVibrating)
        assertEquals(2000L, vibrator.milliseconds)
        // Heart Beat takes the selection from Strong. A repeat index of 0 makes the vibration
        // pattern loop from its start.
        tab.findViewById<View>(R.id.btnHeartBeat).performClick()
        assertTrue(tab.findViewById<View>(R.id.btnHeartBeat).isSelected)
        assertFalse(tab.findViewById<View>(R.id.btnStrong).isSelected)
        assertEquals(0, vibrator.repeat)

        tab.findViewById<View>(R.id.btnApply).performClick()
        assertTrue(Settings.isSetVibration)
        // Heart Beat is saved as mode 2, and Apply also sends the pager back to page 0.
        assertEquals(2, Settings.vibrationMode)
        assertEquals(app.getString(R.string.txt_apply_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(0, home.findViewById<ViewPager2>(R.id.vpMain).currentItem)
    }

    @Test
    fun flashModesNeedTheCameraThenAreShownOnTheTorch() {
        // Camera "0" with a flash, so the torch can be set and read back.
        val cameraManager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)

        val tab = openTab(2)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.lnFlashMode).visibility)
        tab.findViewById<View>(R.id.toggleOn).performClick()
        // Without CAMERA, Disco only requests that single permission and stays unselected.
        tab.findViewById<View>(R.id.btnDisco).performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).lastRequestedPermission.requestedPermissions.single())
        assertFalse(tab.findViewById<View>(R.id.btnDisco).isSelected)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Once CAMERA is granted, SOS turns the torch on at once and has it off again after 300
        // ms, as one blink.
        tab.findViewById<View>(R.id.btnSOS).performClick()
        assertTrue(tab.findViewById<View>(R.id.btnSOS).isSelected)
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        idle(300)
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))

        // A second click on SOS, then Apply, must save flashMode 2 with isSetFlash set.
        tab.findViewById<View>(R.id.btnSOS).performClick()
        idle(300)
        tab.findViewById<View>(R.id.btnApply).performClick()
        assertTrue(Settings.isSetFlash)
        assertEquals(2, Settings.flashMode)
        // Leaving the tab between two blinks ends the blinking.
        idle(200)
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))

        // Rebuilt, as after a rotation, the tab still shows the flash settings.
        screen.recreate()
        idle()
        // After recreation the page fragment is found again under the same tag "f2".
        val rebuilt = home.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        assertEquals(View.VISIBLE, rebuilt.findViewById<View>(R.id.lnFlashMode).visibility)
    }
}
