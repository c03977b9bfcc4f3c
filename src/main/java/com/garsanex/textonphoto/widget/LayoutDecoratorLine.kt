/*
 * Lets the user add a line decoration to the canvas and recolour it, using two tabs that switch
 * between a line strip and a colour strip with a picker button. showLine, reached through setup,
 * builds the line strip once and marks the line tab active. refreshLineColors builds the colour
 * strip once from arrLineColors, syncs its selection with the selected editor model's line colour,
 * and animates from the line views to the colour views; showLineColor animates back. A colour
 * tapped in the list goes through applyLineColor, which tints the selected image view and stores
 * the colour on the selected model. Tab label clicks are wired only through setListeners.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques

import data.BorderData
import data.EditorCanvasController
import app.editor.ColorAdapter
import app.editor.ColorPickerCallback
import app.editor.DecorAdapter
import androidx.core.graphics.drawable.toBitmap
import app.model.ColorModel
import app.ui.callbacks.MultiLambda
import app.ui.util.playAnimation
import app.ui.util.setClickListener
import app.ui.util.setTextColorRes
import app.ui.util.setVisible

import textcap.addtextonphoto.picture.texteditor.R

class LayoutDecoratorLine @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BaseLayoutAction(context, attrs) {

    private val btnViewAllLine by lazy { findViewById<ImageView>(R.id.layout_decorator_line_imgViewAll) }
    private val imgColorPicker by lazy { findViewById<ImageView>(R.id.layout_decorator_line_imgColorPicker) }
    private val rclLine by lazy { findViewById<RecyclerView>(R.id.layout_decorator_line_rclLine) }
    val rclLineColor by lazy { findViewById<RecyclerView>(R.id.layout_decorator_line_rclLineColor) }
    val lblTabLine by lazy { findViewById<TextView>(R.id.layout_decorator_line_lblTabLine) }
    val lblTabLineColor by lazy { findViewById<TextView>(R.id.layout_decorator_line_lblTabLineColor) }

    private var lineAdapter: DecorAdapter? = null
    /**
     * Must hold at least two entries before refreshLineColors first runs, because that method
     * indexes entries 0 and 1 directly.
     */
    val arrLineColors: java.util.ArrayList<ColorModel> by lazy { arrayListOf<ColorModel>() }
    @JvmField var lineColorAdapter: ColorAdapter? = null

    fun setLineImage(
        image: Int?,
        canvas: EditorCanvasController?
    ) {
        // A null id returns before anything else. With a null canvas no image is added, but the
        // selected editor model, if any, still records the line id.
        val resId = image ?: return
        if (canvas != null) {
            val context: Context = this.context
            var bitmap: Bitmap? = null

            context.getDrawable(resId)?.let { drawable ->
                bitmap = drawable.toBitmap()
            }
            (canvas as BorderData).addImage(bitmap, R.layout.view_photo_editor_image_large)
        }
        val current = getCurrentSelectedEditorModel()
        if (current != null) {
            current.setLine(resId)
        }
    }

    fun showLine(
        canvas: EditorCanvasController?,
        operator: ColorPickerCallback?
    ) {
        val context = context
        // The adapter and button are set up only once, but the tab styling below runs on every
        // call.
        if (lineAdapter == null) {

            val adapter = DecorAdapter(
                /* context = */ context,
                /* callback = */ MultiLambda(19, this, canvas),
                /* mode = */ 1
            )
            lineAdapter = adapter

            this.rclLine.apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                    /* context = */ context,
                    /* orientation = */ androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                    /* reverseLayout = */
                    false
                );
                setHasFixedSize(true);
                this.adapter = adapter
            }


            btnViewAllLine.setClickListener(300) { operator?.showPopup() }
        }

        updateTabStyles(lblTabLine, lblTabLineColor)
    }

    fun refreshLineColors() {
        val context = context
        // White is the colour matched against the list when no editor model is selected.
        var selectedColor = context.getColor(R.color.white)
        // On the first call only, the default selection is set before the adapter first reads the
        // list.
        if (lineColorAdapter == null) {
            // The second colour is the default selection
            arrLineColors[0].setSelected(false)
            arrLineColors[1].setSelected(true)
            // Entries with a null colorCode are ignored when tapped.
            val newAdapter = ColorAdapter(context, arrLineColors) { color, _ ->
                (color as ColorModel).colorCode?.let { applyLineColor(it) }
            }
            lineColorAdapter = newAdapter

            this.rclLineColor.apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                    context,
                    androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                    false
                )
                setHasFixedSize(true)
                adapter = newAdapter
            }
        }

        // index is the old selection and latestIndex is the entry matching the model's colour. For
        // example, if entry 1 is selected and the model's colour equals entry 3's code, entry 1 is
        // cleared, entry 3 is set and scrolled into view. If both indices are equal, nothing
        // changes.
        val index = arrLineColors.indexOfFirst { it.isSelected }

        val current = getCurrentSelectedEditorModel()
        if (current != null) {
            selectedColor = current.getLineColor()
        }

        val latestIndex = arrLineColors.indexOfFirst { it.getColorCode() == selectedColor }

        if (index != latestIndex) {
            if (index >= 0) {
                arrLineColors[index].setSelected(false)
                lineColorAdapter?.notifyItemChanged(index)
            }

            if (latestIndex >= 0) {
                arrLineColors[latestIndex].setSelected(true)
                lineColorAdapter?.notifyItemChanged(latestIndex)
                rclLineColor.scrollToPosition(latestIndex)
            }
        }
        // When no entry matches the colour (latestIndex is -1), the old selection has been cleared
        // above and the picker button gets the selected background instead.
        if (latestIndex >= 0) {
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
        } else {
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_selected)
        }

        // Views slide out only when their alpha equals SHOW and fade in only when it equals HIDE,
        // so repeated calls do not replay animations. A GONE view is made visible first so its
        // fade can be seen.
        if (rclLine.alpha == SHOW) {
            rclLine.playAnimation(Techniques.SlideOutDown)
        }
        if (btnViewAllLine.alpha == SHOW) {
            btnViewAllLine.playAnimation(Techniques.SlideOutDown)
        }
        if (rclLineColor.alpha == HIDE) {
            val rclColor = rclLineColor
            if (rclColor.visibility == GONE) {
                rclColor.setVisible()
            }
            rclColor.playAnimation(Techniques.FadeIn, 250L)
        }
        if (imgColorPicker.alpha == HIDE) {
            val picker = imgColorPicker
            if (picker.visibility == GONE) {
                picker.setVisible()
            }
            picker.playAnimation(Techniques.FadeIn, 250L)
        }
        updateTabStyles(lblTabLineColor, lblTabLine)
    }


    /**
     * Switches back to the line view: it hides the colour strip and picker, fades the line strip
     * and view-all button back in with 200 ms fades, and marks the line tab active.
     */
    fun showLineColor() {
        if (rclLineColor.alpha == SHOW) {
            rclLineColor.playAnimation(Techniques.SlideOutDown)
        }
        if (imgColorPicker.alpha == SHOW) {
            imgColorPicker.playAnimation(Techniques.SlideOutDown)
        }
        if (rclLine.alpha == HIDE) {
            val lines = rclLine
            if (lines.visibility == GONE) {
                lines.setVisible()
            }
            lines.playAnimation(Techniques.FadeIn, 200L)
        }
        if (btnViewAllLine.alpha == HIDE) {
            val viewAll = btnViewAllLine
            if (viewAll.visibility == GONE) {
                viewAll.setVisible()
            }
            viewAll.playAnimation(Techniques.FadeIn, 200L)
        }
        updateTabStyles(lblTabLine, lblTabLineColor)
    }

    /**
     * The inactive tab uses the unselected text colour only while an image view is selected, and
     * the disabled colour otherwise. Each tab gets a dot drawable in the bottom slot.
     */
    fun updateTabStyles(activeTab: TextView, inactiveTab: TextView) {
        activeTab.setTextColorRes(R.color.tabTextSelected)
        activeTab.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.ic_dot_selected
        )
        inactiveTab.setTextColorRes(
            if (getCurrentSelectedImageView() != null) R.color.tabTextUnSelected else R.color.colorDisabled2
        )
        inactiveTab.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.ic_dot_unselected
        )
    }

    fun setListeners(
        onClickTabLine: () -> Unit,
        onClickTabColor: () -> Unit
    ) {
        lblTabLine.setOnClickListener { onClickTabLine() }
        lblTabLineColor.setOnClickListener { onClickTabColor() }
        // Tapping the picker here only switches its background to the selected look.
        imgColorPicker.setClickListener(300) {
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_selected)
        }
    }

    /**
     * With no selected image view or model, the matching step is skipped. The picker background
     * always returns to the unselected look.
     */
    private fun applyLineColor(color: Int) {
        getCurrentSelectedImageView()?.setColorFilter(color)
        getCurrentSelectedEditorModel()?.setLineColor(color)
        imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
    }

    override val layoutId get() = R.layout.layout_decorator_line

    /**
     * Static wrappers let Java code reach the private applyLineColor and imgColorPicker.
     */
    companion object {
        @JvmStatic
        fun applyLineColor(layout: LayoutDecoratorLine, color: Int) = layout.applyLineColor(color)

        @JvmStatic
        fun imgColorPickerOf(layout: LayoutDecoratorLine): ImageView = layout.imgColorPicker

        @JvmField
        val DEFAULT_INDEX = 0
    }


    /** EditorActivity's entry: the list built on the editor, and the "view all" action. */
    fun setup(editor: BorderData?, onViewAll: () -> Unit) =
        showLine(editor as EditorCanvasController?, ColorPickerCallback(onViewAll))

    /** EditorResultHandler adds the line picked in the list screen. */
    fun addLine(image: Int?, editor: BorderData?) = setLineImage(image, editor as? EditorCanvasController)
}
