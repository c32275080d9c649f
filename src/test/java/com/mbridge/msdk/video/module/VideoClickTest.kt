/*
 * Tests that a click on the video view's play control is handled as "video_play_click". The
 * reported source is 1 when the control is a TextView and 2 for another view such as an ImageView.
 * handledEvent and handledSource hold the most recently handled click.
 */
package com.mbridge.msdk.video.module

import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J18: a click on the video view's play control reports its source, then "video_play_click" is handled. */
@RunWith(RobolectricTestRunner::class)
class VideoClickTest {
    @Test
    fun aTextClickIsSourceOneAnyOtherViewSourceTwo() {
        val context = RuntimeEnvironment.getApplication()
        val video = MBridgeVideoView(context)
        val text = TextView(context)
        video.setPlayControl(text)
        text.performClick()
        assertEquals("video_play_click", video.handledEvent)
        assertEquals(1, video.handledSource)

        val image = ImageView(context)
        // A second setPlayControl call rebinds the click to the new view, and its click overwrites
        // both recorded values.
        video.setPlayControl(image)
        image.performClick()
        assertEquals("video_play_click", video.handledEvent)
        assertEquals(2, video.handledSource)
    }
}
