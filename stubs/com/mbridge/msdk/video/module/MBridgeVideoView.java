package com.mbridge.msdk.video.module;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's video view, which can't be had here: its play control's clicks go
 * through MBridgeVideoView$12$1, and the events it handles are kept, each with the click source
 * that was set when it arrived.
 */
public class MBridgeVideoView extends FrameLayout {
    final ClickSourceHolder clickSourceHolder = new ClickSourceHolder();
    private String handledEvent;
    private int handledSource;

    public MBridgeVideoView(Context context) {
        super(context);
    }

    /** Makes view the play control of this video view. */
    public void setPlayControl(View view) {
        new MBridgeVideoView$12$1(new MBridgeVideoView$12(this)).attachTo(view);
    }

    static void access$52800(MBridgeVideoView view, String event) {
        view.handleEvent(event);
    }

    private void handleEvent(String event) {
        handledEvent = event;
        handledSource = clickSourceHolder.getTriggerClickSource();
    }

    public String getHandledEvent() {
        return handledEvent;
    }

    public int getHandledSource() {
        return handledSource;
    }
}
