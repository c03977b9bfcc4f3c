/*
 * Picks a colour between two end colours by dragging. Touch sets offset, a 0..1 share along the
 * bar. onDraw uses offset to place the thumb, and argb uses it to blend the ends, so both always
 * agree. Touches notify no one, so callers read argb themselves.
 */
package com.garsanex.textonphoto.widget.colorpicker.gradientseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * A bar shading from [startColor] to [endColor]; dragging along it picks [argb], the colour at
 * the thumb.
 */
class GradientSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts at 1, so argb is endColor until the bar is touched.
     */
    private var offset = 1f

    /** The thumb's inner colour circle as a share of the thumb. */
    var thumbColorCircleScale = 0.7f

    var startColor = Color.BLACK
        set(value) { field = value; invalidate() }

    var endColor = Color.WHITE
        set(value) { field = value; invalidate() }

    val argb: Int get() = ColorUtils.blendARGB(startColor, endColor, offset)

    /**
     * The thumb is as tall as the view, and the bar ends are inset by this radius so the thumb
     * stays in view.
     */
    private val thumbRadius get() = height / 2f

    override fun onDraw(canvas: Canvas) {
        val left = thumbRadius
        val right = width - thumbRadius
        val cy = height / 2f
        barPaint.shader = LinearGradient(left, 0f, right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        // The bar is a third of the view's height.
        canvas.drawRect(left, cy - height / 6f, right, cy + height / 6f, barPaint)
        val tx = left + (right - left) * offset
        thumbPaint.color = Color.WHITE
        canvas.drawCircle(tx, cy, thumbRadius, thumbPaint)
        thumbPaint.color = argb
        canvas.drawCircle(tx, cy, thumbRadius * thumbColorCircleScale, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val span = width - 2 * thumbRadius
        // Width 200 and height 40 give a span of 160, so x = 100 picks 0.5; a view no wider than
        // the thumb picks 0.
        offset = if (span > 0) ((event.x - thumbRadius) / span).coerceIn(0f, 1f) else 0f
        invalidate()
        return true
    }
}
