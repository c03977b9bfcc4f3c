/*
 * Turns button taps into rotate and flip actions on the photo view and records each change on the
 * editor model. setListeners only forwards taps to the caller's lambdas. flipHorizontally,
 * flipVertically and rotateImage change sourceImageView and write the matching flip or rotation
 * value to the model. The flip methods do nothing while sourceImageView is null.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.editor.EditorActionHandler
import app.editor.EditorActionLambda
import app.crop.RotationType
import app.ui.util.setClickListener
import textcap.addtextonphoto.picture.texteditor.R

class LayoutEditPhotoFlip(context: Context, attrs: AttributeSet) :
    BaseLayoutAction(context, attrs) {
    // region - properties
    private val rotationLeft = RotationType.ROTATE_M90D
    private val rotationRight = RotationType.ROTATE_90D

    /**
     * Read-only access to the two rotation steps, for callers passing one to rotateImage.
     */
    val ROTATION_LEFT: RotationType get() = rotationLeft
    val ROTATION_RIGHT: RotationType get() = rotationRight
    //endregion

    // region - get views
    private val btnRotateLeft by lazy { findViewById<ImageView>(R.id.btn_rotate_left) }
    private val btnRotateRight by lazy { findViewById<ImageView>(R.id.btn_rotate_right) }
    private val btnFlipHorizontal by lazy { findViewById<ImageView>(R.id.btn_flip_horizontal) }
    private val btnFlipVertical by lazy { findViewById<ImageView>(R.id.btn_flip_vertical) }

    //endregion

    override val layoutId: Int
        get() = R.layout.layout_edit_photo_flip

    fun setListeners(
        onClickRotateLeft: () -> Unit,
        onClickRotateRight: () -> Unit,
        onClickFlipHorizontal: () -> Unit,
        onClickFlipVertical: () -> Unit
    ) {
        btnRotateLeft.setClickListener(300L) { onClickRotateLeft.invoke() }
        btnRotateRight.setClickListener(300L) { onClickRotateRight.invoke() }
        btnFlipHorizontal.setClickListener(300L) { onClickFlipHorizontal.invoke() }
        btnFlipVertical.setClickListener(300L) { onClickFlipVertical.invoke() }
    }



    fun flipHorizontally(){
        sourceImageView?.let {
            // The model gets the negated current scale, read before the animation starts. From
            // rest at 1 it stores -1 and the view animates to -1; the next tap stores 1 and
            // animates back to 1.
            sourceEditorModel?.flipHorizontal = it.scaleX * -1

            ViewCompat.animate(it).apply {
                scaleX(if (it.scaleX == 1f) -1f else 1f)
                withLayer()
                setDuration(200)
                start()
            }
        }
    }

    fun flipVertically(){
        sourceImageView?.let {
            sourceEditorModel?.flipVertical = it.scaleY * -1

            ViewCompat.animate(it).apply {
                scaleY(if (it.scaleY == 1f) -1f else 1f)
                withLayer()
                setDuration(200)
                start()
            }
        }
    }

    fun rotateImage(rotation: RotationType, beforeRotate: EditorActionLambda, afterRotate: EditorActionHandler) {
        // The order is fixed: beforeRotate runs before the view turns, afterRotate gets the same
        // rotation afterwards, and the model is updated last.
        beforeRotate.invoke()
        sourceImageView?.applyRotation(rotation)
        afterRotate.invoke(rotation)
        sourceEditorModel?.let {
            it.rotation += rotation.degrees
            // Keeps the sum within one turn, e.g. 270 + 90 gives 0; Kotlin's % keeps the sign of
            // the left side, so a negative sum stays negative.
            it.rotation %= 360
        }
    }

    /** The editor that animates the crop frame while the photo turns; set once by the editor. */
    @JvmField
    var cropAnimation: Any? = null
}
