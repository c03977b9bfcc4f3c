/*
 * Draws text with layered effects: a shadow or neon glow, an outline stroke, a flat fill or a
 * two-color diagonal gradient, and it can bend the whole text along a circular arc. The setters
 * store each effect in a field, change the shared paint and invalidate. onDraw reads those fields
 * every frame and reconfigures the paint between several super.onDraw passes, raising
 * skipInvalidate so the paint changes made while drawing do not schedule another frame. Shadow and
 * neon replace each other, and so do fill and gradient. setCurve reads the curveTextWidth and
 * textBounds left by the last curved draw, so a draw must happen before its height calculation is
 * meaningful.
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
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import textcap.addtextonphoto.picture.texteditor.R

/**
 * A TextView whose text can be drawn several times per frame, once for each enabled effect, or
 * drawn along an arc path instead of through the normal layout.
 */
class OutlineTextView(context: Context, attributeSet: AttributeSet):AppCompatTextView(context,attributeSet ) {
    var fillColor: Int? = null
    /**
     * Only indexes 0 and 1 are read by setGradient, so an array needs at least two entries and any
     * extra entries are ignored.
     */
    var gradientColors: IntArray? = null
    var textShadowColor: Int? = null
    /**
     * setShadow clears neonColor and setNeon clears textShadowColor, so at most one of the two
     * survives a setter call.
     */
    var neonColor: Int? = null
    var strokeColor: Int = 0
    /**
     * Stored in pixels after setStroke divides the input by ten.
     */
    var strokeWidth: Float = 0F
    /**
     * Alpha from 0 to 255, applied to both the fill color and the gradient colors.
     */
    var colorAlpha = 255
    var uppercaseEnabled = false
    val curvePathHolder = lazy { Path() }
    private val curvePath get() = curvePathHolder.value
    val curvePaintHolder = lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val curvePaint get() = curvePaintHolder.value
    /**
     * Any nonzero angle counts as curved; setCurve stores its argument minus 360, so an input of
     * 360 means straight text.
     */
    val isCurved get() = curveAngle != 0
    var curveAngle = 0
    private val curveTextSize: Float get() = textSize
    /**
     * Diameter of the arc's oval, written by onDraw in curved mode and read by setCurve.
     */
    var curveTextWidth = 0F
    val textBounds = Rect()
    /**
     * The lazy value freezes textSize at its first read, so later size changes do not affect it.
     */
    val originalTextSizeHolder = lazy { textSize }
    private val originalTextSize: Float get() = originalTextSizeHolder.value
    /**
     * While true, invalidate does nothing, which stops paint changes made inside onDraw from
     * requesting another draw.
     */
    var skipInvalidate = false
    override fun invalidate() {
        if (skipInvalidate) {
            return
        }
        super.invalidate()
    }
    /**
     * Frozen at its first read, which happens in setCurve, so it keeps the height the view had at
     * that moment and serves as the minimum height for curved text.
     */
    val originalHeightHolder = lazy { height }
    private val originalHeight: Int get() = originalHeightHolder.value
    val originalWidthHolder = lazy { width }
    private val originalWidth: Int get() = originalWidthHolder.value
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Drawing goes straight to the canvas, with no offscreen layer.
        setLayerType(View.LAYER_TYPE_NONE, null)
        val layout = layout
        if (layout != null) {
            val lineEnd = layout.getLineEnd(0)
            val lineStart = layout.getLineStart(0)
        }
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        // setShadow also nulls the shader, so a gradient is removed for this pass and put back by
        // the gradient pass further down.
        if (textShadowColor != null) {
            if (!isCurved) {
                skipInvalidate = true
                setShadow(textShadowColor)
                skipInvalidate = false
                super.onDraw(canvas)
            }
        } else if (neonColor == null) {
            // Neither glow nor shadow is set, so any shadow left on the paint from an earlier
            // frame is removed.
            paint.clearShadowLayer()
        }
        if (neonColor!=null) {
            if (!isCurved) {
                skipInvalidate = true
                setNeon(neonColor)
                skipInvalidate = false
                if (!isCurved) {
                    super.onDraw(canvas)
                }
            }
        } else if (textShadowColor == null) {
            paint.clearShadowLayer()
        }
        if(!isCurved) {
            if (strokeWidth > 0F && strokeColor != Color.TRANSPARENT) {
                paint.shader = null
                skipInvalidate = true

                // setTextColor replaces textColors, so the default color is saved first and
                // restored after the outline pass.
                val previousColor = textColors.defaultColor
                setTextColor(strokeColor)
                paint.strokeWidth = strokeWidth
                paint.style = Paint.Style.STROKE
                super.onDraw(canvas)
                // inner text
                setTextColor(previousColor)

                paint.strokeWidth = 0F
                paint.style = Paint.Style.FILL
                // After the outline, each line is drawn again in FILL style by drawLayoutLines,
                // and then super.onDraw draws over it.
                drawLayoutLines(canvas)
                skipInvalidate = false
                super.onDraw(canvas)
            } else {
                drawLayoutLines(canvas)
                super.onDraw(canvas)
            }
        }
        if (!isCurved) {
            if (gradientColors != null) {
                skipInvalidate = true // avoid redraw loop
                setGradient(gradientColors)
                skipInvalidate = false
                super.onDraw(canvas)
            } else if (fillColor != null) {
                skipInvalidate = true // avoid redraw loop
                // This only updates the paint and text color, so the new fill shows up in later
                // passes and later frames, not in an extra pass here.
                setColor(fillColor, colorAlpha)
                skipInvalidate = false
                // no redraw here, to prevent unnecessary drawing calls
            }
        }
        if (isCurved) {

            // The arc carries a single run of text, so line breaks become spaces.
            val visibleText = text.toString().replace("\n", " ")

            val currentViewW = 1f * width

            // the sweep angle is limited to less than a full circle
            val curveAngle = 0F + this.curveAngle.let {
                // For example, 400 becomes 359.9 and -500 becomes -359.9.
                when {
                    it>=360 ->{
                        359.9F
                    }
                    it<=-360->{
                        -359.9F
                    }
                    else->it.toFloat()
                }
            }

            val baseSpaceSize = 20F


            // A fixed 20 pixels is split among the gaps between characters; five characters give 5
            // per gap, so the total added is 20 whenever there are two or more characters.
            val currentSpaceSize =
                if (visibleText.length > 1) baseSpaceSize / (visibleText.length - 1) else 0F
            val singleSpaceSizeItemPadding =
                currentSpaceSize // it will be padding for each areas / chars (not edge)
            val originalTextWidth = paint.measureText(visibleText)

            // we just need spaceSize, not padding from edges
            val totalSpaceSize =
                singleSpaceSizeItemPadding * (visibleText.length - 1) // ignore edges
            // Treats text width plus spacing as the arc length and solves for the circle's
            // diameter: 200 px text plus 20 at a 180 degree angle gives 220 × 360 / 180 / π ≈ 140.
            val idealRadDistance =
                ((totalSpaceSize + originalTextWidth) * 360F / curveAngle.absoluteValue / PI).toFloat()
            val scaleFactor = paint.textSize / textSize // prevent auto scaling
            curveTextWidth = idealRadDistance * scaleFactor


            val currentViewH = 1f * height

            val centerX = width * 0.5f
            val centerY = height * 0.5f


            paint.getTextBounds(visibleText, 0, visibleText.length, textBounds)

            // Half of the vertical gap between the view height and the measured text height.
            val halfHeightOffset =
                abs(height) * 0.5f - 1f * textBounds.height() * 0.5f


            // The first two terms cancel, leaving minus half the diameter, so ovalLeft becomes
            // centerX − d/2 and the oval is centered horizontally.
            val translateX = (currentViewW - centerX * 2 - curveTextWidth) / 2

            val translateY = 1f * textBounds.height() * 0.5f + centerY.toInt() - 5 // shift a bit

            // Reduces to halfHeightOffset − curveTextWidth, which lifts the oval for a downward
            // curve so its lower edge sits near the text.
            val bottomCurveTranslateY =
                currentViewH - centerY * 2 - curveTextWidth + halfHeightOffset

            // normalized top curve start
            val startAngle = if (curveAngle > 0)
                270.0f
            else
                90.0f

            // Centers the arc on its start direction: at +90 it runs from 225 to 315 around 270,
            // the top of the oval; at −90 it runs from 135 back to 45 around 90, the bottom, so
            // the text still reads left to right.
            val sweepAngle = startAngle - curveAngle * 0.5f
            val ovalLeft = centerX.toInt() + translateX
            val ovalTop = if (curveAngle > 0) translateY - halfHeightOffset else translateY + bottomCurveTranslateY
            val oval = RectF(
                ovalLeft, ovalTop,
                ovalLeft + curveTextWidth, curveTextWidth + ovalTop
            )
            curvePath.reset()

            // drawTextOnPath follows the path direction, which comes from the sign of curveAngle.
            curvePath.addArc(oval, sweepAngle, curveAngle)

            // In curved mode the stroke color goes onto the paint directly, with no setTextColor
            // call.
            if (strokeWidth > 0F && strokeColor != Color.TRANSPARENT) {
                paint.shader = null
                skipInvalidate = true

                val previousColor = paint.color
                paint.color = this.strokeColor
                paint.strokeWidth = strokeWidth
                paint.style = Paint.Style.STROKE
                canvas?.drawTextOnPath(visibleText, curvePath, 0f, 0f, paint)
                paint.color = previousColor
                paint.strokeWidth = 0F
                paint.style = Paint.Style.FILL
                // The shader was nulled for the outline pass, so the gradient is rebuilt before
                // the fill pass.
                if (gradientColors != null) {
                    setGradient(gradientColors)
                }
                skipInvalidate = false
                canvas?.drawTextOnPath(visibleText, curvePath, 0f, 0f, paint)
            } else {

                if (gradientColors != null) {
                    skipInvalidate = true // avoid redraw loop
                    setGradient(gradientColors)
                    skipInvalidate = false
                }

                canvas?.drawTextOnPath(visibleText, curvePath, 0f, 0f, paint)
            }


        }else{
            // In straight mode the path is emptied so it holds no old arc.
            curvePath.reset()
        }

    }

    /**
     * Draws each layout line itself at its left offset and baseline, shifted by the total padding.
     * When uppercaseEnabled is set, it uppercases the line with Locale.ROOT, because substrings
     * taken from text do not include the all-caps display transform. Before drawing, it sets the
     * paint color to the current default text color.
     */
    fun drawLayoutLines(canvas:Canvas?) {
        val paint = paint
        val previousColor = textColors.defaultColor
        paint.color = previousColor
        val layout = layout
        val mText: String = text.toString()
        if (layout != null) {
            var i = 0
            val count = layout.lineCount
            while (i < count) {
                val textPart: String = mText.substring(
                    layout.getLineStart(i),
                    layout.getLineEnd(i)
                )
                val textPart1 = if (uppercaseEnabled) textPart.uppercase(Locale.ROOT) else textPart
                val lineLeft = layout.getLineLeft(i)
                val lineBaseline = layout.getLineBaseline(i)
                canvas?.drawText(textPart1, 1F * totalPaddingLeft + lineLeft, 1F * totalPaddingTop + lineBaseline, layout.paint)
                i++
            }
        }
    }
    /**
     * Clears any gradient and sets the fill. If the color is unchanged and no gradient is active,
     * only the alpha is applied again. A null color leaves the paint color as it is, while the
     * text color becomes black at the given alpha. In curved mode the paint color alone matters,
     * so it only invalidates.
     */
    fun setColor(color: Int?, alpha: Int = 255) {
        this.colorAlpha = alpha
        if (fillColor != color || gradientColors != null) {
            if (color != null) {
                this.paint.color = color
            }
            this.paint.shader = null
            this.fillColor = color
            gradientColors = null
            if (!isCurved) {
                super.setTextColor(Color.argb(alpha, Color.red(color?:0), Color.green(color?:0), Color.blue(color?:0)))
            } else {
                invalidate()
            }
        } else {
            if (!isCurved) {
                super.setTextColor(Color.argb(alpha, Color.red(color?:0), Color.green(color?:0), Color.blue(color?:0)))
            }
        }

    }

    /**
     * Example: input 450 gives 90 degrees. With a diameter of 140, the sagitta is 70 − cos(45°) ×
     * 70 ≈ 20.5. For a positive angle and a text height of 30, the height is 20 + 60 = 80, then
     * minus paddingTop, and raised to originalHeight if lower.
     */
    fun setCurve(curve:Int){
        curveAngle = curve-360
        val layoutParams = layoutParams as ViewGroup.LayoutParams
        if (isCurved) {
            val halfOfDiagonal = (curveTextWidth / 2).toDouble()
            val rad = abs(curveAngle * PI / 180)
            val sagitta = halfOfDiagonal - cos(rad / 2) * halfOfDiagonal
            val boundsHeight = textBounds.height()
            // bottom curve takes twice the text height
            val calculatedHeight = (sagitta + if (curveAngle > 0) boundsHeight * 2 else boundsHeight).toInt()
            // Reading the property freezes the current width in its lazy holder.
            originalWidth
            val baseHeight = calculatedHeight - paddingTop
            val minHeight = originalHeight
            layoutParams.height = if (baseHeight < minHeight) minHeight else baseHeight
        } else {
            // A straight view goes back to wrapping its content height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        this.layoutParams =  layoutParams
        invalidate()
    }

    /**
     * Builds a linear gradient across the text's line extents at a fixed 55 degree angle. Only the
     * first two colors are used, each with the given alpha. The endpoints are clamped to the
     * bounds.
     */
    fun setGradient(colors: IntArray?, alpha: Int = this.colorAlpha) {
        // bounds
        if (colors == null) {
            return
        }
        val currentLayout = layout ?: return

        val origMaxX = Int.MAX_VALUE
        val origMaxY = Int.MAX_VALUE
        val mMinX = Int.MIN_VALUE
        val mMinY = Int.MIN_VALUE
        // Starts with inverted extremes so the first line's left and right always replace them.
        var bounds = Rect(origMaxX, origMaxY, mMinX, mMinY)
        val lineCount = lineCount

        for (i in 0 until lineCount) {
            val lineLeft = currentLayout.getLineLeft(i)
            val lineRight = currentLayout.getLineRight(i)
            if (lineLeft < bounds.left) {
                bounds.left = lineLeft.toInt()
            }
            if (lineRight > bounds.right) {
                bounds.right = lineRight.toInt()
            }
        }

        bounds.top = currentLayout.getLineTop(0)
        bounds.bottom = currentLayout.getLineBottom(lineCount - 1)
        // Trims the extra font padding so the gradient spans the glyphs instead of the padded line
        // box.
        if (includeFontPadding) {
            val fm = paint.fontMetrics
            bounds.top += (fm.ascent - fm.top).toInt()
            bounds.bottom -= (fm.bottom - fm.descent).toInt()
        }

        // gradient direction
        val angleDegrees = 55F
        val radians = (angleDegrees * PI / 180)
        // Half of the bounds' diagonal. For a 200×100 box it is about 111.8, giving offsets of
        // 64.1 in x and 91.6 in y from the center (100, 50). The start (35.9, −41.6) clamps to
        // (35.9, 0) and the end to (164.1, 100).
        val gradientTriangleHeight =
            sqrt((bounds.right - bounds.left).toDouble().pow(2.0) + (bounds.bottom - bounds.top).toDouble().pow(2.0)) / 2
        val centerX = (bounds.right - bounds.left) / 2f + bounds.left
        val centerY = (bounds.bottom - bounds.top) / 2f + bounds.top
        val startX = max(
            bounds.left.toDouble(),
            min(bounds.right.toDouble(), centerX - cos(radians) * gradientTriangleHeight)
        )

        val startY = min(
            bounds.bottom.toDouble(),
            max(bounds.top.toDouble(), centerY - sin(radians) * gradientTriangleHeight)
        )

        val endX = max(
            bounds.left.toDouble(),
            min(bounds.right.toDouble(), cos(radians) * gradientTriangleHeight + centerX)
        )

        val endY = min(
            bounds.bottom.toDouble(),
            max(bounds.top.toDouble(), sin(radians) * gradientTriangleHeight + centerY)
        )

        val defColor1 = colors[0]
        val defColor2 = colors[1]
        val baseColors = intArrayOf(Color.argb(alpha,Color.red(defColor1),Color.green(defColor1),Color.blue(defColor1)),Color.argb(alpha,Color.red(defColor2),Color.green(defColor2),Color.blue(defColor2)))
        val shader = LinearGradient(
            startX.toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat(),
            baseColors, null, Shader.TileMode.CLAMP
        )
        // setColor nulls the shader and clears gradientColors, so the shader and fields have to be
        // set after it.
        setColor(baseColors[0], alpha)
        paint.shader = shader
        gradientColors = colors
        fillColor = null
        this.colorAlpha = alpha
    }

    fun setNeon(neonColor: Int?) {
        // A centered glow with zero offset; its radius comes from a resource, and a null color
        // becomes a transparent shadow layer.
        val radius = resources.getInteger(R.integer.neon_radius).toFloat()
        this.paint.setShadowLayer(radius, 0F, 0F, neonColor ?: Color.TRANSPARENT)
        if (neonColor != null) {
            this.paint.shader = null
        }
        // Removing the shader here means onDraw puts the gradient back on its later pass.
        this.textShadowColor = null
        this.neonColor = neonColor
        invalidate()
    }

    fun setShadow(shadowColor: Int?) {
        // The radius, dx and dy are read from indexes 0 to 2 of the resource array.
        val intArray = resources.getIntArray(R.array.arr_text_shadow)
        val radius = intArray[0].toFloat()
        val dx = intArray[1].toFloat()
        val dy = intArray[2].toFloat()
        this.paint.setShadowLayer(radius, dx, dy, shadowColor ?: Color.TRANSPARENT)
        if (shadowColor != null) {
            this.paint.shader = null
        }
        this.textShadowColor = shadowColor
        this.neonColor = null
        invalidate()
    }

    fun setStroke(strokeColor: Int?, strokeWidth: Int?) {
        // The input is in tenths of a pixel: 25 becomes 2.5. A null input gives 0, which turns the
        // outline passes off.
        this.strokeWidth = strokeWidth?.let { it.toFloat() / 10 } ?: 0F
        this.strokeColor = strokeColor ?: 0
        invalidate()
    }

    fun setTypeface(modifyTextTypeParam: Int) {
        // Starts from the current typeface reset to NORMAL, then applies the requested style.
        val face = Typeface.create(this.typeface, Typeface.NORMAL)
        super.setTypeface(face, modifyTextTypeParam)
    }

    fun setUppercase(isUppercase: Boolean) {
        super.setAllCaps(isUppercase)
        // drawLayoutLines reads this flag to uppercase lines it draws itself.
        uppercaseEnabled = isUppercase
    }
}
