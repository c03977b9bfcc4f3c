/*
 * Sets up the text-size slider for the selected layer. Its range runs from a minimum height up to
 * the photo view's height less a margin, and it starts at the layer's current height. The
 * TextSizeSliderListener, added once, gets the photo view and handler for later changes. The
 * minimum is saved on the model, so later calls reuse it.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import app.ads.AppUtils
import app.editor.callbacks.SliderTouchListener2
import app.editor.callbacks.TextSizeSliderListener
import com.google.android.material.slider.Slider
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView
import app.editor.EditorActionHandler
import textcap.addtextonphoto.picture.texteditor.R

class LayoutTextResize(context: Context, attrs: AttributeSet) : BaseLayoutAction(context, attrs) {
    private val skbTextSize by lazy { findViewById(R.id.textSizeSlider) as Slider }

    fun setupTextSizeSlider(theEditPhoto: PhotoEditorView, theEditActionsHandler: (Int) -> Any?) {
        skbTextSize.apply {
            // The listeners are added only while valueTo is still 0, which keeps repeated calls
            // from stacking them.
            if (valueTo == 0f) {
                addOnSliderTouchListener(SliderTouchListener2())
                addOnChangeListener(TextSizeSliderListener(this@LayoutTextResize, theEditPhoto, theEditActionsHandler))
            }

            // Uses the model's stored height when it is positive, otherwise the view's measured
            // height, and 0 when neither exists.
            val textHeight = if ((currentSelectedEditorModel?.textHeight ?: 0) > 0) {
                currentSelectedEditorModel?.textHeight ?: 0
            } else {
                currentSelectedTextView?.height ?: 0
            }.toFloat()
            val textMinHeight = currentSelectedEditorModel?.minTextHeight ?: 0
            // Taking the larger value keeps the current height inside the range.
            valueTo = maxOf((theEditPhoto.height - AppUtils.sumDimensions(theEditPhoto.context, R.dimen.dimen_44) * 2).toFloat(), textHeight)
            // With no stored minimum, a height of 160 gives 80 - 20 = 60. A stored minimum of 60
            // is kept, unless the height drops to 60 or below, in which case the minimum becomes
            // height - 1. The result is written back as minTextHeight.
            valueFrom = if (textMinHeight > 0) {
                if (textMinHeight < textHeight) textMinHeight else textHeight.coerceAtMost(textHeight - 1)
            } else {
                textHeight / 2 - textHeight / 8
            }.toFloat()
            value = textHeight

            // #Set Min Text Height
            currentSelectedEditorModel?.minTextHeight = valueFrom.toInt()
        }
    }

    override val layoutId get() = R.layout.layout_text_resize

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /** EditorActivity's name: the slider set up on [photoEditorView]. */
    fun setup(photoEditorView: PhotoEditorView, onChange: () -> Unit) = setupTextSizeSlider(photoEditorView) { onChange() }
}
