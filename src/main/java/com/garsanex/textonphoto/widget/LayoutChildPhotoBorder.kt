/*
 * Edits the outline of the selected photo layer through a colour list, a size seek bar and two
 * labels. updateOutlineUi wires the colour list once, then brings the highlight, the seek bar and
 * its label in line with the selected editor model. applyOutline draws a colour and size on the
 * selected image view, shows or hides the size controls and writes both values back to the model.
 * arrOutlineColor is shared state: the adapter renders it, its isSelected flags mark the
 * highlighted row, and the companion accessors hand it and two private views to other classes.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.ColorAdapter
import app.editor.callbacks.ArrayListSupplier
import app.editor.callbacks.ChildBorderViewProvider
import app.editor.callbacks.LayoutSeekListener
import app.fontlist.EditorModelHandler
import app.model.ColorModel
import app.ui.util.setGone
import app.ui.util.setInvisible
import app.ui.util.setVisible
import com.makeramen.roundedimageview.RoundedImageView
import app.util.ToastUtils
import textcap.addtextonphoto.picture.texteditor.R

class LayoutChildPhotoBorder(context: Context, attributeSet: AttributeSet) :
    BaseLayoutAction(context, attributeSet) {

    //COLOR
    private val rclOutline: FreezeRecyclerView by lazy(ChildBorderViewProvider(this, 2))
    private val skbOutline: AppCompatSeekBar by lazy(ChildBorderViewProvider(this, 4))
    private val lblOutlinePercent: TextView by lazy(ChildBorderViewProvider(this, 0))
    private val lblSizeLabel: TextView by lazy(ChildBorderViewProvider(this, 1))

    //COLOR - DATA
    private val arrOutlineColor: ArrayList<ColorModel> by lazy { ArrayListSupplier.INSTANCE() as ArrayList<ColorModel> }

    /**
     * Stays null until the first updateOutlineUi, so the adapter and the reset listener are
     * created only once.
     */
    @JvmField var colorAdapter: ColorAdapter? = null

    init {
        ToastUtils.loadColors(getContext(), arrOutlineColor)
    }



    /**
     * A null size leaves the image view untouched but still updates the controls and the model. A
     * null colour means no outline: it is drawn as a transparent border and the size controls are
     * hidden.
     */
    fun applyOutline( color: Int?, size: Int?) {
        //update image view
        if (size != null) {
            getCurrentSelectedImageView()?.let { layerView ->
                val realOutlineColor = color ?: Color.TRANSPARENT
                layerView as RoundedImageView

                val baseRoundRate = layerView.resources.getDimension(R.dimen.dimen_4)
                val outlineSize = size.toFloat()
                // The corner radius grows with size and is capped at the dimen_4 value. Size 15
                // gives half of it and size 30 or more gives all of it. The border width is a
                // fifth of the size, so 15 gives 3.
                val roundRate = outlineSize * baseRoundRate / 30

                layerView.borderColor = realOutlineColor
                layerView.borderWidth = (outlineSize * 0.2f)
                layerView.cornerRadius = if (roundRate < baseRoundRate) roundRate else baseRoundRate
            }
        }

        //change ui
        if (color != null) {
            skbOutline.setVisible()
            lblOutlinePercent.setVisible()
            lblSizeLabel.setVisible()
        } else {
            skbOutline.setGone()
            // The percent label is made invisible rather than gone, so it keeps its place in the
            // layout while the seek bar and size label collapse.
            lblOutlinePercent.setInvisible()
            lblSizeLabel.setGone()
        }

        //save to model
        getCurrentSelectedEditorModel()?.apply {
            // Without a size the model falls back to DEFAULT_OUTLINE_SIZE, 10. The colour is
            // stored as given, null included.
            childPhotoModel?.outlineSize = size ?: DEFAULT_OUTLINE_SIZE
            childPhotoModel?.outlineColor = color
        }
    }

    override val layoutId: Int
        get() = R.layout.layout_child_photo_border

    fun getDefaultColor(): Int?{
        // Returns the second entry's code, not the first; an empty list gives null.
        return if (arrOutlineColor.isNotEmpty()) arrOutlineColor[1].colorCode else null

    }



    fun updateOutlineUi() {
        //list color
        if (colorAdapter == null) {
            val colorAdapter = ColorAdapter(context, arrOutlineColor, EditorModelHandler(2,this)  )
            this.colorAdapter = colorAdapter

            rclOutline.setResetListener( ChildBorderViewProvider(this, 3))

            rclOutline.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = colorAdapter
            }

        }

        // Reconciles the highlight. indexOfFirst gives -1 when no row is flagged, or when no row's
        // code equals the stored outline colour. Only the two rows whose flag changes are redrawn.
        val oldPosition = arrOutlineColor.indexOfFirst { it.isSelected }
        val outlineColor = getCurrentSelectedEditorModel()?.childPhotoModel?.outlineColor
        val newPosition = arrOutlineColor.indexOfFirst { it.colorCode == outlineColor }

        if (oldPosition != newPosition) {
            if (oldPosition >= 0) {
                arrOutlineColor[oldPosition].isSelected = false
                colorAdapter?.notifyItemChanged(oldPosition)
            }
            if (newPosition >= 0) {
                arrOutlineColor[newPosition].isSelected = true
                colorAdapter?.notifyItemChanged(newPosition)
            }
        }

        // A matching row is scrolled into view. The reset icon state follows whether the stored
        // colour matched any row.
        if (newPosition >= 0) {
            rclOutline.recyclerView.scrollToPosition(newPosition)
            rclOutline.updateResetIcon(false)
        } else {
            rclOutline.updateResetIcon(true)
        }
        //seekbar
        skbOutline.setOnSeekBarChangeListener( LayoutSeekListener(this,0)
        )

        // With no selected model or child photo model, the seek bar and label show 50.
        val defaultOutlineSize = getCurrentSelectedEditorModel()
            ?.childPhotoModel?.outlineSize ?: 50
        skbOutline.progress = defaultOutlineSize
        lblOutlinePercent.text = defaultOutlineSize.toString()


    }

    companion object {
        @JvmStatic
        fun outlineColorsOf(layout: LayoutChildPhotoBorder): ArrayList<ColorModel> = layout.arrOutlineColor

        @JvmStatic
        fun outlineListOf(layout: LayoutChildPhotoBorder): FreezeRecyclerView = layout.rclOutline

        @JvmStatic
        fun outlinePercentOf(layout: LayoutChildPhotoBorder): TextView = layout.lblOutlinePercent

        private const val DEFAULT_OUTLINE_SIZE = 10
    }

    /** EditorActivity's name: the panel brought in line with the selected layer. */
    fun refresh() = updateOutlineUi()
}
