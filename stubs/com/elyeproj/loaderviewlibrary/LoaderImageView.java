package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for the loader view library's image view (which can't be had here): a plain ImageView. */
public class LoaderImageView extends AppCompatImageView {
    public LoaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
