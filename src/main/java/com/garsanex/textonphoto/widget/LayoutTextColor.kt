/*
 * Drives the text fill panel, where one list holds solid colors followed by gradients and two tabs
 * jump between those parts. showTextColorAction builds the adapter once, and its item callback
 * routes through applyTextColor and applyTextGradient, which update currentSelectedTextView and
 * keep exactly one of textColor and textGradient in currentSelectedEditorModel.
 * refreshColorSelection then reads that model to move the isSelected flag in arrTextColors, set
 * the picker background and scroll the list. bindClickListeners wires the tabs, and both tab
 * handlers re-run the refresh before restyling.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.UnlockDialogHandler
import callbacks.LineItems
import app.editor.ColorPickerCallback
import app.editor.EditorActionHandler
import app.editor.TextColorAdapter
import app.model.ColorModel
import textcap.addtextonphoto.picture.texteditor.R
import app.ui.util.setClickListener
import app.ui.util.setTextColorRes

/**
 * Layout choose color and gradient
 */
class LayoutTextColor(context: Context, attributeSet: AttributeSet) :
    BaseLayoutAction(context, attributeSet) {

    private val rclTextColor: RecyclerView by lazy { findViewById(R.id.rclTextColor) }
    private val imgColorPicker: ImageView by lazy { findViewById(R.id.imgColorPicker) }
    private val lblTabTextColor: TextView by lazy { findViewById(R.id.lblTabTextColor) }
    private val lblTabTextGradient: TextView by lazy { findViewById(R.id.lblTabTextGradient) }

    /**
     * Written to the model as textColor whenever applyTextColor receives null, for example when a
     * gradient item is picked; it starts at 0.
     */
    var defaultTextColor = 0
    /**
     * Null until showTextColorAction runs, which is why every call through it uses a safe call.
     */
    @JvmField
    var adapter: TextColorAdapter? = null
    /**
     * Shared with the adapter and the LineItems scroll listener; the number of entries with a
     * non-null colorCode is used as the boundary where the gradient part starts.
     */
    val arrTextColors: ArrayList<ColorModel> by lazy { arrayListOf() }

    /**
     * Tabs do nothing until this is called.
     */
    fun bindClickListeners() {
        imgColorPicker.setClickListener(300) { }
        lblTabTextColor.setOnClickListener {
            selectTextColorTab()
            // The scroll is posted so it runs after the refresh and restyle above have been
            // handled on the UI thread.
            rclTextColor.post { rclTextColor.scrollToPosition(0) }
        }

        lblTabTextGradient.setOnClickListener {
            selectTextGradientTab()
            // scroll so that the first gradient item becomes the first visible one
            rclTextColor.post {
                // Relies on the horizontal LinearLayoutManager that showTextColorAction installs.
                val manager = rclTextColor.layoutManager as LinearLayoutManager
                val visibleCount =
                    manager.findLastVisibleItemPosition() - manager.findFirstVisibleItemPosition()
                // For example, with 20 color-coded items and visible positions 0 to 5, the target
                // is 20 + 5 − 1 = 24, and scrolling forward to 24 leaves item 20 near the left
                // edge.
                rclTextColor.scrollToPosition(
                    arrTextColors.count { it.colorCode != null } + visibleCount - 1
                )
            }
        }
    }

    fun selectTextColorTab() {
        refreshColorSelection()
        highlightTab(lblTabTextColor, lblTabTextGradient)
    }

    fun selectTextGradientTab() {
        refreshColorSelection()
        highlightTab(lblTabTextGradient, lblTabTextColor)
    }

    /**
     * Styles the selected tab with the selected text color and a bottom dot drawable, and gives
     * the other tab the unselected pair.
     */
    fun highlightTab(selected: TextView, unselected: TextView) {
        // highlight text view color
        selected.setTextColorRes(R.color.tabTextSelected)
        selected.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, 0, R.drawable.ic_dot_selected
        )
        unselected.setTextColorRes(R.color.tabTextUnSelected)
        unselected.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, 0, R.drawable.ic_dot_unselected
        )
    }

    fun refreshColorSelection() {
        val currentIndex = arrTextColors.indexOfFirst { it.isSelected }
        val getTextColor = currentSelectedEditorModel?.textColor
        val getTextGradient = currentSelectedEditorModel?.textGradient
        // A solid color takes priority; the gradient is only matched when textColor is null.
        val extractedColor = getTextColor ?: getTextGradient
        val newSelectedIndex = arrTextColors.indexOfFirst {
            // For an IntArray, == compares references, so a gradient matches only when the model
            // holds that exact array instance from the list; when the model has neither a color
            // nor a gradient, the first entry with a null gradient matches.
            if (extractedColor is Int) it.colorCode == extractedColor else extractedColor == it.gradient
        }

        // Only the rows that lost or gained the flag are rebound.
        if (currentIndex != newSelectedIndex) {
            if (currentIndex >= 0) {
                arrTextColors[currentIndex].isSelected = false
                adapter?.notifyItemChanged(currentIndex)
            }


            if (newSelectedIndex >= 0) {
                arrTextColors[newSelectedIndex].isSelected = true
                adapter?.notifyItemChanged(newSelectedIndex)
            }
        }

        when {
            newSelectedIndex >= 0 -> {
                imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
            }
            else -> {
                // No list entry matches, so the current value is treated as coming from the custom
                // picker.
                imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_selected)
            }
        }

        when {
            // Matches at index 0 to 2 keep the list at its start, while later matches scroll to
            // their own index; for example, index 2 scrolls to 0 and index 7 scrolls to 7.
            newSelectedIndex >= 3 -> {
                rclTextColor.scrollToPosition(newSelectedIndex)
            }
            newSelectedIndex >= 0 -> {
                rclTextColor.scrollToPosition(0)
            }
        }


    }

    /**
     * Update text color editor model when color view is touched
     */
    fun applyTextColor(color: Int?) {
        // textBlur is treated as a percentage of full opacity, defaulting to 100; for example, 40
        // gives 40 × 0.01 × 255 = 102.0, which becomes alpha 102.
        val getTextBlur = currentSelectedEditorModel?.textBlur ?: 100
        val alphaCalculate = getTextBlur * 0.01 * 255
        currentSelectedTextView?.setColor(color, alphaCalculate.toInt())
        // The model is updated only when a text view is selected, and a solid color always clears
        // any gradient.
        currentSelectedTextView?.run {
            currentSelectedEditorModel?.textColor = color ?: defaultTextColor
            currentSelectedEditorModel?.textGradient = null
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
        }
    }

    /**
     * Update text gradient in editor model when view is touched
     */
    fun applyTextGradient(gradient: IntArray?) {
        currentSelectedTextView?.setGradient(gradient)
        // A non-null gradient replaces the solid color in the model.
        gradient?.apply {
            currentSelectedEditorModel?.apply {
                textColor = null
                textGradient = gradient
            }
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
        } ?: run {
            // A null gradient falls back to re-applying the model's stored solid color with its
            // alpha.
            applyTextColor(currentSelectedEditorModel?.textColor)
        }
    }

    fun showTextColorAction(
        renewAdClickListener: ColorPickerCallback,
        showRenewDialog: EditorActionHandler,
        hideRenewDialog: EditorActionHandler
    ) {
        if (adapter == null) {
            // For a solid item (gradient null), applyTextColor stores the color and
            // applyTextGradient(null) re-applies it. For a gradient item (colorCode null),
            // textColor first becomes defaultTextColor and is then cleared to null as the gradient
            // is stored.
            adapter = TextColorAdapter(context, arrTextColors, { it, _ ->
                currentSelectedEditorModel?.let { editorModel ->
                    applyTextColor(it.colorCode)
                    applyTextGradient(it.gradient)
                }
            }, UnlockDialogHandler(this, renewAdClickListener, showRenewDialog, hideRenewDialog, 2))

            rclTextColor.apply {
                layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                this.setHasFixedSize(true)
                this.adapter = this@LayoutTextColor.adapter
                // LineItems receives the count of color-coded items, the same boundary the
                // gradient tab scrolls by.
                this.addOnScrollListener(
                    LineItems(rclTextColor, arrTextColors.count { it.colorCode != null }, this@LayoutTextColor)
                )
            }
        }

        // Runs on every call, not only the first, so the panel always reflects the currently
        // selected layer.
        refreshColorSelection()
    }

    /**
     * Has no effect before showTextColorAction has created the adapter.
     */
    fun setMustWatchAdFlag(isTrue: Boolean) {
        adapter?.premiumLocked = isTrue
    }

    /**
     * Delegates to the adapter and is ignored while the adapter is null.
     */
    fun setSelectedItem(position: Int) {
        adapter?.selectPosition(position)
    }

    override val layoutId: Int get() {
        return R.layout.layout_text_color
    }

    /**
     * Gives static Java callers access to the private picker view.
     */
    companion object {
        @JvmStatic
        fun imgColorPickerOf(layout: LayoutTextColor): ImageView = layout.imgColorPicker
    }
}
