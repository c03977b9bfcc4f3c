/*
 * Drives the shadow-colour panel for the selected text layer, which has a horizontal list of
 * preset colours and a custom-picker button. initShadowList builds the list only once and always
 * ends in updateShadowSelection. That method matches the isSelected flags, the reset icon and the
 * picker background to the model's textShadowColor. applyShadowColor sets a colour, or null, on
 * the selected view and its model. It also clears any neon colour, and runs its callback only
 * after doing so.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.callbacks.NeonShadowColorCallback
import app.editor.callbacks.TextShadowColorHandler
import app.editor.ColorAdapter
import app.editor.ColorPickerCallback
import app.util.ToastUtils
import app.model.ColorModel
import textcap.addtextonphoto.picture.texteditor.R
import app.ui.util.setClickListener

class LayoutTextShadow(context: Context, attrs: AttributeSet) : BaseLayoutAction(context, attrs) {
    private val rclTextShadow by lazy { findViewById(R.id.rclTextShadow) as FreezeRecyclerView }
    private val imgColorPicker by lazy { findViewById(R.id.imgColorPicker) as ImageView }

    /**
     * This list is the one the adapter displays, so changing a flag here needs a matching
     * notifyItemChanged before the row updates.
     */
    private val arrTextShadows by lazy { arrayListOf<ColorModel>() }
    /**
     * Null until initShadowList runs, and initShadowList checks for that null to build the list
     * only once.
     */
    @JvmField
    var colorAdapter: ColorAdapter? = null

    /**
     * Example: presets A, B and C, with A flagged and model shadow B, give positions 0 and 1. A is
     * unflagged, B is flagged, the reset icon is hidden and the list scrolls to 1. A custom shadow
     * colour gives -1, so A is unflagged and the picker gets its selected background.
     */
    fun updateShadowSelection() {
        // Null means the reset state applies: either no shadow is set, or the colour is a preset
        // while the adapter is still missing.
        var isColorSelected: Boolean? = null

        // Position flagged before this call, or -1 if none is flagged.
        val selectedPosColor = arrTextShadows.indexOfFirst { item -> item.isSelected }

        //#Show Selected Color
        val indexSelectedShadow = currentSelectedEditorModel?.textShadowColor
        // Gives -1 when no shadow is set and also when the colour is not a preset.
        val index = arrTextShadows.indexOfFirst { item -> item.colorCode == indexSelectedShadow }

        if (selectedPosColor != index) {
            if (selectedPosColor >= 0) {
                arrTextShadows[selectedPosColor].isSelected = false
                colorAdapter?.notifyItemChanged(selectedPosColor)
            }
            if (index >= 0) {
                arrTextShadows[index].isSelected = true
                colorAdapter?.notifyItemChanged(index)
            }
        }
        // Any shadow colour, preset or custom, hides the reset icon.
        if (indexSelectedShadow != null) {
            rclTextShadow.updateResetIcon(false)

            if (index >= 0) {
                imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
                arrTextShadows[index].isSelected = true
                colorAdapter?.let {
                    it.notifyItemChanged(index)
                    isColorSelected = true
                }
            } else {
                imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_selected)
                isColorSelected = true
            }
        }

        if (isColorSelected == null) {
            rclTextShadow.updateResetIcon(true)

            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
            if (selectedPosColor >= 0) {
                arrTextShadows[selectedPosColor].isSelected = false
                colorAdapter?.notifyItemChanged(selectedPosColor)
            }
        }

        // Scrolls only when the colour has a row in the list.
        if (index >= 0) {
            rclTextShadow.recyclerView.scrollToPosition(index)
        }
    }

    /**
     * When the list already exists, a call only resyncs the selection.
     */
    fun initShadowList(colorPickerCallback: ColorPickerCallback) {
        if (colorAdapter == null) {
            // loadColors gets the empty list before the adapter wraps it.
            ToastUtils.loadColors(context, arrTextShadows)
            // The neon panel passes 0 here instead of 1.
            colorAdapter =
                ColorAdapter(context, arrTextShadows, NeonShadowColorCallback(1, this, colorPickerCallback))

            // Reset reports null to the caller and then clears the colour through
            // applyShadowColor.
            rclTextShadow.setResetListener {
                colorPickerCallback.onColorChanged(null)
                applyShadowColor(this@LayoutTextShadow, null) {}
            }

            rclTextShadow.recyclerView.apply {
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = colorAdapter
            }

            imgColorPicker.setClickListener(300,
                TextShadowColorHandler(this@LayoutTextShadow, colorPickerCallback)
            )
        }
        // Sits outside the guard, so every call shows the current layer's shadow.
        updateShadowSelection()
    }

    override val layoutId get() = R.layout.layout_text_shadow

    companion object {
        @JvmStatic
        fun applyShadowColor(theTextShadowMain: LayoutTextShadow, theColor: Int?, theResult: () -> Unit) {
            theTextShadowMain.currentSelectedTextView?.setShadow(theColor)
            theTextShadowMain.currentSelectedEditorModel?.let { model ->
                model.textShadowColor = theColor
                // theResult fires only when a neon colour existed and has just been set to null.
                model.textNeonColor?.let {
                    model.textNeonColor = null
                    theResult()
                }
            }
            // The picker goes back to its unselected background after any change.
            theTextShadowMain.imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
        }

        @JvmStatic
        fun getRclTextShadowOf(theTextShadowMain: LayoutTextShadow): FreezeRecyclerView {
            return theTextShadowMain.rclTextShadow
        }

        @JvmStatic
        fun getImgColorPickerOf(theTextShadowMain: LayoutTextShadow): ImageView {
            return theTextShadowMain.imgColorPicker
        }

        @JvmStatic
        fun getArrTextShadowsOf(theTextShadowMain: LayoutTextShadow): ArrayList<ColorModel> {
            return theTextShadowMain.arrTextShadows
        }
    }

    /** EditorActivity's entry: the shadow list; [onNeonCleared] runs when a shadow replaces neon. */
    fun setup(onNeonCleared: () -> Unit) = initShadowList(ColorPickerCallback(onNeonCleared))
}
