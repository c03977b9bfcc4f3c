/*
 * Shows a contrast slider bound to a crop image view and its layer model. bindEditor stores the
 * first view and model given and installs a seek listener. It then previews the model's stored
 * brightness and contrast on the image and runs a callback action. Finally it sets the slider and
 * its label from the stored contrast.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import app.editor.callbacks.ContrastViewLookup
import app.editor.callbacks.DispatchLambda
import app.editor.callbacks.OpacitySeekListener

import app.editor.ColorPickerCallback

import app.model.LayerModel

import com.garsanex.textonphoto.widget.cropper.CropImageView

import textcap.addtextonphoto.picture.texteditor.R

class LayoutEditPhotoContrast(
    context: Context,
    attributeSet: AttributeSet
) : BaseLayoutAction(context, attributeSet) {

    private val skbContrast: AppCompatSeekBar by lazy { ContrastViewLookup(this, 1)() as AppCompatSeekBar }
    private val lblContrastPercent: TextView by lazy { ContrastViewLookup(this, 0)() as TextView }

    override val layoutId get() = R.layout.layout_edit_photo_contrast

    fun bindEditor(
        cropImageView: CropImageView,
        editorModel: LayerModel?,
        callback: ColorPickerCallback?
    ) {
        // The view and model are set only while still null, so a second bind cannot swap them.
        if (sourceImageView == null) {
            sourceImageView = cropImageView
        }
        if (sourceEditorModel == null) {
            sourceEditorModel = editorModel
        }
        // Each call installs a new listener in place of the old one, tied to that call's callback.
        skbContrast.setOnSeekBarChangeListener(OpacitySeekListener(this, callback, 2))
        sourceEditorModel?.run {
            // Contrast maps to (contrast+17)/67 and brightness to brightness*2-99; contrast 84
            // gives 101/67 ≈ 1.51, and brightness 50 gives 1.0.
            val b = brightness
            val c = contrast
            val onApplied = DispatchLambda(
                1,
                callback
            )
            // Preview the stored brightness and contrast on the source image
            sourceImageView?.setBrightnessContrast(b * 2.0f + -99.0f, (c + 17) / 67.0f)
            onApplied()
            val contrast1 = contrast
            skbContrast.progress = contrast1
            // The label reads the progress minus 50, so progress 20 shows -30.
            lblContrastPercent.text = (contrast1 - 50).toString()
        }
    }

    companion object {
        /**
         * Static accessor so Java callers can reach the private percent label.
         */
        @JvmStatic
        fun getLblContrastPercentFrom(layout: LayoutEditPhotoContrast): TextView =
            layout.lblContrastPercent
    }
}
