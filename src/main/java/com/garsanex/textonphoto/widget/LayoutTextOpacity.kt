/*
 * Keeps the seek bar and percent label of this panel in step with the selected layer's textBlur
 * value, and refresh just reruns updateBlurUi.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import app.editor.callbacks.OpacitySeekListener
import textcap.addtextonphoto.picture.texteditor.R

class LayoutTextOpacity(context: Context, attrs: AttributeSet) : BaseLayoutAction(context, attrs) {
    private val lblBlurPercent by lazy { findViewById(R.id.lblBlurPercent) as TextView }
    private val skbTextBlur by lazy { findViewById(R.id.skbTextBlur) as AppCompatSeekBar }

    override val layoutId get() = R.layout.layout_text_opacity

    companion object {
        /**
         * Lets Java code reach the private label.
         */
        @JvmStatic
        fun blurPercentOf(layout: LayoutTextOpacity): TextView = layout.lblBlurPercent


        const val DEFAULT_VALUE = 0

        fun getLblBlurPercentOf(theTextBlurMain: LayoutTextOpacity): TextView {
            return theTextBlurMain.lblBlurPercent
        }
    }

    /**
     * setOnSeekBarChangeListener replaces any earlier listener, so repeated refreshes still leave
     * only one OpacitySeekListener.
     */
    fun updateBlurUi() {

        // Set up blur seekbar
        skbTextBlur.setOnSeekBarChangeListener(
                OpacitySeekListener(this, skbTextBlur)
        )
        // With no layer or no stored value the bar shows 100. For example, textBlur 40 sets
        // progress 40 and the label comes from value_percent.
        val progress = currentSelectedEditorModel?.textBlur ?: 100
        skbTextBlur.progress = progress
        lblBlurPercent.text = String.format(context.getString(R.string.value_percent), progress)
    }

    /** EditorActivity's name: the panel brought in line with the selected layer. */
    fun refresh() = updateBlurUi()
}
