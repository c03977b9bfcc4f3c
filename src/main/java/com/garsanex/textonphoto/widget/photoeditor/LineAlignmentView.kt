package com.garsanex.textonphoto.widget.photoeditor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws the centre guide lines of a target view (the editor) while a layer being dragged sits on
 * its vertical or horizontal centre. It should lie over the target; lines are drawn where the
 * target's centre falls within this view.
 */
class LineAlignmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
    }
    private var target: View? = null
    private var vertical = false
    private var horizontal = false
    private val ownLocation = IntArray(2)
    private val targetLocation = IntArray(2)

    fun showLines(target: View, vertical: Boolean, horizontal: Boolean) {
        if (this.target === target && this.vertical == vertical && this.horizontal == horizontal) return
        this.target = target
        this.vertical = vertical
        this.horizontal = horizontal
        invalidate()
    }

    fun hideLines() {
        target?.let { showLines(it, vertical = false, horizontal = false) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val target = target ?: return
        if (!vertical && !horizontal) return
        getLocationInWindow(ownLocation)
        target.getLocationInWindow(targetLocation)
        val left = (targetLocation[0] - ownLocation[0]).toFloat()
        val top = (targetLocation[1] - ownLocation[1]).toFloat()
        val right = left + target.width
        val bottom = top + target.height
        if (vertical) {
            val x = (left + right) / 2
            canvas.drawLine(x, top, x, bottom, paint)
        }
        if (horizontal) {
            val y = (top + bottom) / 2
            canvas.drawLine(left, y, right, y, paint)
        }
    }
}
