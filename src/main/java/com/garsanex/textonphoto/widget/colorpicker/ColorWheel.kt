/*
 * Picks a colour from a hue/saturation disc at full brightness. Touch writes the hue and
 * saturation into the shared hsv array. onDraw reads that array back to place the thumb, and rgb
 * converts it to the picked colour. The disc is drawn as a hue sweep covered by a white fade
 * toward the centre.
 */
package com.garsanex.textonphoto.widget.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * A hue/saturation wheel: the angle of a touch picks the hue and its distance from the centre the
 * saturation, at full brightness. The picked colour is [rgb]; [colorChangeListener] hears each change.
 */
class ColorWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Hue in degrees [0, 360), saturation 0..1, value fixed at 1; saturation 0 makes the start
     * colour white.
     */
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The thumb's inner colour circle as a share of the thumb. */
    var thumbColorCircleScale = 0.7f

    var colorChangeListener: ((Int) -> Any?)? = null

    val rgb: Int get() = Color.HSVToColor(hsv)

    /**
     * Leaves room for the thumb so it stays inside the view at the rim; a 320 px view gives thumb
     * 20 and radius 140.
     */
    private val radius get() = min(width, height) / 2f - thumbRadius
    private val thumbRadius get() = min(width, height) / 16f

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Stops run 0, 300, 240 … 0, so hue grows counterclockwise on screen, and red closes the
        // ring at both ends.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((360f - it * 60f) % 360f, 1f, 1f)) }
        wheelPaint.shader = SweepGradient(cx, cy, hues, null)
        canvas.drawCircle(cx, cy, radius, wheelPaint)
        // White at the centre fading to clear at the rim lowers the shown saturation toward the
        // middle.
        wheelPaint.shader = RadialGradient(cx, cy, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawCircle(cx, cy, radius, wheelPaint)
        // Negated because screen y points down, so the thumb lands where the matching touch was.
        val angle = Math.toRadians(-hsv[0].toDouble())
        val tx = cx + (cos(angle) * hsv[1] * radius).toFloat()
        val ty = cy + (sin(angle) * hsv[1] * radius).toFloat()
        thumbPaint.color = Color.WHITE
        canvas.drawCircle(tx, ty, thumbRadius, thumbPaint)
        thumbPaint.color = rgb
        canvas.drawCircle(tx, ty, thumbRadius * thumbColorCircleScale, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        // Adding 360 and taking the remainder maps atan2's (-180, 180] to [0, 360); a touch
        // straight below the centre gives -90, then 270.
        hsv[0] = ((Math.toDegrees(atan2(-dy, dx).toDouble()) + 360) % 360).toFloat()
        // Touches beyond the rim clamp to full saturation.
        hsv[1] = (hypot(dx, dy) / radius).coerceIn(0f, 1f)
        invalidate()
        // Called on every event, including the lift, even when the colour is unchanged.
        colorChangeListener?.invoke(rgb)
        return true
    }
}
