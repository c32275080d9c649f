/*
 * An ImageView that clips its drawable to a rounded rectangle and can draw a border around it. XML
 * attributes are read once at construction and passed through the setters. Each setter stores its
 * value and calls invalidate, so onDraw repaints with the new value. onDraw reuses one Path, first
 * to clip the image and then to outline the border.
 */
package com.cyrivia.donttouchmyphone.ui.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cyrivia.donttouchmyphone.R

class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var cornerRadius: Float = 0f
    private var strokeWidth: Float = 0f
    private var strokeColor: Int = Color.TRANSPARENT
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * attrs is null when the view is built in code. Then the radius and width stay 0 and the color
     * stays transparent, so there is no rounding and no border until the setters are called.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.MyRoundedImageView, 0, 0
            )
            setCornerRadius(typedArray.getDimension(R.styleable.MyRoundedImageView_m_corner_radius, 0f))
            setStrokeWidth(typedArray.getDimension(R.styleable.MyRoundedImageView_m_stroke_width, 0f))
            setStrokeColor(typedArray.getColor(R.styleable.MyRoundedImageView_m_stroke_color, Color.TRANSPARENT))
            typedArray.recycle()
        }
        // Set once here, so strokePaint only outlines the path and never fills it.
        strokePaint.style = Paint.Style.STROKE
    }

    fun getCornerRadius(): Float = cornerRadius

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun getStrokeWidth(): Float = strokeWidth

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        invalidate()
    }

    fun getStrokeColor(): Int = strokeColor

    fun setStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()

        // Path to clip the image
        path.reset()
        path.addRoundRect(RectF(0f, 0f, w, h), cornerRadius, cornerRadius, Path.Direction.CW)
        // save and restore limit the clip to super.onDraw, so the later border drawing is not
        // clipped by this path.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()

        // Draw border
        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth

            // A stroke is centred on its path, so insetting by half the width keeps the whole line
            // inside the view. For example, width 4 on a 100×100 view outlines the rect from 2 to
            // 98, and the line then covers 0 to 100.
            val halfStroke = strokeWidth / 2
            val strokeRect = RectF(halfStroke, halfStroke, w - halfStroke, h - halfStroke)

            // The clip path is reset here so the same Path can hold the inset border outline.
            path.reset()
            path.addRoundRect(strokeRect, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.drawPath(path, strokePaint)
        }
    }

}
