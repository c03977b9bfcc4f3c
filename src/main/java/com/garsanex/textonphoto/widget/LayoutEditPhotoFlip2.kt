/*
 * Hosts rotate, flip and apply buttons and hands each tap to a lambda from the caller; the class
 * itself changes neither the photo nor the model.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import app.crop.RotationType
import app.ui.util.setClickListener
import com.garsanex.textonphoto.widget.rulerpicker.RulerValuePicker
import textcap.addtextonphoto.picture.texteditor.R

class LayoutEditPhotoFlip2(context: Context, attrs: AttributeSet) :
    BaseLayoutAction(context, attrs) {

    // region - properties

    private val rotationLeft = RotationType.ROTATE_M90D
    private val rotationRight = RotationType.ROTATE_90D

    /**
     * Expose the two fixed rotation steps so callers can pick one without reaching the private
     * fields.
     */
    val ROTATION_LEFT: RotationType get() = rotationLeft
    val ROTATION_RIGHT: RotationType get() = rotationRight
    //endregion

    // region - get views
    private val btnRotateLeft by lazy { findViewById<ImageView>(R.id.btn_rotate_left) }
    private val btnRotateRight by lazy { findViewById<ImageView>(R.id.btn_rotate_right) }
    private val btnFlipHorizontal by lazy { findViewById<ImageView>(R.id.btn_flip_horizontal) }
    private val btnFlipVertical by lazy { findViewById<ImageView>(R.id.btn_flip_vertical) }
    private val rulerView by lazy { findViewById<RulerValuePicker>(R.id.ruler_view) }
    private val lblAngle by lazy { findViewById<TextView>(R.id.lbl_angle) }
    private val btnApply by lazy { findViewById<ImageView>(R.id.btnApply) }

    //endregion

    override val layoutId: Int
        get() = R.layout.layout_edit_photo_flip2

    /**
     * All five buttons are wired with the same 300L value, and an apply tap reaches onClickApply
     * with no work done here first.
     */
    fun setListeners(
        onClickRotateLeft: () -> Unit,
        onClickRotateRight: () -> Unit,
        onClickFlipHorizontal: () -> Unit,
        onClickFlipVertical: () -> Unit,
        onClickApply: () -> Unit,
    ) {
        btnRotateLeft.setClickListener(300L) { onClickRotateLeft.invoke() }
        btnRotateRight.setClickListener(300L) { onClickRotateRight.invoke() }
        btnFlipHorizontal.setClickListener(300L) { onClickFlipHorizontal.invoke() }
        btnFlipVertical.setClickListener(300L) { onClickFlipVertical.invoke() }
        btnApply.setClickListener(300L) {
            onClickApply.invoke()
        }
    }
}
