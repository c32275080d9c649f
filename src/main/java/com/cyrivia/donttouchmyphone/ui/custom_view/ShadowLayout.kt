/*
 * Reads shadow colour, blur, radius and offsets from XML once, then paints one rounded rectangle
 * in onDraw, beneath the children. The side offsets become padding, so the children are inset by
 * them and the shadow fills the padded area, shifted by dx and dy. A software layer lets the blur
 * apply.
 */
package com.cyrivia.donttouchmyphone.ui.custom_view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyrivia.donttouchmyphone.R

/**
 * A FrameLayout that draws a rounded, blurred shadow behind its child. The sl_shadow_offset_left,
 * top, right and bottom attributes leave room for it around the child, and dx / dy move it.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowRect = RectF()
    private var shadowRound = 0f
    private var shadowDx = 0f
    private var shadowDy = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, defStyle, 0)
        // Default: black at alpha 60 out of 255.
        var shadowColor = typedArray.getColor(R.styleable.ShadowLayout_sl_shadow_color, Color.argb(60, 0, 0, 0))
        // Each RGB channel is scaled by 4/5 in integer math, e.g. 200 becomes 160 and 7 becomes 5.
        if (typedArray.getBoolean(R.styleable.ShadowLayout_sl_shadow_auto_darken, false)) {
            // A darker shade of the shadow colour, same alpha.
            shadowColor = Color.argb(
                Color.alpha(shadowColor), Color.red(shadowColor) * 4 / 5,
                Color.green(shadowColor) * 4 / 5, Color.blue(shadowColor) * 4 / 5
            )
        }
        // getDimension gives pixels for the screen density; with 0, no blur filter is set below
        // and the edge stays sharp.
        val blur = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_blur, 0f)
        shadowRound = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_round, 0f)
        shadowDx = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_dx, 0f)
        shadowDy = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_dy, 0f)
        setPadding(
            typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_sl_shadow_offset_left, 0),
            typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_sl_shadow_offset_top, 0),
            typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_sl_shadow_offset_right, 0),
            typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_sl_shadow_offset_bottom, 0)
        )
        typedArray.recycle()

        shadowPaint.color = shadowColor
        if (blur > 0) shadowPaint.maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        // The blur mask needs software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // ViewGroups skip onDraw by default, so without this the shadow would never be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // E.g. width 200, left and right padding 10, dx 4: the shadow spans 14 to 194.
        shadowRect.set(
            paddingLeft + shadowDx, paddingTop + shadowDy,
            width - paddingRight + shadowDx, height - paddingBottom + shadowDy
        )
        canvas.drawRoundRect(shadowRect, shadowRound, shadowRound, shadowPaint)
        // Children are drawn after onDraw, in dispatchDraw, so the shadow lies beneath them.
        super.onDraw(canvas)
    }
}
