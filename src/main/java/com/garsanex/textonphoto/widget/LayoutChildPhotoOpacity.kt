/*
 * Shows the selected photo layer's blur on a seek bar and a percent label. updateBlurUi attaches
 * the seek listener and loads the value, and blurPercentOf gives other classes the private label.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import app.editor.callbacks.ChildPhotoOpacityViewLookup
import app.editor.callbacks.OpacitySeekListener
import textcap.addtextonphoto.picture.texteditor.R

class LayoutChildPhotoOpacity(context: Context, attributeSet: AttributeSet) :
    BaseLayoutAction(context, attributeSet) {

    private val skbBlur: AppCompatSeekBar by lazy(ChildPhotoOpacityViewLookup(this,1))
    private val lblBlurPercent: TextView by lazy(ChildPhotoOpacityViewLookup(this,0))


    /**
     * Re-attaches the listener on each call, then sets the progress. With no selected model or
     * child photo model, both views show 100.
     */
    fun updateBlurUi() {
        skbBlur.apply {
            setOnSeekBarChangeListener( OpacitySeekListener(this@LayoutChildPhotoOpacity,this,0)
            )

        }

        val blur = getCurrentSelectedEditorModel()?.childPhotoModel?.blur ?: 100
        skbBlur.progress = blur
        // The value_percent resource is used as a format pattern filled with the blur number.
        lblBlurPercent.text = context.getString(R.string.value_percent).format(blur)
    }

    override val layoutId: Int
        get() = R.layout.layout_child_photo_opacity

    companion object {
        @JvmStatic
        fun blurPercentOf(layout: LayoutChildPhotoOpacity): TextView = layout.lblBlurPercent


        const val DEFAULT_INDEX = 0

    }


    /** EditorActivity's name: the panel brought in line with the selected layer. */
    fun refresh() = updateBlurUi()
}
