/*
 * Handles a click by recording on the enclosing video view's click-source holder which kind of
 * view was clicked, then passing "video_play_click" to a static MBridgeVideoView helper.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.BaseClickListener;

final class MBridgeVideoView$12$1 extends BaseClickListener {
    /**
     * Enclosing listener object, through which the video view and its click-source holder are
     * reached.
     */
    final MBridgeVideoView$12 parent;

    MBridgeVideoView$12$1(MBridgeVideoView$12 parent) {
        super();
        this.parent = parent;
    }

    @Override
    protected final void onClick(View view) {
        // Clicks on a TextView are reported as source 1, any other view as source 2
        if (view instanceof TextView) {
            parent.videoView.clickSourceHolder.setTriggerClickSource(1);
        }
        else {
            parent.videoView.clickSourceHolder.setTriggerClickSource(2);
        }

        // Runs only after the trigger source has been set on the holder.
        MBridgeVideoView.access$52800(parent.videoView, "video_play_click");
    }
}
