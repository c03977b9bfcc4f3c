/*
 * Keeps the text-outline panel in step with the selected text layer and writes the user's choices
 * back to that layer. refreshOutlineSelection builds the horizontal preset list once, then moves
 * the isSelected flag in arrTextOutlines to the entry that matches the model's textOutlineColor.
 * It also switches the reset icon and the picker background, and rebinds the size seek bar.
 * Picking a preset goes through applyTextOutline, which strokes currentSelectedTextView and stores
 * the color in currentSelectedEditorModel, while seek bar drags store the size. The companion
 * functions pass private members to static Java callers.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.ColorAdapter
import app.model.ColorModel
import textcap.addtextonphoto.picture.texteditor.R
import app.ui.util.setInvisible as invisible
import app.ui.util.setClickListener
import app.ui.util.setVisible as visible
import app.util.ToastUtils

/**
 * Layout choose text border
 */
class LayoutTextBorder(context: Context, attributeSet: AttributeSet) :
    BaseLayoutAction(context, attributeSet) {

    /**
     * Stays null until the first refreshOutlineSelection call, and that null check is what makes
     * the list, reset listener and layout manager get set up only once.
     */
    @JvmField
    var outlineAdapter: ColorAdapter? = null
    /**
     * Backing list shared with outlineAdapter; refreshOutlineSelection fills it once through
     * ToastUtils.loadColors and keeps its isSelected flags matching the model's outline color.
     */
    private val arrTextOutlines: ArrayList<ColorModel> by lazy {
        arrayListOf()
    }

    /**
     * Wraps the preset RecyclerView and also provides the reset listener and reset icon used by
     * refreshOutlineSelection.
     */
    private val rclTextOutline: FreezeRecyclerView by lazy { findViewById(R.id.rclTextOutline) }
    private val imgColorPicker: ImageView by lazy { findViewById(R.id.imgColorPicker) }

    //outline
    private val skbTextOutline: AppCompatSeekBar by lazy { findViewById(R.id.skbTextOutline) }
    /**
     * Shows the raw seek bar progress as plain digits, for example "50", with no percent sign
     * appended.
     */
    private val lblOutlinePercent: TextView by lazy { findViewById(R.id.lblOutlinePercent) }
    private val lblSizeLabel: TextView by lazy { findViewById(R.id.lblSizeLabel) }

    /**
     * Applies the outline to the selected text; the size controls are shown only while an outline color is set
     */
    private fun applyTextOutline(color: Int?, size: Int?) {
        // A null color is passed straight to setStroke, and the model's color is set to null as
        // well, so removing an outline also clears it from the saved layer state.
        currentSelectedTextView?.setStroke(color, size)
        currentSelectedEditorModel?.textOutlineColor = color
        // The size controls only make sense once an outline color exists, so they are hidden while
        // the color is null.
        if (color != null) {
            skbTextOutline.visible()
            lblOutlinePercent.visible()
            lblSizeLabel.visible()
        } else {
            skbTextOutline.invisible()
            lblOutlinePercent.invisible()
            lblSizeLabel.invisible()
        }
        // A preset was chosen, so the custom picker loses its selected background.
        imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
    }

    /**
     * Must run whenever the selected layer changes, because every list flag, icon and seek bar
     * value below is read from currentSelectedEditorModel.
     */
    fun refreshOutlineSelection() {
        if (outlineAdapter == null) {
            ToastUtils.loadColors(context, arrTextOutlines)

            outlineAdapter = ColorAdapter(context, arrTextOutlines) { it, _ ->
                applyTextOutline((it as ColorModel).colorCode, currentSelectedEditorModel?.textOutlineSize)
            }

            rclTextOutline.apply {
                // Reset removes the stroke and the stored color, but leaves textOutlineSize in the
                // model unchanged.
                this.setResetListener {
                    currentSelectedTextView?.setStroke(null, null)
                    currentSelectedEditorModel?.textOutlineColor = null
                }
                this.recyclerView.apply {
                    this.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    this.setHasFixedSize(true)
                    this.adapter = outlineAdapter
                }
            }
            imgColorPicker.setClickListener(
                300,
                { }
            )
        }

        // Both indices are -1 when nothing matches, so -1 stands for a custom color or no outline,
        // and the index checks that follow guard every list access.
        val currentIndex = arrTextOutlines.indexOfFirst { it.isSelected }
        val extractedColor = currentSelectedEditorModel?.textOutlineColor
        val newSelectedIndex = arrTextOutlines.indexOfFirst { it.colorCode == extractedColor }

        // Only the two rows whose flag actually changed are rebound; for example, going from index
        // 2 to 5 notifies rows 2 and 5 and nothing else.
        if (currentIndex != newSelectedIndex) {
            if (currentIndex >= 0) {
                arrTextOutlines[currentIndex].isSelected = false
                outlineAdapter?.notifyItemChanged(currentIndex)
            }

            if (newSelectedIndex >= 0) {
                arrTextOutlines[newSelectedIndex].isSelected = true
                outlineAdapter?.notifyItemChanged(newSelectedIndex)
            }
        }

        when {
            // A stored color that is not among the presets marks the picker as selected instead;
            // for example, with presets {red, blue} and a stored green, newSelectedIndex is -1 and
            // the picker gets bg_color_picker_selected.
            extractedColor != null -> {
                rclTextOutline.updateResetIcon(false)
                if (newSelectedIndex >= 0) {
                    imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
                    arrTextOutlines[newSelectedIndex].isSelected = true
                    outlineAdapter?.notifyItemChanged(newSelectedIndex)
                } else {
                    imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_selected)
                }
            }
            else -> {
                // With no outline color, the reset control shows as active and any leftover preset
                // flag is cleared.
                rclTextOutline.updateResetIcon(true)
                imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
                if (currentIndex >= 0) {
                    arrTextOutlines[currentIndex].isSelected = false
                    outlineAdapter?.notifyItemChanged(currentIndex)
                }
            }
        }


        when {
            newSelectedIndex >= 0 -> {
                rclTextOutline.recyclerView.scrollToPosition(newSelectedIndex)
            }
        }

        // This runs on every refresh and replaces the previous listener, so drags always write to
        // the layer that is current at that moment.
        skbTextOutline.setOnSeekBarChangeListener(object : OnSeekBarProgressChanged() {
            override fun onProgressChanged(
                seekBar: AppCompatSeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Setting progress in code below reports fromUser as false, so restoring a value
                // never writes back to the model.
                if (fromUser) {
                    currentSelectedTextView?.setStroke(
                        currentSelectedEditorModel?.textOutlineColor,
                        progress
                    )
                    currentSelectedEditorModel?.textOutlineSize = progress
                    lblOutlinePercent.text = progress.toString()
                }
            }
        })

        // When the layer has no stored size, the seek bar and label show 50, but nothing is
        // written to the model until the user drags.
        val outlineSize = currentSelectedEditorModel?.textOutlineSize ?: 50
        skbTextOutline.progress = outlineSize
        lblOutlinePercent.text = outlineSize.toString()
    }

    override val layoutId: Int get() {
        return R.layout.layout_text_border
    }


    /** EditorActivity's name: the panel brought in line with the selected layer. */
    fun refresh() = refreshOutlineSelection()

    companion object {
        @JvmStatic
        fun applyOutline(layout: LayoutTextBorder, color: Int?, size: Int?) = layout.applyTextOutline(color, size)

        @JvmStatic
        fun arrTextOutlinesOf(layout: LayoutTextBorder): ArrayList<ColorModel> = layout.arrTextOutlines

        @JvmStatic
        fun imgColorPickerOf(layout: LayoutTextBorder): ImageView = layout.imgColorPicker

        @JvmStatic
        fun lblOutlinePercentOf(layout: LayoutTextBorder): TextView = layout.lblOutlinePercent

        @JvmStatic
        fun rclTextOutlineOf(layout: LayoutTextBorder): FreezeRecyclerView = layout.rclTextOutline
    }
}
