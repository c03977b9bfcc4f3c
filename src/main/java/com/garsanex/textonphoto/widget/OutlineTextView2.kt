/*
 * A TextView subclass that layers several effects when drawing: a shadow or neon glow, an outline
 * stroke under the fill, a diagonal linear gradient, and text laid along a circular arc. The
 * setters store each effect's parameters in public fields and apply them to the paint. onDraw runs
 * the matching setter again for each active effect, then calls super.onDraw, so the text is
 * painted once per pass on top of the earlier passes. During these passes invalidateBlocked
 * suppresses the invalidate() that the TextView setters would otherwise issue. Shadow and neon
 * clear each other, and a solid color and a gradient clear each other.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.garsanex.textonphoto.widget.photoeditor.TextStyle as StyleKey
import com.garsanex.textonphoto.widget.photoeditor.TextStyleBuilder as TextAttributes

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class OutlineTextView2(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {

    /**
     * Draws each layout line by hand with the view's paint in its current style and color, offset
     * by the total padding. The text is uppercased here when allCaps is set, because the raw text
     * is drawn rather than TextView's transformed text.
     */
    fun drawLines(canvas: Canvas?) {
        paint.color = textColors.defaultColor

        val layout = layout
        val text = text.toString()
        val nbLines = layout.lineCount

        for (i in 0 until nbLines) {

            var lineText = text.substring(layout.getLineStart(i), layout.getLineEnd(i))

            if (allCaps) lineText = lineText.uppercase()
            val left = layout.getLineLeft(i)
            val baseline = layout.getLineBaseline(i)
            canvas?.drawText(lineText, totalPaddingLeft + left, (totalPaddingTop + baseline).toFloat(), paint)
        }
    }

    /**
     * Rebuilds the current family at NORMAL first, so the given style replaces any existing bold
     * or italic instead of adding to it.
     */
    fun setTypeface(style: Int) {
        val tf = Typeface.create(typeface, Typeface.NORMAL)
        setTypeface(tf, style)
    }

    /**
     * A null color falls back to DEFAULT_COLOR but keeps any shader. A non-null color clears the
     * shader so the color shows. In both cases gradientColors is dropped, so onDraw stops
     * reapplying the gradient.
     */
    fun setColor(color: Int?) {
        setTextColor(color ?: DEFAULT_COLOR)
        if (color != null) {
            paint.shader = null
        }
        textColor = color
        gradientColors = null
    }

    /**
     * While true, invalidate() is a no-op. onDraw sets it around its style changes.
     */
    @JvmField
    var invalidateBlocked = false
    override fun invalidate() {
        if (invalidateBlocked) return
        super.invalidate()
    }

    /**
     * Outline width in pixels, set by setStroke from tenths (25 becomes 2.5f). It applies only
     * together with a non-zero strokeColor.
     */
    @JvmField
    var strokeWidth: Float = 0.0f
    @JvmField
    var strokeColor: Int = 0
    @JvmField
    var shadowColor: Int? = null
    @JvmField
    var neonColor: Int? = null
    @JvmField
    var allCaps = false
    @JvmField
    var gradientColors: IntArray? = null
    @JvmField
    var textColor: Int? = null
    /**
     * Arc angle in degrees from setCurve. When it is non-null, onDraw also draws the text along an
     * arc.
     */
    @JvmField
    var curve: Int? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Reapplying the solid color first also clears any shader before the shadow, neon, stroke and
     * gradient passes run in that order.
     */
    override fun onDraw(canvas: Canvas?) {
        textColor?.let(this::setColor)
        shadowColor?.let {
            invalidateBlocked = true
            setShadowColor(shadowColor)
            invalidateBlocked = false
            super.onDraw(canvas)
        }

        neonColor?.let {
            invalidateBlocked = true
            setNeonColor(neonColor)
            invalidateBlocked = false
            super.onDraw(canvas)
        }

        // A strokeColor of 0 disables the outline even when a width is set.
        if (strokeWidth > 0f && strokeColor != 0) {
            paint.shader = null
            invalidateBlocked = true
            // The fill color is saved because the stroke pass borrows setTextColor, and it must be
            // restored for the fill pass below.
            val savedColor = textColors.defaultColor
            setTextColor(strokeColor)
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.STROKE
            drawLines(canvas)

            // The stroke pass draws both the manual lines and TextView's own rendering, and only
            // then is the paint switched back to FILL.
            super.onDraw(canvas)

            setTextColor(savedColor)
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
            drawLines(canvas)

            invalidateBlocked = false
            super.onDraw(canvas)
        } else {
            drawLines(canvas)
            super.onDraw(canvas)
        }

        // The gradient pass is drawn last among the normal passes, on top of the solid fill.
        gradientColors?.let {
            invalidateBlocked = true
            setGradient(gradientColors)
            invalidateBlocked = false

            super.onDraw(canvas)
        }

        curve?.let { angle ->
            val mText = text.toString().replace("\n", " ")

            val mAreaWidth = this.width * 1f
            val mAreaHeight = this.height * 1f
            val mStrokePaddingTop = 0f
            val mStrokePaddingLeft = 0f
            val mStrokeRadius = 20f


            val tmpPaint = this.tmpPaint
            tmpPaint.apply {
                isAntiAlias = true
                color = Color.BLACK
                textSize = this@OutlineTextView2.paint.textSize
                typeface = this@OutlineTextView2.paint.typeface
                style = Paint.Style.FILL
                shader = null
            }

            val tmpStrokePaint = this.tmpStrokePaint
            tmpStrokePaint.apply {
                isAntiAlias = true
                textSize = tmpPaint.textSize
                typeface = tmpPaint.typeface
                textAlign = tmpPaint.textAlign

                color = Color.RED
                strokeWidth = 2f
            }
            // The sweep is the angle plus 6, capped at ±359; for example, an angle of 90 gives 96.
            var sweepAngle: Int = if (angle < 360) angle + 6 else 359
            if (angle <= -360) sweepAngle = -359

            // Spreads mStrokeRadius across the character gaps. With 5 characters each gap is 5,
            // which adds 20 to requiredWidth.
            val charGap = if (mText.length > 1) mStrokeRadius / (mText.length - 1) else 0f

            var requiredWidth = tmpPaint.measureText(mText) + (mText.length - 1) * charGap

            var tmpPadTop = mStrokePaddingTop
            val tmpPadLeft = mStrokePaddingLeft

            // tmpStrokePaint.strokeWidth is set to 2 above, so this always widens the text by 4
            // and shifts it along the path by 2.
            if (tmpStrokePaint.strokeWidth > 0) {
                requiredWidth += 2 * tmpStrokePaint.strokeWidth
                tmpPadTop += tmpStrokePaint.strokeWidth
            }

            // Picks the diameter whose arc length over the sweep equals requiredWidth, from
            // π·d·sweep/360 = w. For w = 300 and a sweep of 96, d ≈ 358.1.
            val childDiameter = (360f * requiredWidth / Math.abs(sweepAngle) / Math.PI).toFloat()

            val tvCenterX = (width - 1) * .5f * 1f
            val tvCenterY = (height - 1) * .5f * 1f
            var l = tmpPadLeft + tvCenterX.toInt()
            // Centers the oval horizontally. With a width of 501, tvCenterX is 250, so l = 250 +
            // (1 − 358)/2 = 71.5.
            l += (mAreaWidth - tvCenterX * 2 - childDiameter) / 2f
            var t = mStrokePaddingTop + tvCenterY.toInt()
            var startAngle: Int
            // A positive sweep centers the arc at 270°, the top of the oval. A negative sweep
            // centers it at 90°, the bottom, and moves the oval down so it ends about 10px above
            // the view's bottom.
            if (sweepAngle > 0) {
                startAngle = 270
            } else {
                startAngle = 90
                t += mAreaHeight * 1f - tvCenterY * 2f - childDiameter - 10
                if (tmpStrokePaint.strokeWidth > 0) {
                    t -= tmpStrokePaint.strokeWidth
                }
            }

            textPath.reset()

            val debugPaint = Paint()
            debugPaint.color = Color.TRANSPARENT
            canvas?.drawRect(RectF(l, t, l + childDiameter, t + childDiameter), debugPaint)
            val mRect = RectF(l.toFloat(), t.toFloat(), l + childDiameter, t + childDiameter.toFloat())

            // Starting at the center angle minus half the sweep keeps the arc symmetric. A sweep
            // of 96 starts at 222. A sweep of −96 starts at 138 and runs back through 90.
            textPath.addArc(mRect, startAngle.toFloat() - sweepAngle / 2, sweepAngle.toFloat())

            // The text is drawn with the black fill paint, shifted along the path by tmpPadTop,
            // with no vertical offset.
            canvas?.drawTextOnPath(mText, textPath, tmpPadTop, 0f, tmpPaint)
        }
    }

    /**
     * The paints and path are created once on first use and reused on every draw.
     */
    private val tmpPaint: Paint by lazy { Paint() }
    private val tmpStrokePaint: Paint by lazy { Paint() }
    private val textPath: Path by lazy { Path() }

    fun setGradient(gradientColors: IntArray?) {
        if (gradientColors != null) {
            TextAttributes().apply {
                // The first gradient color is applied as the plain text color before the shader is
                // built.
                values[StyleKey.COLOR] = gradientColors[0]
            }.applyStyle(this)

            // The bounds start at the extreme values so the loop's comparisons widen them to the
            // leftmost and rightmost line edges.
            val bounds = Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE)
            for (i in 0 until lineCount) {
                val left = layout.getLineLeft(i)
                val right = layout.getLineRight(i)

                if (left < bounds.left) bounds.left = left.toInt()
                if (right > bounds.right) bounds.right = right.toInt()
            }

            bounds.top = layout.getLineTop(0)
            bounds.bottom = layout.getLineBottom(lineCount - 1)


            // Trims the extra font padding so the gradient spans the glyphs rather than the padded
            // line box.
            if (includeFontPadding) {
                val fontMetrics = paint.fontMetrics
                bounds.top += (fontMetrics.ascent - fontMetrics.top).toInt()
                bounds.bottom -= (fontMetrics.bottom - fontMetrics.descent).toInt()
            }


            val angle = (Math.PI * 55 / 180)
            // Half the diagonal of the bounds. For a 200×100 box it is ≈111.8, so the x ends are
            // 100 ± 64.1 and the y ends, 50 ± 91.6, are clamped to 0 and 100.
            val hypo =
                sqrt(
                    (bounds.bottom - bounds.top)
                        .toDouble()
                        .pow(2) + (bounds.right - bounds.left)
                        .toDouble()
                        .pow(2)
                ) / 2

            // Gradient line at 55 degrees through the text center, clamped to the text bounds
            val gradient = LinearGradient(
                max(
                    bounds.left.toDouble(),
                    min(
                        bounds.right.toDouble(),
                        bounds.left + (bounds.right - bounds.left) / 2f - hypo * cos(angle)
                    )
                ).toFloat(),
                min(
                    bounds.bottom.toDouble(),
                    max(
                        bounds.top.toDouble(),
                        bounds.top + (bounds.bottom - bounds.top) / 2f - hypo * sin(angle)
                    )
                ).toFloat(),
                max(
                    bounds.left.toDouble(),
                    min(
                        bounds.right.toDouble(),
                        bounds.left + (bounds.right - bounds.left) / 2f + hypo * cos(angle)
                    )
                ).toFloat(),
                min(
                    bounds.bottom.toDouble(),
                    max(
                        bounds.top.toDouble(),
                        bounds.top + (bounds.bottom - bounds.top) / 2f + hypo * sin(angle)
                    )
                ).toFloat(),
                gradientColors, null, Shader.TileMode.CLAMP
            )

            // The shader overrides the paint color until a solid color, shadow, neon or stroke
            // pass clears it.
            paint.shader = gradient
        }
        // Storing null stops onDraw reapplying a gradient. textColor is cleared so onDraw's first
        // step does not wipe the shader.
        this.gradientColors = gradientColors
        textColor = null
    }

    /**
     * allCaps drives the manual drawLines pass, while isAllCaps drives TextView's own rendering,
     * so both stay in step.
     */
    fun setUppercase(uppercase: Boolean) {
        allCaps = uppercase
        isAllCaps = uppercase
    }

    /**
     * A radius-5 shadow with zero offset makes an even glow, and null turns it transparent.
     * shadowColor is cleared so onDraw does not reapply an offset shadow over it.
     */
    fun setNeonColor(neonColor: Int?) {
        setShadowLayer(5f, 0f, 0f, neonColor ?: Color.TRANSPARENT)
        if (neonColor != null) {
            paint.shader = null
        }
        this.shadowColor = null
        this.neonColor = neonColor
    }

    fun setShadowColor(shadowColor: Int?) {
        setShadowLayer(5f, 2f, 3f, shadowColor ?: Color.TRANSPARENT)
        if (shadowColor != null) {
            paint.shader = null
        }
        this.shadowColor = shadowColor
        this.neonColor = null
    }

    /**
     * A null width gives 0, which turns the outline off.
     */
    fun setStroke(strokeColor: Int?, strokeWidth: Int?) {
        this.strokeWidth = if (strokeWidth != null) strokeWidth.toFloat() / 10 else 0f
        this.strokeColor = strokeColor ?: 0
        invalidate()
    }

    /**
     * Shifts the input down by 360, so 450 becomes 90. Results from −8 to 0 snap to −8, which
     * keeps the sweep (angle + 6) from reaching 0; an input of 354 would otherwise give a sweep of
     * 0.
     */
    fun setCurve(mCurveDeg: Int) {
        val negativeAngle = mCurveDeg - 360
        this.curve =
            if (negativeAngle in (MIN_WARP_ANGLE_DEFAULT until MAX_WARP_ANGLE_DEFAULT)) MIN_WARP_ANGLE_DEFAULT else negativeAngle
        invalidate()
    }

    companion object {
        const val DEFAULT_COLOR = Color.BLACK
        const val MIN_WARP_ANGLE_DEFAULT = -8
        const val MAX_WARP_ANGLE_DEFAULT = 1
    }


}
