package com.cyrivia.donttouchmyphone.util

import android.content.Context
import android.media.MediaRecorder
import com.cyrivia.donttouchmyphone.extension.getMyCustomSoundOutputPath

/**
 * Records the microphone into the app's custom sound file.
 */
class MyRecorder(context: Context) {
    val recordingPath = context.getMyCustomSoundOutputPath()
    private var mediaRecorder: MediaRecorder? = null
    private var isPaused = false

    /** True while a take is open and not paused. */
    val isRecording get() = mediaRecorder != null && !isPaused

    fun startRecording() {
        stopRecording()
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            setOutputFile(recordingPath)
            prepare()
            start()
        }
        isPaused = false
    }

    fun pauseRecording() {
        if (mediaRecorder != null && !isPaused) {
            mediaRecorder?.pause()
            isPaused = true
        }
    }

    /** Goes on with a paused take; with no open take (it was stopped), starts a new one. */
    fun resumeRecording() {
        if (mediaRecorder == null) startRecording()
        else if (isPaused) {
            mediaRecorder?.resume()
            isPaused = false
        }
    }

    fun stopRecording() {
        mediaRecorder?.let {
            try {
                it.stop()
            } catch (e: RuntimeException) {
                // stop() throws when nothing was recorded; the take is simply dropped.
            }
            it.release()
        }
        mediaRecorder = null
        isPaused = false
    }
}
