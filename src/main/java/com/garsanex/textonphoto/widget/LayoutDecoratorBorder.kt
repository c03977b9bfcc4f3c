/*
 * Drives a two-tab border panel for the selected layer. One tab shows a horizontal list of border
 * designs with a view-all button; the other shows a colour list with a colour picker button.
 * showBorderAction and showBorderColorTabAction each build their list's adapter on first use.
 * showBorderColorTabAction and showBorderTabs swap which pair of views is on screen by animating
 * them, reading each view's current state from its alpha compared with SHOW and HIDE, and restyle
 * the tab labels through updateTabs. applyBorderColor tints the selected image view and records
 * the colour on the selected editor model.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.ColorAdapter
import app.editor.DecorAdapter
import app.editor.EditorViewTask
import app.editor.callbacks.BorderColorHandler
import app.editor.callbacks.BorderViewGetter
import app.editor.callbacks.ColorSelectAction
import app.editor.callbacks.DelegatingViewAction
import app.editor.callbacks.ListProvider
import app.model.ColorModel
import app.ui.callbacks.MultiLambda
import app.ui.util.playAnimation
import app.ui.util.setClickListener
import app.ui.util.setTextColorRes
import app.ui.util.setVisible
import com.daimajia.androidanimations.library.Techniques
import data.BorderData
import textcap.addtextonphoto.picture.texteditor.R

class LayoutDecoratorBorder(context: Context, attributeSet: AttributeSet) :
    BaseLayoutAction(context, attributeSet) {


    private val btnViewAllBorder: ImageView by lazy(BorderViewGetter(this,0))
    private val rclBorder: RecyclerView by lazy(BorderViewGetter(this,4))


    private val imgColorPicker: ImageView by lazy(BorderViewGetter(this,1))
    val rclBorderColor: RecyclerView by lazy(BorderViewGetter(this,5))

    val lblTabBorder: TextView by lazy(BorderViewGetter(this,2))
    val lblTabBorderColor: TextView by lazy(BorderViewGetter(this,3))

    /**
     * Stays null until the first showBorderAction, so the list is wired and the view-all click
     * attached only once; later calls only restyle the tabs.
     */
    private var borderAdapter: DecorAdapter? = null
    val arrBorderColors: ArrayList<ColorModel> by lazy { ListProvider.INSTANCE() as ArrayList<ColorModel> }
    /**
     * Stays null until the first showBorderColorTabAction. JvmField exposes it as a plain field to
     * Java callers.
     */
    @JvmField var colorAdapter: ColorAdapter? = null

    override val layoutId: Int
        get() = R.layout.layout_decorator_border


    fun showBorderAction(
        borderData: BorderData?,
        editorTask: () -> Any?
    ) {
        if (borderAdapter == null) {
            // borderData and editorTask are captured here, on the first call only; data passed in
            // later calls does not reach the adapter or the button.
            borderAdapter = DecorAdapter(
                context,
                MultiLambda(17,this,borderData),
                0
            )

            rclBorder.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = borderAdapter
            }

            btnViewAllBorder.setClickListener(300L, DelegatingViewAction(0, editorTask))
        }
        updateTabs(lblTabBorder, lblTabBorderColor)
    }

    fun showBorderColorTabAction() {
        val defaultColor = ContextCompat.getColor(context, R.color.white)
        if (colorAdapter == null) {
            // On first build the second colour starts highlighted, which needs at least two
            // entries. The block below then moves the highlight to the stored colour.
            arrBorderColors[0].isSelected = false
            arrBorderColors[1].isSelected = true
            colorAdapter =
                ColorAdapter(context, arrBorderColors, ColorSelectAction(this,defaultColor,0) )

            rclBorderColor.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = colorAdapter
            }
        }

        val oldPosition = arrBorderColors.indexOfFirst { it.isSelected }
        // With no selected model the colour compared is white, the same default handed to
        // ColorSelectAction.
        val borderColor = getCurrentSelectedEditorModel()?.borderColor ?: defaultColor
        val newPosition = arrBorderColors.indexOfFirst { it.colorCode == borderColor }

        // Only rows whose flag changes are redrawn. The list scrolls only when the highlight
        // moves, not when it already sits on the stored colour.
        if (oldPosition != newPosition) {
            if (oldPosition >= 0) {
                arrBorderColors[oldPosition].isSelected = false
                colorAdapter?.notifyItemChanged(oldPosition)
            }
            if (newPosition >= 0) {
                arrBorderColors[newPosition].isSelected = true
                colorAdapter?.notifyItemChanged(newPosition)

                rclBorderColor.scrollToPosition(newPosition)
            }
        }

        // The picker button is marked selected only when the stored colour is not one of the
        // listed colours.
        if (newPosition >= 0) {
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
        } else {
            imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_selected)
        }

        // Views at SHOW slide out and views at HIDE fade in. A repeat call while the colour tab is
        // already showing therefore leaves the views as they are.
        if (rclBorder.alpha == SHOW) {
            rclBorder.playAnimation(Techniques.SlideOutDown)
        }

        if (btnViewAllBorder.alpha == SHOW) {
            btnViewAllBorder.playAnimation(Techniques.SlideOutDown)
        }

        if (rclBorderColor.alpha == HIDE) {
            if (rclBorderColor.visibility == View.GONE) rclBorderColor.setVisible()
            rclBorderColor.playAnimation(Techniques.FadeIn, 250)
        }

        if (imgColorPicker.alpha == HIDE) {
            if (imgColorPicker.visibility == View.GONE) imgColorPicker.setVisible()
            imgColorPicker.playAnimation(Techniques.FadeIn, 250)
        }

        updateTabs(lblTabBorderColor, lblTabBorder)
    }

    /**
     * Mirrors the colour-tab switch: the colour list and picker slide out, and the border list and
     * view-all button fade in with 200 instead of 250.
     */
    fun showBorderTabs() {
        if (rclBorderColor.alpha == SHOW) {
            rclBorderColor.playAnimation(Techniques.SlideOutDown)
        }

        if (imgColorPicker.alpha == SHOW) {
            imgColorPicker.playAnimation(Techniques.SlideOutDown)
        }

        if (rclBorder.alpha == HIDE) {
            if (rclBorder.visibility == View.GONE) rclBorder.setVisible()
            rclBorder.playAnimation(Techniques.FadeIn, 200)
        }

        if (btnViewAllBorder.alpha == HIDE) {
            if (btnViewAllBorder.visibility == View.GONE) btnViewAllBorder.setVisible()
            btnViewAllBorder.playAnimation(Techniques.FadeIn, 200)
        }

        updateTabs(lblTabBorder, lblTabBorderColor)
    }


    /**
     * The first argument gets the selected text colour and dot. The second, the inactive tab, gets
     * the unselected dot and the disabled text colour while no image view is selected.
     */
    fun updateTabs(tabBorder: TextView, tabBorderColor: TextView) {
        tabBorder.setTextColorRes(R.color.tabTextSelected)
        tabBorder.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, 0, R.drawable.ic_dot_selected
        )

        tabBorderColor.setTextColorRes(
            if (getCurrentSelectedImageView() == null) R.color.colorDisabled2
            else R.color.tabTextUnSelected
        )
        tabBorderColor.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, 0, R.drawable.ic_dot_unselected
        )
    }


    /**
     * Tab clicks are only forwarded to the caller's lambdas, so switching tabs is left to the
     * caller. The picker click goes through BorderColorHandler.
     */
    fun setListeners(
        onClickTabBorder: () -> Unit, onClickTabColor: () -> Unit
    ) {
        lblTabBorder.setOnClickListener { onClickTabBorder() }
        lblTabBorderColor.setOnClickListener { onClickTabColor() }
        imgColorPicker.setClickListener(300L, BorderColorHandler(this,1))
    }

    /**
     * The picker background is reset to unselected even when no layer or model is selected, since
     * only the first two steps are null-guarded.
     */
    fun applyBorderColor( color: Int) {
        getCurrentSelectedImageView()?.setColorFilter(color)
        getCurrentSelectedEditorModel()?.apply {
            borderColor = color
        }
        imgColorPicker.setBackgroundResource(R.drawable.bg_color_picker_unselected)
    }

    companion object {
        /**
         * Static entry points let code outside the class reach the private picker view and the
         * colour action of a given layout.
         */
        @JvmStatic
        fun applyBorderColor(layout: LayoutDecoratorBorder, color: Int) = layout.applyBorderColor(color)

        @JvmStatic
        fun getImgColorPickerOf(layout: LayoutDecoratorBorder): ImageView = layout.imgColorPicker


        const val DEFAULT_INDEX = 0

    }

    /** EditorActivity's entry: the list built on the editor, and the "view all" action. */
    fun setup(editor: BorderData?, onViewAll: () -> Unit) = showBorderAction(editor, onViewAll)
}
