/*
 * Runs a panel with two tabs, a typography list and a colour list, each built once on first use
 * and swapped in and out with slide and fade animations. showTypoAction builds the typography list
 * and setListeners wires the tab labels and the picker button. showTypoColorTabAction builds the
 * colour list, then moves its selection mark to the selected model's typoColor. updateTabs
 * restyles both labels whenever a tab is shown. applyTypoColor writes a picked colour to the
 * selected image view and model, and the colour tab reads it back from the model the next time it
 * opens.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import app.editor.callbacks.ColorSelectAction
import app.editor.callbacks.DelegatingViewAction
import app.editor.callbacks.TextColorListFactory
import app.editor.callbacks.TypoColorSelector
import app.editor.callbacks.TypoViews

import com.daimajia.androidanimations.library.Techniques

import data.BorderData

import app.editor.ColorAdapter
import app.editor.ColorPickerCallback
import app.editor.DecorAdapter

import androidx.core.graphics.drawable.toBitmap

import app.ui.callbacks.MultiLambda

import app.model.ColorModel

import textcap.addtextonphoto.picture.texteditor.R

import app.ui.util.ViewClickListener
import app.ui.util.playAnimation
import app.ui.util.setClickListener
import app.ui.util.setTextColorRes
import app.ui.util.setVisible

class LayoutDecoratorTypo(
    context: Context,
    attributeSet: AttributeSet
) : BaseLayoutAction(context, attributeSet) {

    /**
     * Each view is resolved on first access and cached by lazy, so its lookup runs at most once
     * per panel.
     */
    private val btnViewAllTypo: ImageView by lazy { TypoViews(this, 0)() as ImageView }
    private val rclTypo: RecyclerView by lazy { TypoViews(this, 4)() as RecyclerView }
    private val imgColorPicker: ImageView by lazy { TypoViews(this, 1)() as ImageView }
    val rclTypoColor: RecyclerView by lazy { TypoViews(this, 5)() as RecyclerView }
    val lblTabTypo: TextView by lazy { TypoViews(this, 2)() as TextView }
    val lblTabTypoColor: TextView by lazy { TypoViews(this, 3)() as TextView }

    /**
     * showTypoColorTabAction indexes entries 0 and 1 without a check, so this list must hold at
     * least two entries.
     */
    val arrTypoColors: ArrayList<ColorModel> by lazy { TextColorListFactory.INSTANCE() as ArrayList<ColorModel> }

    /**
     * Null until the first showTypoAction; the null check there keeps the list and the view-all
     * handler from being built twice.
     */
    var typoAdapter: DecorAdapter? = null
    /**
     * Null until the first showTypoColorTabAction; JvmField exposes it to Java as a plain field.
     */
    @JvmField
    var colorAdapter: ColorAdapter? = null

    override val layoutId get() = R.layout.layout_decorator_typo

    /**
     * Only the first call builds the list, so item and callback passed on later calls are ignored;
     * every call marks the typography tab as selected.
     */
    fun showTypoAction(
        item: BorderData?,
        callback: ColorPickerCallback?,
    ) {
        if (typoAdapter == null) {
            typoAdapter = DecorAdapter(
                context,
                MultiLambda(21, this, item),
                3
            )
            rclTypo.layoutManager =
                LinearLayoutManager(rclTypo.context, RecyclerView.HORIZONTAL, false)
            rclTypo.setHasFixedSize(true)
            rclTypo.adapter = typoAdapter

            btnViewAllTypo.setClickListener(300L, DelegatingViewAction(4, callback))
        }
        updateTabs(lblTabTypo, lblTabTypoColor)
    }

    /**
     * Can run before either tab is built, because each view it touches resolves itself lazily.
     */
    fun setListeners(
        onClickTabTypo: (() -> Unit),
        onClickTabColor: (() -> Unit)
    ) {
        lblTabTypo.setOnClickListener(ViewClickListener(6, onClickTabTypo))
        lblTabTypoColor.setOnClickListener(ViewClickListener(7, onClickTabColor))
        imgColorPicker.setClickListener(300L, TypoColorSelector(this, 1))
    }

    fun showTypoColorTabAction() {
        // White is the fallback colour when no editor model is selected or the model has no
        // typoColor.
        val defaultValue = ContextCompat.getColor(context, R.color.white)
        if (colorAdapter == null) {
            // On the first build, entry 1 starts marked instead of entry 0; the sync below then
            // moves the mark to the model's colour.
            arrTypoColors[0].isSelected = false
            arrTypoColors[1].isSelected = true
            colorAdapter = ColorAdapter(
                context,
                arrTypoColors,
                ColorSelectAction(this, defaultValue, 2)
            )
            rclTypoColor.layoutManager =
                LinearLayoutManager(rclTypoColor.context, RecyclerView.HORIZONTAL, false)
            rclTypoColor.setHasFixedSize(true)
            rclTypoColor.adapter = colorAdapter
        }

        // index is the marked entry and newIndex is the entry matching the model colour, each -1
        // if none. Example: entry 1 marked, model colour equal to entry 4, so entry 1 is cleared,
        // entry 4 is marked and the list scrolls to it. If no entry matches, the old mark is
        // cleared and none is set.
        val index = arrTypoColors.indexOfFirst { it.isSelected }
        val typoColor = currentSelectedEditorModel?.typoColor ?: defaultValue
        val newIndex = arrTypoColors.indexOfFirst { it.colorCode == typoColor }

        if (index != newIndex) {
            if (index >= 0) {
                arrTypoColors[index].isSelected = false
                colorAdapter?.notifyItemChanged(index)
            }
            if (newIndex >= 0) {
                arrTypoColors[newIndex].isSelected = true
                colorAdapter?.notifyItemChanged(newIndex)
                rclTypoColor.scrollToPosition(newIndex)
            }
        }

        // When the model colour matches no list entry, the picker button gets the selected
        // background instead of a list item.
        if (newIndex >= 0) {
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
        } else {
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_selected)
        }

        // Views are checked against SHOW and HIDE before animating, so a repeated call does not
        // replay an animation; a GONE view is made visible before it fades in.
        if (rclTypo.alpha == SHOW) rclTypo.playAnimation(Techniques.SlideOutDown)
        if (btnViewAllTypo.alpha == SHOW) btnViewAllTypo.playAnimation(Techniques.SlideOutDown)
        if (rclTypoColor.alpha == HIDE) {
            if (rclTypoColor.visibility == GONE) rclTypoColor.setVisible()
            rclTypoColor.playAnimation(Techniques.FadeIn, 250)
        }
        if (imgColorPicker.alpha == HIDE) {
            if (imgColorPicker.visibility == GONE) imgColorPicker.setVisible()
            imgColorPicker.playAnimation(Techniques.FadeIn, 250)
        }
        // The colour label goes first here so it is styled as selected, the reverse of
        // showTypoTab.
        updateTabs(lblTabTypoColor, lblTabTypo)
    }

    /**
     * Mirrors showTypoColorTabAction: the colour views slide out and the typography views fade in,
     * over 200 instead of 250.
     */
    fun showTypoTab() {
        if (rclTypoColor.alpha == SHOW) rclTypoColor.playAnimation(Techniques.SlideOutDown)
        if (imgColorPicker.alpha == SHOW) imgColorPicker.playAnimation(Techniques.SlideOutDown)
        if (rclTypo.alpha == HIDE) {
            if (rclTypo.visibility == GONE) rclTypo.setVisible()
            rclTypo.playAnimation(Techniques.FadeIn, 200)
        }
        if (btnViewAllTypo.alpha == HIDE) {
            if (btnViewAllTypo.visibility == GONE) btnViewAllTypo.setVisible()
            btnViewAllTypo.playAnimation(Techniques.FadeIn, 200)
        }
        updateTabs(lblTabTypo, lblTabTypoColor)
    }

    /**
     * The first label gets the selected colour and dot. The second gets the unselected dot, and
     * its text turns the disabled colour when no image view is selected.
     */
    fun updateTabs(typoTab: TextView, colorTab: TextView) {
        typoTab.setTextColorRes(R.color.tabTextSelected)
        typoTab.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.ic_dot_selected
        )
        colorTab.setTextColorRes(if (currentSelectedImageView != null) R.color.tabTextUnSelected else R.color.colorDisabled2)
        colorTab.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.ic_dot_unselected
        )
    }

    /**
     * Returns early if either argument is null; otherwise it loads the drawable resource and adds
     * it to the item as a bitmap, or null if no drawable is returned.
     */
    fun applyColorDrawable(drawableName: Int?, drawableItem: BorderData?) {
        if (drawableName == null || drawableItem == null) return
        val drawable = ContextCompat.getDrawable(context, drawableName)
        drawableItem.addImage(drawable?.toBitmap())
    }

    companion object {
        /**
         * Static accessor so Java callers can reach the private picker view.
         */
        @JvmStatic
        fun getColorPickerFrom(layoutDecoratorTypo: LayoutDecoratorTypo): ImageView =
            layoutDecoratorTypo.imgColorPicker

        /**
         * Tints the selected image view and stores the colour on the selected model, so a later
         * showTypoColorTabAction finds it. It also resets the picker button to its unselected
         * background.
         */
        @JvmStatic
        fun applyTypoColor(layoutDecoratorTypo: LayoutDecoratorTypo, color: Int) {
            layoutDecoratorTypo.currentSelectedImageView?.setColorFilter(color)
            layoutDecoratorTypo.currentSelectedEditorModel?.typoColor = color
            getColorPickerFrom(layoutDecoratorTypo).setBackgroundResource(R.drawable.bg_color_picker_unselected)
        }
    }

    /** EditorActivity's entry: the list built on the editor, and the "view all" action. */
    fun setup(editor: BorderData?, onViewAll: () -> Unit) = showTypoAction(editor, ColorPickerCallback(onViewAll))

    /** EditorResultHandler adds the typography picked in the list screen. */
    fun addTypo(image: Int?, editor: BorderData?) = applyColorDrawable(image, editor)

    /** Back to the typography tab when the panel opens again. */
    fun refresh() = showTypoTab()
}
