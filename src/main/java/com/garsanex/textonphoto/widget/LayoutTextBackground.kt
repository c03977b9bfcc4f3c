/*
 * Drives the background panel for the currently selected text layer. It offers a horizontal list
 * of preset colors, a color picker button and an advanced section with blur and corner radius seek
 * bars. initData builds the adapter once and, on every call, syncs the list selection and the
 * picker highlight with the selected editor model's textBgColor. animateListColor and
 * animateAdvance switch between the two sections, treating a view's alpha of SHOW or HIDE as its
 * shown state, while selectTab recolors the two tabs. setColorForBackground paints the chosen
 * color and radius onto the selected TextView and writes them back into the editor model.
 */
package com.garsanex.textonphoto.widget

import app.editor.ColorAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.callbacks.LayoutSeekListener
import app.editor.callbacks.OpacitySeekListener
import app.editor.callbacks.TextBackgroundHandler
import app.editor.callbacks.TextBackgroundViewGetter
import com.daimajia.androidanimations.library.Techniques
import app.ui.util.playAnimation
import app.ui.util.setClickListener
import app.ui.util.setRoundedBackground
import app.ui.util.setTextColorRes
import app.ui.util.setVisible
import app.fontlist.EditorModelHandler
import app.model.ColorModel
import textcap.addtextonphoto.picture.texteditor.R
import app.util.ToastUtils.loadColors as loadTextBackgrounds

