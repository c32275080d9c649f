/*
 * Tests OnTouchService, the service that watches the accelerometer and raises the alarm, together
 * with the home switch that starts and stops it. The @Before method gives the device an
 * accelerometer and a camera "0" with a flash whose torch starts off. move feeds readings to every
 * registered sensor listener. Alarm tests set Settings before building the service, and the checks
 * show the sound, flash, vibration and screen wake lock following those values. players lists the
 * media players created during the test. The last two tests cover the notification's way back to
 * home and the permission request before the first start.
 */
package com.cyrivia.donttouchmyphone

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.PowerManager
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import com.cyrivia.donttouchmyphone.Notification.channelId
import com.cyrivia.donttouchmyphone.service.OnTouchService
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.util.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource

/** J9 protection (the service), and J6 home's switch that starts and stops it. */
class ProtectionTest : AppTest() {
    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val cameraManager get() = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))
    /**
     * One sensor instance is shared by the setup and move, so events come from the sensor the
     * service listens to.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    @Before
    fun phoneWithSensorAndFlash() {
        shadowOf(sensorManager).addSensor(accelerometer)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        // The torch is set off explicitly so later torch checks start from false.
        cameraManager.setTorchMode("0", false)
    }

    /**
     * Each call delivers a single event to the listeners at once, with no idle needed.
     */
    private fun move(vararg values: Float) =
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, values).build())

    @Test
    fun homeSwitchStartsTheServiceWhichShowsItsNotificationAndStopsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Settings.isShowGuide = false
        val home = launch(HomeActivity::class.java)
        // With POST_NOTIFICATIONS granted, btnTap starts the service directly instead of opening
        // PermissionActivity.
        home.findViewById<View>(R.id.btnTap).performClick()
        idle()
        assertTrue(Settings.isActive)
        assertEquals(OnTouchService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Activation also shows a dialog that holds btnOK.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK))
        assertEquals(app.getString(R.string.txt_tap_to_deactive), home.findViewById<TextView>(R.id.tvTap).text)

        // The start is only recorded, so the service is created here to inspect its foreground
        // notification and sensor listener.
        val service = Robolectric.buildService(OnTouchService::class.java).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(channelId, notification.channelId)
        assertTrue(shadowOf(sensorManager).hasListener(service))

        home.findViewById<View>(R.id.btnTap).performClick()
        idle()
        assertFalse(Settings.isActive)
        assertEquals(OnTouchService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(app.getString(R.string.txt_tap_to_active), home.findViewById<TextView>(R.id.tvTap).text)
    }

    @Test
    fun movementPastTheThresholdSoundsTheChosenSoundWithFlashVibrationAndLight() {
        // Sound position 3 must play sound_harp.
        Settings.currentSoundTypePos = 3
        Settings.setSensitivityValue(50)
        Settings.isSetFlash = true
        Settings.isSetVibration = true
        Settings.vibrationMode = 1
        Settings.setLightUpTheScreen(true)
        val controller = Robolectric.buildService(OnTouchService::class.java).create()

        // The first reading sets the baseline. At sensitivity 50, a change of 2, 1, 0 from it
        // stays silent, while 6, 3, 0 sounds the alarm.
        move(0f, 0f, 9.8f)
        move(2f, 1f, 9.8f)
        assertTrue(players.isEmpty())
        move(6f, 3f, 9.8f)
        // single also asserts that exactly one player was created.
        val player = players.single()
        assertEquals(R.raw.sound_harp, shadowOf(player).sourceResId)
        assertTrue(player.isPlaying && player.isLooping)
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertTrue(vibrator.isVibrating)
        // With vibration set and mode 1, the alarm vibrates for 2000 ms.
        assertEquals(2000L, vibrator.milliseconds)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        // Further movement while the alarm sounds must not create a second player.
        move(0f, 0f, 0f)
        assertEquals(1, players.size)

        // destroy must undo every effect: torch off, vibration stopped, sensor listener removed
        // and foreground ended.
        controller.destroy()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
        assertFalse(vibrator.isVibrating)
        assertFalse(shadowOf(sensorManager).hasListener(controller.get()))
        assertTrue(shadowOf(controller.get()).isForegroundStopped)
    }

    @Test
    fun aRecordedSoundPlaysFromItsPathWithoutFlashOrVibrationWhenNotSet() {
        // Position 0 is the recorded sound, so the player reads the stored path instead of a raw
        // resource.
        Settings.customAudioName = "Mine"
        Settings.customAudioPath = "/sdcard/mine.3gp"
        Settings.currentSoundTypePos = 0
        Robolectric.buildService(OnTouchService::class.java).create()

        // A jump of 10 on every axis triggers the alarm without any sensitivity being set.
        move(0f, 0f, 0f)
        move(10f, 10f, 10f)
        assertEquals(DataSource.toDataSource("/sdcard/mine.3gp"), shadowOf(players.single()).dataSource)
        // Flash, vibration and light-up were left unset, so the torch, the vibrator and the wake
        // lock stay untouched.
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
        assertFalse(vibrator.isVibrating)
        assertNull(ShadowPowerManager.getLatestWakeLock())
    }

    @Test
    fun theNotificationBringsHomeBackWithProtectionOff() {
        Settings.isActive = true
        val service = Robolectric.buildService(OnTouchService::class.java).create().get()
        // The notification's content intent, unwrapped from its PendingIntent, is what opens home
        // here.
        val intent = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent

        // Opening home from that intent turns protection off and stops the service.
        val screen = start(HomeActivity::class.java, intent)
        val home = screen.get()
        assertFalse(Settings.isActive)
        assertEquals(OnTouchService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(app.getString(R.string.txt_tap_to_active), home.findViewById<TextView>(R.id.tvTap).text)

        // Switched on again, protection stays on when the screen is rebuilt, as after a rotation.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        home.findViewById<View>(R.id.btnTap).performClick()
        idle()
        assertTrue(Settings.isActive)
        // Recreating the activity must not reset isActive.
        screen.recreate()
        idle()
        assertTrue(Settings.isActive)
    }

    @Test
    fun withoutNotificationPermissionHomeAsksForItFirst() {
        Settings.isShowGuide = false
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.btnTap).performClick()
        // Exactly one intent is started: the permission screen, asked to show its notifications
        // row.
        val request = started(home).single()
        assertEquals(PermissionActivity::class.java.name, request.component!!.className)
        assertTrue(request.getBooleanExtra("NOTIFICATIONS", false))
        assertFalse(Settings.isActive)

        // Returning RESULT_OK as the permission screen's result completes activation without a
        // second tap.
        shadowOf(home).receiveResult(request, android.app.Activity.RESULT_OK, Intent())
        idle()
        assertTrue(Settings.isActive)
        assertEquals(OnTouchService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
