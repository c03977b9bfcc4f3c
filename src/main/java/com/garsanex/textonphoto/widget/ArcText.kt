/*
 * Draws one line of text along a circular arc. The radius field actually holds the arc's sweep
 * angle in degrees. onDraw measures the text, works out the circle diameter on which that sweep
 * has the text's length, and draws the text on an arc centered at the top of that circle for
 * positive sweeps or at the bottom for negative ones. Each setter stores its value and calls
 * invalidate.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

class ArcText : View {


    private var startAngle = 0f

    private var fontFamily: Typeface? = null
    private var textSize = 16 * context.resources.displayMetrics.density

    private var radius = 0
    /**
     * Shown until setText is called.
     */
    private var text: String = "Lorem Ipsum is simply dummy text of the printing and typesetting industry."

    private var textColor = Color.WHITE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val curvePath by lazy { Path() }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Nothing to do here; the path is rebuilt on every onDraw
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        // Newlines become spaces because the text is drawn as a single run along the path.
        val lineText = this.text.toString().replace("\n", " ")

        val w = width * 1.0f
        val paint = paint
        paint.isAntiAlias = true
        paint.color = textColor
        paint.typeface = fontFamily
        paint.textSize = textSize
        paint.shader = null

        // The stored value is offset by 6 degrees. It is clamped only when it reaches plus or
        // minus 360, so the arc never closes into a full circle.
        var radius = this.radius + 6f

        if (this.radius >= 360) {
            radius = 359.99f
        } else if (this.radius <= -360) {
            radius = -359.99f
        }

        // 20 px of extra width is spread over the gaps; for 11 characters that is 2 px per gap. It
        // only enlarges the measured width and is never applied to the paint.
        var letterSpacing = if (lineText.length > 1) 20f / (lineText.length - 1) else 0f
        var width2 = paint.measureText(lineText)
        width2 += letterSpacing * (lineText.length - 1)
        // Arc length is pi times diameter times sweep over 360, so the diameter is 360 times width
        // over the sweep times pi. For example, 314 px over 180 degrees gives about 200 px.
        val pathDiff = (360.0f * width2 / abs(radius) / Math.PI).toFloat()

        val centerX = (w - 1) * 0.5f * 1.0f
        val centerY = (height - 1) * 0.5f * 1

        // Works out to about w/2 minus half the diameter, which centers the circle's bounds
        // horizontally.
        val familyLeft = 0 + centerX.toInt() + (w * 1.0f - centerX * 2 - pathDiff) / 2
        var familyTop = (0 + centerY.toInt()).toFloat()

        // A positive sweep centers the arc at 270 degrees, the top of the circle, with the bounds
        // starting at the view's vertical center. A negative sweep centers it at 90 degrees and
        // moves the bounds up so their bottom sits about 9 px above center.
        if (radius > 0) {
            this.startAngle = 270f
        } else {
            familyTop += height * 1.0f - centerY * 2 - pathDiff - 10
            this.startAngle = 90f
        }
        curvePath.reset()
        val pathRect = RectF(familyLeft, familyTop, familyLeft + pathDiff, familyTop + pathDiff)
        // Starting half a sweep before startAngle makes the arc symmetric about it.
        curvePath.addArc(pathRect, startAngle - radius / 2, radius)

        canvas?.drawTextOnPath(lineText, curvePath, 0f, 0f, paint)
    }

    fun setFontFamily(fontFamily: Typeface?) {
        this.fontFamily = fontFamily
        invalidate()
    }

    fun setRadius(radius: Int) {
        // Subtracts 360, and any result from -8 to 0 becomes -8. For example, 180 gives -180, 356
        // gives -8 and 400 gives 40.
        this.radius = if (radius - 360 in -8..0) -8 else radius - 360
        invalidate()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        invalidate()
    }

    /**
     * Taken as raw pixels, unlike the density-scaled 16 used by default.
     */
    fun setTextSize(textSize: Int) {
        this.textSize = textSize.toFloat()
        invalidate()
    }

    fun setCenterAngle(value: Int) {
        invalidate()
    }
}
