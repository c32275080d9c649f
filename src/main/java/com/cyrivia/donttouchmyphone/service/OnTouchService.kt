/*
 * startOnTouchService runs the service in the foreground, and stopOnTouchService ends it, which
 * runs onDestroy. onCreate posts the notification and registers for the accelerometer.
 * onSensorChanged compares each reading with the one before and calls startAlarm once. startAlarm
 * reads Settings to choose the sound, flash, vibration and screen light. After that, isAlarmOn
 * stops detection until the service is destroyed. onDestroy unregisters the sensor and cancels the
 * flash loop, releases the player and wake lock, and turns off the flash and vibration if the
 * alarm ran.
 */
package com.cyrivia.donttouchmyphone.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.cyrivia.donttouchmyphone.Notification.channelId
import com.cyrivia.donttouchmyphone.Notification.channelName
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.extension.getVibrator
import com.cyrivia.donttouchmyphone.extension.turnFlashlightOff
import com.cyrivia.donttouchmyphone.extension.turnFlashlightOn
import com.cyrivia.donttouchmyphone.extension.vibrateOneShot
import com.cyrivia.donttouchmyphone.extension.vibrateWaveform
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.util.Settings
import kotlin.math.abs

/**
 * The protection: while it runs (in the foreground, with its notification) it watches the
 * accelerometer, and the first movement past the threshold of the saved sensitivity sets the
 * alarm off: the chosen sound, looping, and the flash, vibration and screen light as set. All of
 * it stops with the service.
 */
