/*
 * Records a voice clip from the microphone, then lets the user preview it with a seek bar and save
 * its name and path as the custom sound. The Record button (or the permission result callback)
 * starts the first take; Play/Pause pauses and resumes it; Cancel stops it; Done stops it and
 * starts the preview. The button tags "play" and "pause" hold the UI state, and isCancelled and
 * elapsedMillis are shared between the listeners and the chronometer helpers. A background thread
 * copies the player position to the seek bar while the preview plays. onPause and onStop wind the
 * player, recorder and thread down.
 */
package com.cyrivia.donttouchmyphone.ui.screen.sound

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.TemplateView
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.extension.getDuration
import com.cyrivia.donttouchmyphone.extension.isAllPermissionRecordGranted
import com.cyrivia.donttouchmyphone.ui.screen.BaseActivity
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.util.MyMediaPlayer
import com.cyrivia.donttouchmyphone.util.MyRecorder
import com.cyrivia.donttouchmyphone.util.Settings

class CustomSoundActivity : BaseActivity() {
    private lateinit var myRecorder: MyRecorder
    private lateinit var myMediaPlayer: MyMediaPlayer

    private var threadWaveView: Thread? = null
    /**
     * Milliseconds already shown on the chronometer before the current pause. pauseChronometer
     * sets it, stopChronometer zeroes it, and startChronometer subtracts it from the new base so
     * the count carries on.
     */
    private var elapsedMillis: Long = 0

    /**
     * Set by Cancel. While true, Done ignores taps and the next Play/Pause tap starts a new
     * recording instead of resuming.
     */
    private var isCancelled = false

    override fun onResultCallBack() {
        super.onResultCallBack()
        // Runs the same first-take steps as the Record button when the base class fires this
        // callback.
        firstRecord()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_sound)

        val myTemplate: TemplateView = findViewById(R.id.myTemplate)
        Utils.loadNativeAds(
            this,
            myTemplate,
            R.string.dont_touch_custom_sound_native_id,
            AdsManager.isShowCustomSoundNative
        )

        // Built before handleEvent so every listener finds these lateinit fields set.
        myMediaPlayer = MyMediaPlayer(this)
        myRecorder = MyRecorder(this)

