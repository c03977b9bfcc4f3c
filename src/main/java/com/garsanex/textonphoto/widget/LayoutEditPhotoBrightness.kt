/*
 * Shows a brightness slider bound to a crop image view and its layer model. bindEditor keeps the
 * first view and model it receives and attaches a seek listener. It then previews the model's
 * stored brightness and contrast on the image, runs a callback action, and sets the slider and its
 * label from the stored brightness.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import app.ads.ActionWrapper

import app.editor.callbacks.BrightnessViewLookup
import app.editor.callbacks.OpacitySeekListener

import app.editor.EditorViewTask

import app.model.LayerModel

import com.garsanex.textonphoto.widget.cropper.CropImageView

import textcap.addtextonphoto.picture.texteditor.R

class LayoutEditPhotoBrightness(
    context: Context,
    attributeSet: AttributeSet
) : BaseLayoutAction(context, attributeSet) {

    private val skbBrightness: AppCompatSeekBar by lazy { BrightnessViewLookup(this, 1)() as AppCompatSeekBar }
    private val lblBrightnessPercent: TextView by lazy { BrightnessViewLookup(this, 0)() as TextView }

    override val layoutId get() = R.layout.layout_edit_photo_brightness

    fun bindEditor(
        cropImageView: CropImageView,
        editorModel: LayerModel?,
        callback: EditorViewTask?
    ) {
        // Only the first view and model are kept; later calls with different ones leave the stored
        // pair unchanged.
        if (sourceImageView == null) {
            sourceImageView = cropImageView
        }
        if (sourceEditorModel == null) {
            sourceEditorModel = editorModel
        }
        // Setting the listener replaces the previous one, so slider changes go to the callback
        // from the latest call.
        skbBrightness.setOnSeekBarChangeListener(OpacitySeekListener(this, callback, 1))
        sourceEditorModel?.run {
            // Stored values map to filter arguments as brightness*2-99 and (contrast+17)/67; for
            // example, brightness 50 gives 1.0 and contrast 50 gives 67/67 = 1.0.
            val b = brightness
            val c = contrast
            val onApplied = ActionWrapper(
                29,
                callback
            )
            // Preview the stored brightness and contrast on the source image
            sourceImageView?.setBrightnessContrast(b * 2.0f + -99.0f, (c + 17) / 67.0f)
            onApplied()
            val brightness1 = brightness
            skbBrightness.progress = brightness1
            // The label shows the offset from 50, so progress 50 reads 0 and progress 80 reads 30.
            lblBrightnessPercent.text = (brightness1 - 50).toString()
        }
    }

    companion object {
        /**
         * Static accessor so Java callers can reach the private percent label.
         */
        @JvmStatic
        fun getLblBrightnessPercentFrom(layout: LayoutEditPhotoBrightness): TextView =
            layout.lblBrightnessPercent
    }
}
