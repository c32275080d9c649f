/*
 * Keeps at most one MediaPlayer: each playPreview releases the previous one before starting the
 * next, and stopPlay releases it and clears the field. Other calls act on the current player and
 * do nothing, or report 0, once it is gone.
 */
package com.cyrivia.donttouchmyphone.util

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays a sound once, from a file or from the app's raw resources, and lets it be paused, resumed
 * and sought.
 */
class MyMediaPlayer(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null

    val duration: Int get() = mediaPlayer?.duration ?: 0

    val currentPosition: Int get() = mediaPlayer?.currentPosition ?: 0

    fun playPreview(path: String) {
        play(MediaPlayer().apply {
            setDataSource(path)
            prepare()
        })
    }

    fun playPreview(@RawRes sound: Int) {
        // create returns null if the resource can't be prepared; play then leaves nothing playing.
        play(MediaPlayer.create(context, sound))
    }

    private fun play(player: MediaPlayer?) {
        stopPlay()
        mediaPlayer = player
        player?.start()
    }

    fun isNotPlayed() = mediaPlayer == null

    fun isPlay() = mediaPlayer?.isPlaying == true

    fun setCurrentPosition(position: Int) {
        mediaPlayer?.seekTo(position)
    }

    fun pausePlay() {
        if (isPlay()) mediaPlayer?.pause()
    }

    fun resumePlay() {
        mediaPlayer?.start()
    }

    fun stopPlay() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
