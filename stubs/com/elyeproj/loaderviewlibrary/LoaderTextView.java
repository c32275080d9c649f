package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Stand-in for the loader view library's text view (which can't be had here): a plain TextView. */
public class LoaderTextView extends AppCompatTextView {
    public LoaderTextView(Context context) {
        super(context);
    }

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
