@file:JvmName("ZoomOutPageTransformerKt")

package com.cyrivia.donttouchmyphone.ui.adapter

/**
 * Must stay below 1, because the alpha formula divides by 1 - MIN_SCALE.
 */
internal const val MIN_SCALE = 0.85f

/**
 * This is the alpha at MIN_SCALE.
 */
internal const val MIN_ALPHA = 0.5f