class OnTouchService : Service(), SensorEventListener {
    companion object {
        /**
         * startForeground rejects an ID of 0, so a fixed non-zero ID is used.
         */
        private const val NOTIFICATION_ID = 1

        /**
         * A service started this way must call startForeground soon after; onCreate does that
         * first.
         */
        fun startOnTouchService(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, OnTouchService::class.java))
        }

        /**
         * Stopping the service runs onDestroy, which ends the alarm.
         */
        fun stopOnTouchService(context: Context) {
            context.stopService(Intent(context, OnTouchService::class.java))
        }

        /**
         * The movement (in m/s², summed over the three axes between two readings) that sets the
         * alarm off: from 10.1 at sensitivity 0 down to 0.1 at 100.
         */
        private fun getThreshold(sensitivity: Int) = (101 - sensitivity) / 10f
    }

    private var sensorManager: SensorManager? = null
    /**
     * A copy of the previous reading; null until the first reading arrives.
     */
    private var lastValues: FloatArray? = null
    /**
     * Set once the alarm fires, and never reset, so a service triggers at most one alarm.
     */
    private var isAlarmOn = false
    private var mediaPlayer: MediaPlayer? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Runs the flash blink loop on the main thread; onDestroy clears its queue.
     */
    private val flashHandler = Handler(Looper.getMainLooper())

    /**
     * Start-only service; binding is refused by returning null.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Called first in onCreate so the foreground notification is up before any other work.
        startForeground(NOTIFICATION_ID, buildNotification())
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // A phone without an accelerometer registers nothing, so the alarm never fires.
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            // Readings arrive at the normal rate, and the threshold is compared against the change
            // between two of them.
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    private fun buildNotification(): android.app.Notification {
        // Channels exist only from Android O; creating one with an existing ID does not add a
        // second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Opening home with ACTIVE=false switches the protection off.
        val intent = Intent(this, HomeActivity::class.java)
            .putExtra(Constants.ACTIVE, false)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // With FLAG_UPDATE_CURRENT, an existing pending intent gets these extras; FLAG_IMMUTABLE
        // is needed for targets on Android S and above.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Ongoing, so the user cannot swipe the notification away while protection runs.
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.txt_tap_to_deactive))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    /**
     * Accuracy changes do not affect detection.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        val previous = lastValues
        // Copied because the framework may reuse the event object and its values array.
        lastValues = event.values.copyOf()
        // The first reading only sets the baseline, and readings after the alarm only update it.
        if (previous == null || isAlarmOn) return
        // Example: previous (0, 0, 9.8) and now (0.5, -0.3, 9.6) give 0.5 + 0.3 + 0.2 = 1.0.
        val movement = (0..2).sumOf { abs(event.values[it] - previous[it]).toDouble() }
        // With 1.0 of movement: sensitivity 50 gives a threshold of 5.1, so nothing happens;
        // sensitivity 95 gives 0.6, so the alarm starts. The comparison is strict.
        if (movement > getThreshold(Settings.getSensitivityValue())) startAlarm()
    }

    private fun startAlarm() {
        // Set first, so readings that arrive while the alarm starts up do not trigger it again.
        isAlarmOn = true
        playSound()
        if (Settings.isSetFlash) startFlash(Settings.flashMode)
        if (Settings.isSetVibration) startVibration(Settings.vibrationMode)
        if (Settings.isLightUpTheScreen()) lightUpTheScreen()
    }

    private fun playSound() {
        val soundTypes = Utils.getAllSoundType()
        // The stored position is clamped to the list: for example, position 7 with 5 sound types
        // plays index 4.
        val soundType = soundTypes[Settings.currentSoundTypePos.coerceIn(soundTypes.indices)]
        mediaPlayer = if (soundType.isCustomAudio) {
            MediaPlayer().apply {
                // A custom sound plays from the saved file path; prepare() blocks until the player
                // is ready.
                setDataSource(Settings.customAudioPath)
                prepare()
            }
        } else {
            // MediaPlayer.create returns an already prepared player, or null on failure, which the
            // safe calls below tolerate.
            MediaPlayer.create(this, soundType.sound)
        }
        // Loops until onDestroy releases the player.
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()
    }

    /**
     * As the flash tab previews them: steady, or on for 250 ms and off for 15 ms (disco) or
     * 200 ms (SOS), until the protection stops.
     */
    private fun startFlash(flashMode: Int) {
        // The torch goes on first; in steady mode, this is all that happens.
        turnFlashlightOn(this)
        // Any mode other than disco or SOS returns here, leaving the flash steadily on.
        val offTime = when (flashMode) {
            Constants.FLASH_MODE_DISCO -> 15L
            Constants.FLASH_MODE_SOS -> 200L
            else -> return
        }
        // The first toggle comes 250 ms after the torch went on.
        flashHandler.postDelayed(object : Runnable {
            // Starts true, to match the torch already being on.
            var isOn = true
            override fun run() {
                isOn = !isOn
                if (isOn) turnFlashlightOn(this@OnTouchService) else turnFlashlightOff(this@OnTouchService)
                // Disco: on 250 ms, off 15 ms, on 250 ms, and so on; SOS uses 200 ms off. The loop
                // reposts itself until onDestroy clears the handler.
                flashHandler.postDelayed(this, if (isOn) 250L else offTime)
            }
        }, 250L)
    }

    /**
     * As the vibration tab previews them.
     */
    private fun startVibration(vibrationMode: Int) {
        // A phone without a vibrator gets no vibration.
        val vibrator = getVibrator() ?: return
        when (vibrationMode) {
            // A single 2000 ms buzz that does not repeat; the waveform modes repeat until
            // cancelled.
            Constants.VIBRATION_MODE_STRONG -> vibrator.vibrateOneShot(2000)
            // Heartbeat: no wait, buzz 250 ms, pause 500 ms, then again from the start. Tick-tock:
            // buzz 100 ms, pause 1000 ms.
            Constants.VIBRATION_MODE_HEARTBEAT -> vibrator.vibrateWaveform(longArrayOf(0, 250, 500))
            Constants.VIBRATION_MODE_TICKTOCK -> vibrator.vibrateWaveform(longArrayOf(0, 100, 1000))
            else -> vibrator.vibrateOneShot(1000)
        }
    }

    /**
     * These wake-lock flags are deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun lightUpTheScreen() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Turns the screen on brightly even when it was off, and lets go on its own after 60 s.
        wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "DontTouchMyPhone:alarm"
        ).apply { acquire(60 * 1000L) }
    }

    override fun onDestroy() {
        // Unregistered first, so no reading arrives during teardown.
        sensorManager?.unregisterListener(this)
        // A null token removes every pending flash toggle.
        flashHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        // Flash and vibration are switched on only by startAlarm, so they are turned off only when
        // it ran.
        if (isAlarmOn) {
            turnFlashlightOff(this)
            getVibrator()?.cancel()
        }
        // The lock may already have been let go after its 60 s timeout, hence the isHeld check.
        wakeLock?.let { if (it.isHeld) it.release() }
        // Leaves the foreground state and removes the notification.
        stopForeground(true)
        super.onDestroy()
    }
}
