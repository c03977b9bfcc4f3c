package com.garsanex.textonphoto.widget.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import app.crop.CropMode
import app.crop.RotationType
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The editor's photo: shows a bitmap turned by [angle], with a colour filter and
 * brightness/contrast, mirrored by the view's own scaleX/scaleY. While crop is enabled it draws a
 * crop frame inside the shown image that touch moves (inside) and resizes (at a corner), keeping
 * the ratio of [cropMode].
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Runs crops off the main thread; one worker shared by every crop view. */
    val executor: ExecutorService get() = cropExecutor

    /** Rotation of the shown image in degrees, a multiple of 90 in (-360, 360). */
    @JvmField
    var angle = 0f

    /** Drawable pixels to view pixels, set by [setupLayout] so the turned image fits the view. */
    @JvmField
    var scale = 1f

    @JvmField
    var viewWidth = 0

    @JvmField
    var viewHeight = 0

    /** The crop frame in view coordinates, inside the shown image. */
    @JvmField
    var frameRect = RectF()

    /** Set while an animation moves the frame or turns the image; touch leaves the frame alone. */
    @JvmField
    var isAnimating = false

    @JvmField
    var isRotating = false

    var isCropEnabled = false
        set(value) {
            field = value
            invalidate()
        }

    var cropMode: CropMode = CropMode.FREE
        set(value) {
            field = value
            resetFrame()
            onFrameUpdated(false)
        }

    private val drawMatrix = Matrix()
    private val imageRect = RectF()
    private var filterMatrix: ColorMatrix? = null
    private var brightnessContrast: ColorMatrix? = null
    private var frameChangedListener: ((Boolean) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private var touchPadding = 16 * density
    private val minFrameSize = 40 * density
    private var touchArea = TOUCH_NONE
    private var lastX = 0f
    private var lastY = 0f

    private val dimPaint = Paint().apply { color = 0x99000000.toInt() }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        scaleType = ScaleType.MATRIX
    }

    fun loadImage(bitmap: Bitmap) {
        setImageBitmap(bitmap)
    }

    /** A new image starts unturned, fitted to the view, with the frame over all of it. */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        angle = 0f
        setupLayout(viewWidth, viewHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        setupLayout(w, h)
    }

    /** Fits the image, turned by [angle], into the view and puts the frame back over it. */
    fun setupLayout(viewW: Int, viewH: Int) {
        val d = drawable ?: return
        val contentW = viewW - paddingLeft - paddingRight
        val contentH = viewH - paddingTop - paddingBottom
        if (contentW <= 0 || contentH <= 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val sideways = angle % 180f != 0f
        val imageW = if (sideways) d.intrinsicHeight else d.intrinsicWidth
        val imageH = if (sideways) d.intrinsicWidth else d.intrinsicHeight
        scale = min(contentW.toFloat() / imageW, contentH.toFloat() / imageH)
        updateMatrix()
        resetFrame()
    }

    /** Builds the drawing matrix from [angle] and [scale], centred in the view. */
    fun updateMatrix() {
        val d = drawable ?: return
        val contentW = viewWidth - paddingLeft - paddingRight
        val contentH = viewHeight - paddingTop - paddingBottom
        drawMatrix.reset()
        drawMatrix.postTranslate(-d.intrinsicWidth / 2f, -d.intrinsicHeight / 2f)
        drawMatrix.postRotate(angle)
        drawMatrix.postScale(scale, scale)
        drawMatrix.postTranslate(contentW / 2f, contentH / 2f)
        imageMatrix = drawMatrix
        // ImageView draws inside the padding; the frame and touches use view coordinates.
        imageRect.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        drawMatrix.mapRect(imageRect)
        imageRect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
    }

    fun setFrameChangedListener(listener: (Boolean) -> Unit) {
        frameChangedListener = listener
    }

    /** Tells the listener the frame changed; fromUser is true when touch moved it. */
    @JvmOverloads
    fun onFrameUpdated(fromUser: Boolean = false) {
        frameChangedListener?.invoke(fromUser)
    }

    fun setTouchPaddingInDp(paddingDp: Int) {
        touchPadding = paddingDp * density
    }

    fun rotateImage(degrees: Int) {
        angle = (angle + degrees) % 360f
        setupLayout(viewWidth, viewHeight)
    }

    fun applyRotation(rotation: RotationType) {
        rotateImage(rotation.degrees)
    }

    fun flipImageHorizontally() {
        scaleX = -scaleX
    }

    fun flipImageVertically() {
        scaleY = -scaleY
    }

    /**
     * A 4x5 ColorMatrix array, or null for none. Brightness and contrast go back to neutral, as
     * the callers reset them in the layer model when they change the filter.
     */
    fun setFilter(filter: FloatArray?) {
        filterMatrix = filter?.let { ColorMatrix(it) }
        brightnessContrast = null
        colorFilter = colorMatrix()?.let { ColorMatrixColorFilter(it) }
    }

    /**
     * Brightness is added to each channel (0 is neutral); contrast scales each channel around
     * mid-grey (1 is neutral). Applied after the filter.
     */
    fun setBrightnessContrast(brightness: Float, contrast: Float) {
        val offset = brightness + 127.5f * (1f - contrast)
        brightnessContrast = ColorMatrix(
            floatArrayOf(
                contrast, 0f, 0f, 0f, offset,
                0f, contrast, 0f, 0f, offset,
                0f, 0f, contrast, 0f, offset,
                0f, 0f, 0f, 1f, 0f
            )
        )
        colorFilter = colorMatrix()?.let { ColorMatrixColorFilter(it) }
    }

    private fun colorMatrix(): ColorMatrix? {
        val filter = filterMatrix
        val bc = brightnessContrast
        if (filter == null && bc == null) return null
        return ColorMatrix(filter ?: ColorMatrix()).apply { if (bc != null) postConcat(bc) }
    }

    /** The image at full size as shown: turned, mirrored and colour filtered. */
    fun getBitmap(): Bitmap? = sourceBitmap()?.let { render(it) }

    /**
     * Crops the image to the frame and shows the crop (on the main thread); returns it as
     * [getBitmap] would. Can run on [executor].
     */
    fun cropImage(): Bitmap? {
        val source = sourceBitmap() ?: return null
        val cropped = cropSource(source)
        val keptAngle = angle
        runOnMain {
            setImageBitmap(cropped)
            angle = keptAngle
            setupLayout(viewWidth, viewHeight)
        }
        return render(cropped)
    }

    /**
     * Crops on [executor] without changing the view and hands the crop, as [getBitmap] would
     * give it, to onCropped on the main thread. sourceUri, when given, is a larger copy of the
     * shown image to crop instead of it.
     */
    fun cropAsync(sourceUri: Uri?, onCropped: (Bitmap?) -> Unit) {
        val drawableWidth = drawable?.intrinsicWidth ?: 0
        val matrix = Matrix(drawMatrix)
        val frame = RectF(frameRect).apply { offset(-paddingLeft.toFloat(), -paddingTop.toFloat()) }
        val keptAngle = angle
        val flipX = scaleX < 0f
        val flipY = scaleY < 0f
        executor.execute {
            val source = try {
                if (sourceUri == null) {
                    sourceBitmap()
                } else {
                    context.contentResolver.openInputStream(sourceUri)?.use { BitmapFactory.decodeStream(it) }
                }
            } catch (e: Exception) {
                null
            }
            val bitmap = source?.let { render(cropSource(it, drawableWidth, matrix, frame), keptAngle, flipX, flipY) }
            runOnMain { onCropped(bitmap) }
        }
    }

    private fun runOnMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun sourceBitmap(): Bitmap? {
        val d = drawable ?: return null
        if (d is BitmapDrawable && d.bitmap != null) return d.bitmap
        return if (d.intrinsicWidth > 0 && d.intrinsicHeight > 0) d.toBitmap() else null
    }

    /** The part of source under the frame, in the source's own orientation and pixels. */
    private fun cropSource(source: Bitmap): Bitmap = cropSource(
        source, drawable?.intrinsicWidth ?: 0, drawMatrix,
        RectF(frameRect).apply { offset(-paddingLeft.toFloat(), -paddingTop.toFloat()) }
    )

    /** As above, from the given drawable width, drawing matrix and frame without padding. */
    private fun cropSource(source: Bitmap, drawableWidth: Int, matrix: Matrix, frame: RectF): Bitmap {
        if (frame.isEmpty || drawableWidth <= 0) return source
        val inverse = Matrix()
        matrix.invert(inverse)
        val rect = RectF(frame)
        inverse.mapRect(rect)
        // Drawable units to source pixels (a density-scaled drawable, or a larger source).
        val toPixels = source.width.toFloat() / drawableWidth
        val left = (rect.left * toPixels).roundToInt().coerceIn(0, source.width - 1)
        val top = (rect.top * toPixels).roundToInt().coerceIn(0, source.height - 1)
        val right = (rect.right * toPixels).roundToInt().coerceIn(left + 1, source.width)
        val bottom = (rect.bottom * toPixels).roundToInt().coerceIn(top + 1, source.height)
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
    }

    private fun render(source: Bitmap): Bitmap = render(source, angle, scaleX < 0f, scaleY < 0f)

    private fun render(source: Bitmap, degrees: Float, flipX: Boolean, flipY: Boolean): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
        val bounds = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        matrix.mapRect(bounds)
        matrix.postTranslate(-bounds.left, -bounds.top)
        val out = Bitmap.createBitmap(
            bounds.width().roundToInt(),
            bounds.height().roundToInt(),
            Bitmap.Config.ARGB_8888
        )
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = colorMatrix()?.let { ColorMatrixColorFilter(it) }
        Canvas(out).drawBitmap(source, matrix, paint)
        return out
    }

    /** The largest frame of the mode's ratio, centred on the shown image. */
    private fun resetFrame() {
        var w = imageRect.width()
        var h = imageRect.height()
        val ratio = cropMode.ratio()
        if (ratio > 0f && h > 0f) {
            if (w / h > ratio) w = h * ratio else h = w / ratio
        }
        val cx = imageRect.centerX()
        val cy = imageRect.centerY()
        frameRect = RectF(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isCropEnabled || frameRect.isEmpty) return
        val f = frameRect
        val i = imageRect
        canvas.drawRect(i.left, i.top, i.right, f.top, dimPaint)
        canvas.drawRect(i.left, f.bottom, i.right, i.bottom, dimPaint)
        canvas.drawRect(i.left, f.top, f.left, f.bottom, dimPaint)
        canvas.drawRect(f.right, f.top, i.right, f.bottom, dimPaint)
        canvas.drawRect(f, framePaint)
        val radius = 6 * density
        canvas.drawCircle(f.left, f.top, radius, handlePaint)
        canvas.drawCircle(f.right, f.top, radius, handlePaint)
        canvas.drawCircle(f.right, f.bottom, radius, handlePaint)
        canvas.drawCircle(f.left, f.bottom, radius, handlePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isCropEnabled || isAnimating || isRotating || drawable == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchArea = hitTest(event.x, event.y)
                if (touchArea == TOUCH_NONE) return false
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (touchArea == TOUCH_MOVE) {
                    moveFrame(event.x - lastX, event.y - lastY)
                } else if (touchArea != TOUCH_NONE) {
                    resizeFrame(event.x, event.y)
                }
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                if (touchArea != TOUCH_NONE) {
                    touchArea = TOUCH_NONE
                    onFrameUpdated(true)
                }
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    private fun hitTest(x: Float, y: Float): Int {
        val f = frameRect
        return when {
            hypot(x - f.left, y - f.top) <= touchPadding -> CORNER_LEFT_TOP
            hypot(x - f.right, y - f.top) <= touchPadding -> CORNER_RIGHT_TOP
            hypot(x - f.right, y - f.bottom) <= touchPadding -> CORNER_RIGHT_BOTTOM
            hypot(x - f.left, y - f.bottom) <= touchPadding -> CORNER_LEFT_BOTTOM
            f.contains(x, y) -> TOUCH_MOVE
            else -> TOUCH_NONE
        }
    }

    private fun moveFrame(dx: Float, dy: Float) {
        val f = frameRect
        val i = imageRect
        f.offset(clamp(dx, i.left - f.left, i.right - f.right), clamp(dy, i.top - f.top, i.bottom - f.bottom))
    }

    /** Moves the touched corner; the opposite corner stays, and the frame stays in the image. */
    private fun resizeFrame(x: Float, y: Float) {
        val f = frameRect
        val i = imageRect
        val left = touchArea == CORNER_LEFT_TOP || touchArea == CORNER_LEFT_BOTTOM
        val top = touchArea == CORNER_LEFT_TOP || touchArea == CORNER_RIGHT_TOP
        val fixedX = if (left) f.right else f.left
        val fixedY = if (top) f.bottom else f.top
        val maxW = if (left) fixedX - i.left else i.right - fixedX
        val maxH = if (top) fixedY - i.top else i.bottom - fixedY
        var w = clamp(if (left) fixedX - x else x - fixedX, min(minFrameSize, maxW), maxW)
        var h = clamp(if (top) fixedY - y else y - fixedY, min(minFrameSize, maxH), maxH)
        val ratio = cropMode.ratio()
        if (ratio > 0f && h > 0f) {
            if (w / h > ratio) h = w / ratio else w = h * ratio
            if (w > maxW) {
                w = maxW
                h = w / ratio
            }
            if (h > maxH) {
                h = maxH
                w = h * ratio
            }
        }
        f.set(
            if (left) fixedX - w else fixedX,
            if (top) fixedY - h else fixedY,
            if (left) fixedX else fixedX + w,
            if (top) fixedY else fixedY + h
        )
    }

    private fun CropMode.ratio(): Float = if (heightRatio > 0f) widthRatio / heightRatio else 0f

    private fun clamp(value: Float, low: Float, high: Float): Float = max(low, min(value, high))

    companion object {
        private const val TOUCH_NONE = 0
        private const val TOUCH_MOVE = 1
        private const val CORNER_LEFT_TOP = 2
        private const val CORNER_RIGHT_TOP = 3
        private const val CORNER_RIGHT_BOTTOM = 4
        private const val CORNER_LEFT_BOTTOM = 5

        private val cropExecutor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "CropImageView").apply { isDaemon = true }
        }
    }
}
