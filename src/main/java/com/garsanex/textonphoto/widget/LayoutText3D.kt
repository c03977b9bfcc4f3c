/*
 * Tilts the selected text in 3D with two seek bars, one turning it about the X axis and one about
 * Y, each with minus and plus buttons and a shared reset. bindControls loads the model's stored
 * progress into both bars and labels. After that, every progress change, whether dragged, stepped
 * or reset, reaches updateSeekRotation through a bar listener. updateSeekRotation turns the view,
 * updates the label and stores the raw progress on the model, so the bars hold the state that the
 * layer type and reset icon follow.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import app.ui.util.setClickListener
import app.ui.util.setGone
import app.ui.util.setVisible
import textcap.addtextonphoto.picture.texteditor.R

class LayoutText3D(context: Context, attrs: AttributeSet) : BaseLayoutAction(context, attrs) {

    // region - get views
    private val skbVertical by lazy { findViewById<AppCompatSeekBar>(R.id.skb_vertical) }
    private val lblVertical by lazy { findViewById<TextView>(R.id.lbl_vertical) }
    private val imgMinusVertical by lazy { findViewById<ImageView>(R.id.img_minus_vertical) }
    private val imgPlusVertical by lazy { findViewById<ImageView>(R.id.img_plus_vertical) }
    private val skbHorizontal by lazy { findViewById<AppCompatSeekBar>(R.id.skb_horizontal) }
    private val lblHorizontal by lazy { findViewById<TextView>(R.id.lbl_horizontal) }
    private val imgMinusHorizontal by lazy { findViewById<ImageView>(R.id.img_minus_horizontal) }
    private val imgPlusHorizontal by lazy { findViewById<ImageView>(R.id.img_plus_horizontal) }
    private val imgReset by lazy { findViewById<ImageView>(R.id.img_reset) }
    //endregion

    override val layoutId: Int
        get() = R.layout.layout_text_3d

    companion object{
        @JvmStatic
        fun skbVerticalOf(layout: LayoutText3D): AppCompatSeekBar = layout.skbVertical

        @JvmStatic
        fun skbHorizontalOf(layout: LayoutText3D): AppCompatSeekBar = layout.skbHorizontal

        const val TYPE_VERTICAL = "vertical"
        const val TYPE_HORIZONTAL = "horizontal"

        @JvmStatic
        fun applySeekProgress(thiz: LayoutText3D, factor: Int, type: String?) {
            when(type){
                TYPE_VERTICAL -> {
                    val progress = thiz.skbVertical.progress + factor
                    // Setting progress fires the bar listener set in bindControls, so the text
                    // turns through updateSeekRotation.
                    thiz.skbVertical.progress = if(progress < 0) 0 else if(progress > thiz.skbVertical.max) thiz.skbVertical.max else progress
                }
                TYPE_HORIZONTAL -> {
                    val progress = thiz.skbHorizontal.progress + factor
                    thiz.skbHorizontal.progress = if(progress < 0) 0 else if(progress > thiz.skbHorizontal.max) thiz.skbHorizontal.max else progress
                }
            }
        }

        @JvmStatic
        fun updateSeekRotation(thiz: LayoutText3D, vl: Int, type: String?) {
            // Does nothing while no editor model is selected, so the view, label and model stay as
            // they were.
            thiz.currentSelectedEditorModel?.let {
                // progress 180 is the neutral (0 degree) rotation
                val value = vl - 180

                when(type){
                    TYPE_VERTICAL -> {
                        thiz.currentSelectedTextView?.rotationX = value.toFloat()
                        thiz.lblVertical.text = String.format(thiz.context.getString(R.string.vertical_value), value)
                        // The model keeps the raw progress, not the angle: a progress of 200 turns
                        // the view to 20 degrees and stores 200.
                        it.text3dVertical = vl
                    }
                    TYPE_HORIZONTAL -> {
                        thiz.currentSelectedTextView?.rotationY = value.toFloat()
                        thiz.lblHorizontal.text = String.format(thiz.context.getString(R.string.horizontal_value), value)
                        it.text3dHorizontal = vl
                    }
                }
                // Reads both bars rather than vl. A hardware layer is used, and the reset icon
                // shown, only while either axis is off 180.
                if(thiz.skbVertical.progress == 180 && thiz.skbHorizontal.progress == 180){
                    thiz.currentSelectedTextView?.setLayerType(View.LAYER_TYPE_NONE, null)
                    thiz.imgReset.setGone()
                }else{
                    thiz.currentSelectedTextView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    thiz.imgReset.setVisible()
                }
            }
        }
    }

    fun bindControls(){
        skbVertical.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateSeekRotation(this@LayoutText3D, progress, TYPE_VERTICAL)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The listener is set before the progress so that loading a new value turns the text. The
        // label is still set here because a bar doesn't call its listener when the progress
        // already has that value.
        val rotxProgress = currentSelectedEditorModel?.text3dVertical ?: 180
        skbVertical.progress = rotxProgress
        lblVertical.text = String.format(context.getString(R.string.vertical_value), rotxProgress - 180)

        skbHorizontal.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateSeekRotation(this@LayoutText3D, progress, TYPE_HORIZONTAL)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // A null model or value falls back to 180, which shows 0 degrees.
        val rotyProgress = currentSelectedEditorModel?.text3dHorizontal ?: 180
        skbHorizontal.progress = rotyProgress
        lblHorizontal.text = String.format(context.getString(R.string.horizontal_value), rotyProgress - 180)

        imgMinusVertical.setClickListener(300L) { applySeekProgress(this, -1, TYPE_VERTICAL) }
        imgPlusVertical.setClickListener(300L) { applySeekProgress(this, 1, TYPE_VERTICAL) }
        imgMinusHorizontal.setClickListener(300L) { applySeekProgress(this, -1, TYPE_HORIZONTAL) }
        imgPlusHorizontal.setClickListener(300L) { applySeekProgress(this, 1, TYPE_HORIZONTAL) }
        // Setting both bars to 180 fires the listener of each bar that changes, and the call that
        // finds both at 180 drops the hardware layer and hides this button.
        imgReset.setClickListener(300L) {
            skbVertical.progress = 180
            skbHorizontal.progress = 180
        }
    }

    /** EditorActivity's name: the panel brought in line with the selected layer. */
    fun refresh() = bindControls()
}
