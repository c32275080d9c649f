/*
 * Small view helpers: gradient text, press-to-shrink feedback, Lottie recolouring and margin
 * setting. Each works only on its receiver and keeps no shared state.
 */
package com.cyrivia.donttouchmyphone.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.cyrivia.donttouchmyphone.R

/**
 * The app's gradient, from its primary to its secondary colour.
 */
val Context.myArrayColor: IntArray
    get() = intArrayOf(
        ContextCompat.getColor(this, R.color.color_primary),
        ContextCompat.getColor(this, R.color.color_secondary)
    )

/**
 * The gradient runs from (0, 0) to (text width, textSize), so it is diagonal; past its end, the
 * last colour is held.
 */
fun TextView.setTextGradientColor(colors: IntArray) {
    // Measured from the current text, so text set later keeps the old gradient length until this
    // is called again.
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(0f, 0f, width, textSize, colors, null, Shader.TileMode.CLAMP)
    invalidate()
}

/**
 * Shrinks the view a little while it is pressed; the touch still goes on to its click listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnTouchScaleListener() {
    setOnTouchListener { view, event ->
        when (event.action) {
            // Shrinks to 95% over 100 ms; ACTION_UP or ACTION_CANCEL brings it back to full size,
            // so a drag off the view still restores it.
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

/**
 * Paints every layer of the animation in one colour.
 */
fun LottieAnimationView.changeLayersColor(color: Int) {
    // The "**" key path matches every layer; SRC_ATOP keeps each layer's shape and alpha and
    // replaces only its colour.
    addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER,
        LottieValueCallback(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)))
}

/**
 * The arguments are in top, bottom, left, right order, and are passed to setMargins as left, top,
 * right, bottom. It does nothing when the params are not margin params.
 */
fun View.setMarginLayoutParam(top: Int, bottom: Int, left: Int, right: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        // Assigning the params back makes the view lay itself out again.
        layoutParams = it
    }
}
