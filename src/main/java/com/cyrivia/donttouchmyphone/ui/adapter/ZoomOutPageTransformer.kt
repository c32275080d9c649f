package com.cyrivia.donttouchmyphone.ui.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Must stay below 1, because the alpha formula divides by 1 - MIN_SCALE.
 */
internal const val MIN_SCALE = 0.85f

/**
 * This is the alpha at MIN_SCALE.
 */
internal const val MIN_ALPHA = 0.5f

class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth: Int = view.width
        val pageHeight: Int = view.height

        when {
            // Only alpha is reset off-screen. Scale and translation keep their last values.
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }

            // Example: at position 0.1 the scale is max(0.85, 0.9) = 0.9 and alpha is 0.5 + (0.05
            // / 0.15) * 0.5 ≈ 0.67. At |position| ≥ 0.15 the scale stays 0.85.
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor: Float = MIN_SCALE.coerceAtLeast(1 - abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2

                // The offset depends on the side: horzMargin minus half of vertMargin on the left,
                // plus it on the right.
                view.translationX =
                    if (position < 0) horzMargin - vertMargin / 2 else horzMargin + vertMargin / 2

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = (MIN_ALPHA + (((scaleFactor - MIN_SCALE) /
                        (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
            }

            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
