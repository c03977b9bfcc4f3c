package com.garsanex.textonphoto.widget.photoeditor

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Moves a layer with one finger, and rotates it (and scales it when [isPinchScalable]) with two.
 * While dragged, the layer's centre snaps to the centre of [parentView] and the guide lines show.
 * A touch released without moving counts as a tap and runs [onTap].
 */
class MultiTouchListener(
    private val parentView: View,
    private val lineAlignmentView: LineAlignmentView?,
    private val isPinchScalable: Boolean
) : View.OnTouchListener {

    var onTap: (() -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(parentView.context).scaledTouchSlop.toFloat()
    private val points = FloatArray(2)
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f
    private var moved = false

    // Translation following the fingers, before snapping to the centre.
    private var freeTranslationX = 0f
    private var freeTranslationY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Pointers are read in the parent's coordinates, so the layer's own scale and rotation do
        // not change the distances. A lifting pointer no longer counts.
        val lifted = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        var sumX = 0f
        var sumY = 0f
        var count = 0
        var firstX = 0f
        var firstY = 0f
        var span = 0f
        var angle = 0f
        for (i in 0 until event.pointerCount) {
            if (i == lifted) continue
            points[0] = event.getX(i)
            points[1] = event.getY(i)
            view.matrix.mapPoints(points)
            val x = points[0] + view.left
            val y = points[1] + view.top
            when (count) {
                0 -> {
                    firstX = x
                    firstY = y
                }
                1 -> {
                    span = hypot(x - firstX, y - firstY)
                    angle = Math.toDegrees(atan2((y - firstY).toDouble(), (x - firstX).toDouble())).toFloat()
                }
            }
            sumX += x
            sumY += y
            count++
        }
        if (count == 0) return true
        val x = sumX / count
        val y = sumY / count

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                downX = x
                downY = y
                freeTranslationX = view.translationX
                freeTranslationY = view.translationY
            }
            MotionEvent.ACTION_POINTER_DOWN -> moved = true
            MotionEvent.ACTION_MOVE -> {
                freeTranslationX += x - lastX
                freeTranslationY += y - lastY
                if (count >= 2 && lastSpan > 0f) {
                    if (isPinchScalable) {
                        val scale = (view.scaleX * span / lastSpan).coerceIn(MIN_SCALE, MAX_SCALE)
                        view.scaleX = scale
                        view.scaleY = scale
                    }
                    view.rotation += angle - lastAngle
                }
                if (!moved && hypot(x - downX, y - downY) > touchSlop) moved = true
                placeLayer(view)
            }
            MotionEvent.ACTION_UP -> {
                lineAlignmentView?.hideLines()
                if (!moved) onTap?.invoke()
            }
            MotionEvent.ACTION_CANCEL -> lineAlignmentView?.hideLines()
        }
        lastX = x
        lastY = y
        lastSpan = if (count >= 2) span else 0f
        lastAngle = angle
        return true
    }

    /** Applies the free translation, snapped to the parent's centre on each axis within the slop. */
    private fun placeLayer(view: View) {
        val centredX = parentView.width / 2f - (view.left + view.width / 2f)
        val centredY = parentView.height / 2f - (view.top + view.height / 2f)
        val snapX = abs(freeTranslationX - centredX) < touchSlop
        val snapY = abs(freeTranslationY - centredY) < touchSlop
        view.translationX = if (snapX) centredX else freeTranslationX
        view.translationY = if (snapY) centredY else freeTranslationY
        lineAlignmentView?.showLines(parentView, snapX, snapY)
    }

    private companion object {
        const val MIN_SCALE = 0.2f
        const val MAX_SCALE = 10f
    }
}
