/*
 * Drives the neon-colour panel for the selected text layer, which has a horizontal list of preset
 * colours and a custom-picker button. initNeonList builds the list once and then calls
 * updateNeonSelection. That method matches the isSelected flags, the reset icon and the picker
 * background to the model's textNeonColor. applyNeonColor writes a colour, or null, to both the
 * selected view and its model. It also clears any shadow colour, and runs its callback only when
 * it has just cleared one.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.callbacks.NeonColorSelectHandler
import app.editor.callbacks.NeonShadowColorCallback
import app.editor.ColorAdapter
import app.editor.ColorPickerCallback
import app.util.ToastUtils
import app.model.ColorModel
import textcap.addtextonphoto.picture.texteditor.R
import app.ui.util.setClickListener

class LayoutTextNeon(context: Context, attrs: AttributeSet) : BaseLayoutAction(context, attrs) {
    private val rclTextNeon by lazy { findViewById(R.id.rclTextNeon) as FreezeRecyclerView }
    private val imgColorPicker by lazy { findViewById(R.id.imgColorPicker) as ImageView }

    /**
     * The adapter shows this same list, so a row is redrawn only when its flag is changed here and
     * notifyItemChanged is called for it.
     */
    private val arrTextNeons by lazy { arrayListOf<ColorModel>() }
    /**
     * Stays null until initNeonList runs, and that null check is what keeps the list from being
     * built more than once.
     */
    @JvmField
    var colorAdapter: ColorAdapter? = null

    /**
     * Example: presets A, B and C, with B flagged and model neon C, give positions 1 and 2. B is
     * unflagged, C is flagged, the reset icon is hidden, the picker is shown unselected and the
     * list scrolls to 2. A custom colour that is not a preset gives -1, so B is unflagged and the
     * picker shows its selected background.
     */
    fun updateNeonSelection() {
        // Stays null when no neon is set, or when the colour is a preset but no adapter exists
        // yet. Null leads to the reset state further down.
        var isColorSelected: Boolean? = null

        val selectedPosNeon = arrTextNeons.indexOfFirst { item -> item.isSelected }

        //#Show Selected Neon
        val indexSelectedNeon = currentSelectedEditorModel?.textNeonColor
        // Gives -1 both when the model has no neon and when its colour is not among the presets.
        val index = arrTextNeons.indexOfFirst { item -> item.colorCode == indexSelectedNeon }

        if (selectedPosNeon != index) {
            if (selectedPosNeon >= 0) {
                arrTextNeons[selectedPosNeon].isSelected = false
                colorAdapter?.notifyItemChanged(selectedPosNeon)
            }
            if (index >= 0) {
                arrTextNeons[index].isSelected = true
                colorAdapter?.notifyItemChanged(index)
            }
        }
        // Any neon colour, preset or custom, hides the reset icon.
        if (indexSelectedNeon != null) {
            rclTextNeon.updateResetIcon(false)

            if (index >= 0) {
                imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
                arrTextNeons[index].isSelected = true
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
            rclTextNeon.updateResetIcon(true)

            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
            if (selectedPosNeon >= 0) {
                arrTextNeons[selectedPosNeon].isSelected = false
                colorAdapter?.notifyItemChanged(selectedPosNeon)
            }
        }

        // Only preset colours have a row to scroll to.
        if (index >= 0) {
            rclTextNeon.recyclerView.scrollToPosition(index)
        }
    }

    /**
     * Later calls skip the build and only resync the selection.
     */
    fun initNeonList(colorPickerCallback: ColorPickerCallback) {
        if (colorAdapter == null) {
            // loadColors receives the empty preset list before the adapter wraps it.
            ToastUtils.loadColors(context, arrTextNeons)
            // The shadow panel passes 1 here instead of 0.
            colorAdapter =
                ColorAdapter(context, arrTextNeons, NeonShadowColorCallback(0, this, colorPickerCallback))

            // Reset first reports null to the caller and then clears the colour through
            // applyNeonColor.
            rclTextNeon.setResetListener {
                colorPickerCallback.onColorChanged(null)
                applyNeonColor(this@LayoutTextNeon, null) {}
            }

            rclTextNeon.recyclerView.apply {
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = colorAdapter
            }

            imgColorPicker.setClickListener(300,
                NeonColorSelectHandler(this@LayoutTextNeon, colorPickerCallback)
            )
        }
        // Runs on every call, so a new layer's colour is shown even when the list already exists.
        updateNeonSelection()
    }

    override val layoutId get() = R.layout.layout_text_neon

    companion object {
        @JvmStatic
        fun applyNeonColor(theTextNeonMain: LayoutTextNeon, theColor: Int?, theResult: () -> Unit) {
            theTextNeonMain.currentSelectedTextView?.setNeon(theColor)
            theTextNeonMain.currentSelectedEditorModel?.let { model ->
                model.textNeonColor = theColor
                // theResult runs only when a shadow colour was present and has just been cleared.
                model.textShadowColor?.let {
                    model.textShadowColor = null
                    theResult()
                }
            }
            theTextNeonMain.imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
        }

        @JvmStatic
        fun getRclTextNeonOf(theTextNeonMain: LayoutTextNeon): FreezeRecyclerView {
            return theTextNeonMain.rclTextNeon
        }

        @JvmStatic
        fun getImgColorPickerOf(theTextNeonMain: LayoutTextNeon): ImageView {
            return theTextNeonMain.imgColorPicker
        }

        @JvmStatic
        fun getArrTextNeonsOf(theTextNeonMain: LayoutTextNeon): ArrayList<ColorModel> {
            return theTextNeonMain.arrTextNeons
        }
    }

    /** EditorActivity's entry: the neon list; [onShadowCleared] runs when neon replaces a shadow. */
    fun setup(onShadowCleared: () -> Unit) = initNeonList(ColorPickerCallback(onShadowCleared))
}