class LayoutTextBackground(context: Context, attrs: AttributeSet) :
    BaseLayoutAction(
        context,
        attrs
    ) {
    /**
     * Wraps the inner recyclerView and also owns the reset icon, which initData toggles through
     * updateResetIcon.
     */
    private val rclTextBackground by lazy { findViewById<FreezeRecyclerView>(R.id.rclTextBackground) }
    private val imgColorPicker by lazy { findViewById<ImageView>(R.id.imgColorPicker) }
    /**
     * Its alpha, not its visibility, tells the other methods whether the advanced section is the
     * one on screen.
     */
    val cstAdvanced by lazy { findViewById<ConstraintLayout>(R.id.cstAdvanced) }

    private val skbBlur by lazy { findViewById<AppCompatSeekBar>(R.id.skbBlur) }
    private val lblBlurPercent by lazy { findViewById<TextView>(R.id.lblBlurPercent) }
    private val skbRadius by lazy { findViewById<AppCompatSeekBar>(R.id.skbRadius) }
    private val lblRadius by lazy { findViewById<TextView>(R.id.lblRadius) }
    val lblTabColor by lazy { findViewById<TextView>(R.id.lblTabColor) }
    val lblTabOpacity by lazy { findViewById<TextView>(R.id.lblTabOpacity) }

    /**
     * Stays null until the first initData, so a non-null value marks that list, listeners and tabs
     * are already set up.
     */
    @JvmField var adapter: ColorAdapter? = null
    /**
     * Filled once on the first initData; each item's isSelected flag is kept in step with the
     * selected model's textBgColor.
     */
    private val arrTextBgs by lazy { ArrayList<ColorModel>() }

    override val layoutId: Int get() {
        return R.layout.layout_text_background
    }

    /**
     * A null color clears the background but keeps the corner radius. A null radius draws with 0
     * while leaving the model's stored textBgRadius unchanged.
     */
    fun setColorForBackground(color: Int?, radius: Int?) {
        var isApplied = false
        color?.let {
            val red = Color.red(it)
            val green = Color.green(it)
            val blue = Color.blue(it)
            // textBgBlur is a percentage mapped onto the 0..255 alpha range
            val opacity =
                ((currentSelectedEditorModel?.textBgBlur ?: 100) * 0.01 * 255).toInt()
            currentSelectedTextView?.let { tv ->
                tv.setRoundedBackground(Color.argb(opacity, red, green, blue), radius ?: 0, false)
                isApplied = true
            }
        }
        // Reached when color is null, and also when there is no selected TextView, in which case
        // the next line does nothing either.
        if (!isApplied) {
            currentSelectedTextView?.let { tv -> tv.setRoundedBackground(0, radius ?: 0, false) }
        }
        // Without a background color the opacity tab is drawn in the disabled color; otherwise its
        // color follows whether the advanced section is showing.
        lblTabOpacity.setTextColorRes(
            if (color == null) R.color.colorDisabled2 else if (cstAdvanced.alpha == SHOW) R.color.tabTextSelected else R.color.tabTextUnSelected
        )
        currentSelectedEditorModel?.apply {
            textBgColor = color
            textBgRadius = radius ?: textBgRadius
        }
        // After every call the picker button shows as unselected, whatever color was passed.
        imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
    }

    /**
     * Hides the advanced section and fades in the list and picker. A GONE view is made visible
     * first, because a fade alone would leave it hidden.
     */
    fun animateListColor() {
        if (cstAdvanced.alpha == SHOW) cstAdvanced.playAnimation(Techniques.SlideOutDown)
        if (rclTextBackground.alpha == HIDE) {
            if (rclTextBackground.visibility == View.GONE) rclTextBackground.setVisible()
            rclTextBackground.playAnimation(Techniques.FadeIn, 200)
        }
        if (imgColorPicker.alpha == HIDE) {
            if (imgColorPicker.visibility == View.GONE) imgColorPicker.setVisible()
            imgColorPicker.playAnimation(Techniques.FadeIn, 200)
        }
        selectTab(lblTabColor, lblTabOpacity)
    }

    /**
     * Seek bars get their listeners and the model's current values before the section is shown.
     * Blur defaults to 100 and radius to 10 when no layer is selected.
     */
    fun animateAdvance() {
        skbBlur.setOnSeekBarChangeListener(OpacitySeekListener(this, skbBlur, 3))
        val progress = currentSelectedEditorModel?.textBgBlur ?: 100
        skbBlur.progress = progress
        lblBlurPercent.text =
            String.format(context.getString(R.string.value_percent), progress)
        skbRadius.setOnSeekBarChangeListener(LayoutSeekListener(this, 1))
        val radius = currentSelectedEditorModel?.textBgRadius ?: 10
        skbRadius.progress = radius
        lblRadius.text = radius.toString()

        if (rclTextBackground.alpha == SHOW) rclTextBackground.playAnimation(Techniques.SlideOutDown)
        if (imgColorPicker.alpha == SHOW) imgColorPicker.playAnimation(Techniques.SlideOutDown)
        if (cstAdvanced.alpha == HIDE) {
            if (cstAdvanced.visibility == View.GONE) cstAdvanced.setVisible()
            cstAdvanced.playAnimation(Techniques.FadeIn, 250)
        }
        selectTab(lblTabOpacity, lblTabColor)
    }

    /**
     * Also serves as refresh, so it must cope with being called again for a different selected
     * layer.
     */
    fun initData() {
        val currentAdapter = adapter
        if (currentAdapter == null) {
            loadTextBackgrounds(context, arrTextBgs)
            // Runs only on the first call, so the click listeners below are attached exactly once.
            adapter = ColorAdapter(context, arrTextBgs, EditorModelHandler(4, this)).apply colorAdapter@{
                rclTextBackground.setResetListener(TextBackgroundViewGetter(this@LayoutTextBackground, 7))
                rclTextBackground.recyclerView.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    setHasFixedSize(true)
                    adapter = this@colorAdapter
                }
                lblTabColor.setClickListener(300L, TextBackgroundHandler(this@LayoutTextBackground, 0))
                lblTabOpacity.setClickListener(300L, TextBackgroundHandler(this@LayoutTextBackground, 1))
                // The first opening always starts on the color list.
                animateListColor()
                imgColorPicker.setClickListener(300L, TextBackgroundHandler(this@LayoutTextBackground, 3))
            }
        } else if (cstAdvanced.alpha == SHOW) {
            if (currentSelectedEditorModel?.textBgColor != null) animateAdvance() else animateListColor()
        } else {
            animateListColor()
        }
        // Either index is -1 when no item matches; a custom color from the picker matches no
        // preset. Example: old 2 and new 5 deselects 2, selects 5 and notifies both rows.
        val oldIndex = arrTextBgs.indexOfFirst { it.isSelected }
        val textBgColor = currentSelectedEditorModel?.textBgColor
        val newIndex = arrTextBgs.indexOfFirst { it.colorCode == textBgColor }
        if (oldIndex != newIndex) {
            if (oldIndex >= DEFAULT_INDEX) {
                arrTextBgs[oldIndex].isSelected = false
                adapter?.notifyItemChanged(oldIndex)
            }
            if (newIndex >= DEFAULT_INDEX) {
                arrTextBgs[newIndex].isSelected = true
                adapter?.notifyItemChanged(newIndex)
            }
        }
        // Marks that a non-null color was handled. For a preset this also needs the adapter, which
        // the first branch has already built.
        var isParsed = false
        textBgColor?.let {
            rclTextBackground.updateResetIcon(false)
            if (newIndex >= DEFAULT_INDEX) {
                imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
                arrTextBgs[newIndex].isSelected = true
                adapter?.let { colorAdapter ->
                    colorAdapter.notifyItemChanged(newIndex)
                    isParsed = true
                }
            } else {
                // A color that matches no preset is treated as coming from the picker, so the
                // picker button is highlighted.
                imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_selected)
                isParsed = true
            }
        }
        // With no background color the reset icon is shown and any leftover list selection is
        // cleared.
        if (!isParsed) {
            rclTextBackground.updateResetIcon(true)
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
            if (oldIndex >= DEFAULT_INDEX) {
                arrTextBgs[oldIndex].isSelected = false
                adapter?.notifyItemChanged(oldIndex)
            }
        }
        // Keeps the selected preset on screen when the list is longer than the panel.
        if (newIndex >= DEFAULT_INDEX) rclTextBackground.recyclerView.scrollToPosition(newIndex)
    }

    /**
     * The other tab is shown as disabled while the layer has no background color.
     */
    fun selectTab(selectedTab: TextView, otherTab: TextView) {
        selectedTab.setTextColorRes(R.color.tabTextSelected)
        selectedTab.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.ic_dot_selected
        )
        otherTab.setTextColorRes(
            if (currentSelectedEditorModel?.textBgColor != null) R.color.tabTextUnSelected else R.color.colorDisabled2
        )
        otherTab.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.ic_dot_unselected
        )
    }

    companion object {
        const val initMarker = 0

        /**
         * These static accessors give code outside the class access to private views and to the
         * color list.
         */
        @JvmStatic
        fun arrTextBgsOf(layout: LayoutTextBackground): ArrayList<ColorModel> = layout.arrTextBgs

        @JvmStatic
        fun getImgColorPickerOf(layout: LayoutTextBackground): ImageView = layout.imgColorPicker

        @JvmStatic
        fun rclTextBackgroundOf(layout: LayoutTextBackground): FreezeRecyclerView = layout.rclTextBackground

        @JvmStatic
        fun lblBlurPercentOf(layout: LayoutTextBackground): TextView = layout.lblBlurPercent

        @JvmStatic
        fun lblRadiusOf(layout: LayoutTextBackground): TextView = layout.lblRadius

        /**
         * Lower bound of a valid list index; the -1 returned by indexOfFirst fails the checks
         * against it.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Shows or hides the edit, close, align and scale icons and the white border around the
         * selected layer's frame.
         */
        @JvmStatic
        fun updateSelectionControls(background: LayoutTextBackground, showControls: Boolean) {
            // The TextView's grandparent must be a FrameLayout or null, because any other type
            // makes the cast throw.
            background.currentSelectedTextView?.also { tv ->
                val frm = tv.parent?.parent as FrameLayout?
                val frmBorder = frm?.findViewById<FrameLayout>(R.id.frmBorder)
                val imgEdit = frm?.findViewById<ImageView>(R.id.imgPhotoEditorEdit)
                val imgClose = frm?.findViewById<ImageView>(R.id.imgPhotoEditorClose)
                val imgAlignCenter = frm?.findViewById<ImageView>(R.id.imgAlignCenter)
                val imgScale = frm?.findViewById<ImageView>(R.id.imgScale)

                val isVisible = showControls

                imgEdit?.let { it.visibility = if (isVisible) View.VISIBLE else View.GONE }
                imgClose?.let { it.visibility = if (isVisible) View.VISIBLE else View.GONE }
                imgAlignCenter?.let { it.visibility = if (isVisible) View.VISIBLE else View.GONE }
                imgScale?.let { it.visibility = if (isVisible) View.VISIBLE else View.GONE }
                frmBorder?.setBackgroundResource(
                    if (isVisible) R.drawable.bg_border_white else 0
                )
            }
        }
    }

    /** EditorActivity's name: the panel brought in line with the selected layer. */
    fun refresh() = initData()
}
