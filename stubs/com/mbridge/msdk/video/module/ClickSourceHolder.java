package com.mbridge.msdk.video.module;

/** Stand-in for the ad SDK's record of what triggered a click (1 text, 2 any other view). */
public class ClickSourceHolder {
    private int triggerClickSource;

    public void setTriggerClickSource(int source) {
        triggerClickSource = source;
    }

    public int getTriggerClickSource() {
        return triggerClickSource;
    }
}
