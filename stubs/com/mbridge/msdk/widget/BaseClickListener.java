package com.mbridge.msdk.widget;

import android.view.View;

/**
 * Stand-in for the ad SDK's click listener base, which can't be had here: a view's clicks reach
 * the subclass's onClick once the listener is attached to it.
 */
public abstract class BaseClickListener {
    protected abstract void onClick(View view);

    public void attachTo(View view) {
        view.setOnClickListener(this::onClick);
    }
}