        initChronometer()
        handleEvent()
    }

    private fun handleEvent() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { showAds() }

        findViewById<ImageView>(R.id.btnRecord).setOnClickListener {
            // Without record permission, PermissionActivity is opened with the extra RECORD=true
            // through showAds. With permission, a take only starts while the controls are hidden,
            // so taps after the first take do nothing here.
            if (!isAllPermissionRecordGranted()) {
                mIntent = Intent(this, PermissionActivity::class.java)
                mIntent?.putExtra("RECORD", true)
                showAds(startActivityLauncher = true)
            } else {
                val layoutControlRecord =
                    findViewById<ConstraintLayout>(R.id.layoutControlRecord)
                if (layoutControlRecord.visibility == View.GONE) {
                    firstRecord()
                }
            }
        }

        findViewById<ImageView>(R.id.btnCancel).setOnClickListener {
            // pauseRecording sets the Play/Pause tag to "pause", so the next tap there takes the
            // resume branch, and isCancelled turns that into a fresh startRecording.
            pauseRecording()
            stopChronometer()
            myRecorder.stopRecording()
            findViewById<LottieAnimationView>(R.id.lottieViewRecord).cancelAnimation()
            isCancelled = true
        }

        findViewById<ImageView>(R.id.btnDone).setOnClickListener {
            if (isCancelled) return@setOnClickListener
            findViewById<ImageButton>(R.id.btnPlayPausePreview).setImageResource(R.drawable.ic_pause_record)
            findViewById<ImageButton>(R.id.btnPlayPausePreview).tag = "play"
            findViewById<LinearLayout>(R.id.layoutPreviewPlay).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottieCustomSoundAnimation).playAnimation()
            findViewById<LottieAnimationView>(R.id.lottieViewRecord).cancelAnimation()
            // The recorder is stopped before its recordingPath is handed to the player, and the
            // preview tag is set to "play" so the next preview tap pauses.
            stopChronometer()
            myRecorder.stopRecording()
            myMediaPlayer.playPreview(myRecorder.recordingPath)
            // Duration is in milliseconds while the seek bar counts whole seconds, so 7,450 ms
            // gives a max of 7.
            findViewById<SeekBar>(R.id.sbAudio).post {
                findViewById<TextView>(R.id.tvDuration).text =
                    myMediaPlayer.duration.toLong().getDuration()
                findViewById<SeekBar>(R.id.sbAudio).max = myMediaPlayer.duration / 1000
            }
            initSeekbarRun()
        }

        findViewById<ImageView>(R.id.btnPlayPause).setOnClickListener {
            // Any tag other than "pause", including none, counts as recording, so the tap pauses.
            val isPause = findViewById<ImageView>(R.id.btnPlayPause).tag == "pause"
            if (isPause) {
                findViewById<ImageView>(R.id.btnPlayPause).tag = "play"
                findViewById<LottieAnimationView>(R.id.lottieViewRecord).resumeAnimation()
                findViewById<ImageView>(R.id.btnPlayPause).setImageResource(R.drawable.ic_pause_record)
                findViewById<TextView>(R.id.tvStatus).setText(R.string.txt_recording)
                startChronometer()
                // After Cancel, elapsedMillis is already 0, so the chronometer restarts at 00:00
                // and a new recording begins. Clearing the flag lets Done work again.
                if (isCancelled) {
                    myRecorder.startRecording()
                    isCancelled = false
                } else {
                    myRecorder.resumeRecording()
                }
            } else {
                Log.d("======8888888888888", "isPause: ")
                pauseRecording()
                myRecorder.pauseRecording()
            }
        }

        findViewById<TextView>(R.id.btnSave).setOnClickListener {
            showSaveFileDialog()
        }

        findViewById<SeekBar>(R.id.sbAudio).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek, so progress set by the polling thread is not fed back into
                // the player. Seconds are turned back into ms, so 3 becomes 3,000.
                if (fromUser) myMediaPlayer.setCurrentPosition(progress * 1000)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        findViewById<ImageButton>(R.id.btnPlayPausePreview).setOnClickListener {
            // Tag "play" means the preview is playing.
            val isPlay = findViewById<ImageButton>(R.id.btnPlayPausePreview).tag == "play"
            if (isPlay) pausePreview()
            else playPreView()
        }
    }

    private fun firstRecord() {
        // Showing this layout is what stops the Record button from calling this again.
        findViewById<ConstraintLayout>(R.id.layoutControlRecord).visibility = View.VISIBLE
        myRecorder.startRecording()
        findViewById<LottieAnimationView>(R.id.lottieViewRecord).playAnimation()
        findViewById<TextView>(R.id.tvStatus).setText(R.string.txt_recording)
        startChronometer()
    }

    private fun playPreView() {
        findViewById<ImageButton>(R.id.btnPlayPausePreview).tag =
            "play"
        // A player that has not played yet starts from the recording path; otherwise it resumes.
        // Either way the poller is restarted, because pausePreview interrupts it.
        if (myMediaPlayer.isNotPlayed()) {
            myMediaPlayer.playPreview(myRecorder.recordingPath)
            findViewById<LottieAnimationView>(R.id.lottieCustomSoundAnimation).playAnimation()
        } else {
            findViewById<LottieAnimationView>(R.id.lottieCustomSoundAnimation).resumeAnimation()
            myMediaPlayer.resumePlay()
        }
        initSeekbarRun()
        findViewById<ImageButton>(R.id.btnPlayPausePreview).setImageResource(R.drawable.ic_pause_record)
    }

    private fun pausePreview() {
        findViewById<LottieAnimationView>(R.id.lottieCustomSoundAnimation).pauseAnimation()
        findViewById<ImageButton>(R.id.btnPlayPausePreview).tag = "pause"
        findViewById<ImageButton>(R.id.btnPlayPausePreview).setImageResource(R.drawable.ic_play_record)
        myMediaPlayer.pausePlay()
        // Also called from onPause and before the save dialog, even when nothing is playing.
        threadWaveView?.interrupt()
    }

    private fun startRecord() {
        Toast.makeText(this, "aaaaaaaaaa", Toast.LENGTH_SHORT).show()
    }

    private fun pauseRecording() {
        // Only the UI and chronometer change here. Callers stop or pause the recorder themselves.
        findViewById<ImageView>(R.id.btnPlayPause).tag = "pause"
        findViewById<LottieAnimationView>(R.id.lottieViewRecord).pauseAnimation()
        findViewById<ImageView>(R.id.btnPlayPause).setImageResource(R.drawable.ic_play_record)
        findViewById<TextView>(R.id.tvStatus).setText(R.string.txt_tap_to_record)
        pauseChronometer()

    }

    private fun initChronometer() {
        findViewById<Chronometer>(R.id.chronometerTimeRun).format = "%s"
        // Restart the displayed time once it reaches 1,000,000 ms
        findViewById<Chronometer>(R.id.chronometerTimeRun).setOnChronometerTickListener { chronometer ->
            if (SystemClock.elapsedRealtime() - chronometer.base >= 1000000) {
                // Rebasing to now shows 00:00; elapsedMillis catches up at the next pause.
                chronometer.base = SystemClock.elapsedRealtime()
            }
        }
    }

    private fun startChronometer() {
        // With elapsedMillis 12,000 and now 500,000, the base is 488,000 and the display continues
        // from 00:12.
        val base = SystemClock.elapsedRealtime() - elapsedMillis
        findViewById<Chronometer>(R.id.chronometerTimeRun).base = base
        findViewById<Chronometer>(R.id.chronometerTimeRun).start()
    }

    private fun pauseChronometer() {
        // With base 488,000 and now 495,000, 7,000 ms is kept for the next start.
        elapsedMillis =
            SystemClock.elapsedRealtime() - findViewById<Chronometer>(R.id.chronometerTimeRun).base
        findViewById<Chronometer>(R.id.chronometerTimeRun).stop()
    }

    private fun stopChronometer() {
        // Zeroing makes the next startChronometer begin at 00:00.
        elapsedMillis = 0
        findViewById<Chronometer>(R.id.chronometerTimeRun).base = SystemClock.elapsedRealtime()
        findViewById<Chronometer>(R.id.chronometerTimeRun).stop()
    }

    private fun showSaveFileDialog() {
        // Playback is paused and the poller stopped before the dialog opens.
        pausePreview()
        val dialog = Utils.onCreateDialog(this, R.layout.layout_dialog_save_file, true)

        dialog.findViewById<TextView>(R.id.btnCancelDialog).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.btnSaveFile).setOnClickListener {
            val file = dialog.findViewById<EditText>(R.id.edFileName).text.toString().trim()
            // Names are trimmed, so blank or whitespace-only input only shows a toast. A valid
            // name is stored with the recorder's path, then showAds is called with setResulOK =
            // true.
            if (file.isNotEmpty()) {
                Settings.customAudioName = file
                Settings.customAudioPath = myRecorder.recordingPath
                showAds(true, setResulOK = true)
            } else Toast.makeText(this, R.string.txt_invalid_name, Toast.LENGTH_SHORT).show()
        }
        dialog.show()
    }

    private fun initSeekbarRun() {
        // The previous poller is interrupted so only one thread writes the seek bar.
        threadWaveView?.interrupt()
        // Updates the seek bar from the player position while playback runs
        threadWaveView = object : Thread() {
            override fun run() {
                Looper.prepare()
                try {
                    // The loop ends once the player stops playing. At 50 ms per pass it runs about
                    // 20 times a second, and an interrupt during sleep ends it through
                    // InterruptedException.
                    while (myMediaPlayer.isPlay()) {
                        // View writes are posted to the UI thread, since views may only be changed
                        // there.
                        runOnUiThread {
                            try {
                                // Position in ms divided by 1000 matches the seconds-based max, so
                                // 3,980 ms gives 3.
                                findViewById<SeekBar>(R.id.sbAudio).progress =
                                    myMediaPlayer.currentPosition / 1000
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                        sleep(50)
                    }
                } catch (e: IllegalStateException) {
                    // ignored
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    // ignored
                }
            }
        }
        threadWaveView?.start()
    }

    override fun onPause() {
        super.onPause()
        // The preview UI, player, recorder and poller are all paused when the screen leaves the
        // foreground. A take being recorded shows as paused, with its time kept.
        pausePreview()
        myMediaPlayer.pausePlay()
        // The recording UI is paused only while a take is running, but the recorder's pause call
        // is made either way.
        if (myRecorder.isRecording) pauseRecording()
        myRecorder.pauseRecording()
        if (threadWaveView != null) {
            threadWaveView?.interrupt()
        }
    }

    override fun onStop() {
        super.onStop()
        // Playback and recording are fully stopped when the screen is no longer visible. A stopped
        // take can't go on, so the time starts again from 0:00 with the next take.
        myMediaPlayer.stopPlay()
        myRecorder.stopRecording()
        stopChronometer()
        if (threadWaveView != null) {
            threadWaveView?.interrupt()
        }
    }
}
