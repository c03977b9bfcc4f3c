/*
 * Drives the text-format panel: alignment, bold, italic, underline and a size slider for the text
 * view selected in the editor. applyGravity and applyTextStyle each change the view, set the
 * matching button's background to bg_blue_radius_4 when on or btn_editor when off, and store the
 * value on the current editor model. initControls reads the model back into those controls. It
 * also sizes the slider's range from the editor view's height, the text's height and the model's
 * stored minimum. bindClickListeners wires the six buttons, and initViews shows the resize row
 * when the app config asks for it.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import app.editor.callbacks.SliderTouchListener
import app.editor.callbacks.TextFormatClickListener
import app.editor.callbacks.TextSizeSliderListener
import com.google.android.material.slider.Slider
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView
import app.state.AppState as AppHolder
import com.garsanex.textonphoto.widget.photoeditor.TextStyle as StyleKey
import com.garsanex.textonphoto.widget.photoeditor.TextStyleBuilder as TextAttributes
import app.editor.EditorActionHandler
import textcap.addtextonphoto.picture.texteditor.R
import app.ads.AppUtils

class LayoutTextFormat(context: Context, attributeSet: AttributeSet) : BaseLayoutAction(context, attributeSet) {

    private val btnTextAlignLeft by lazy { findViewById(R.id.btnTextAlignLeft) as ImageView }
    private val btnTextAlignCenter by lazy { findViewById(R.id.btnTextAlignCenter) as ImageView }
    private val btnTextAlignRight by lazy { findViewById(R.id.btnTextAlignRight) as ImageView }
    private val btnTextBold by lazy { findViewById(R.id.btnTextBold) as ImageView }
    private val btnTextItalic by lazy { findViewById(R.id.btnTextItalic) as ImageView }
    private val btnTextUnderline by lazy { findViewById(R.id.btnTextUnderline) as ImageView }
    private val lblResize by lazy { findViewById(R.id.lblResize) as LinearLayout }
    private val skbTextSize by lazy { findViewById(R.id.skbTextSize) as Slider }

    override val layoutId: Int get() {
        return R.layout.layout_text_format
    }

    /**
     * Only the GRAVITY key is put in the TextAttributes, so applying it changes alignment alone.
     * Only START, CENTER_HORIZONTAL and END move the highlight. Any other value, for instance
     * Gravity.LEFT, is still applied and stored but leaves the buttons as they were.
     */
    fun applyGravity(gravity: Int) {
        val textAttributes = TextAttributes()
        textAttributes.values[StyleKey.GRAVITY] = gravity
        getCurrentSelectedTextView()?.let { textAttributes.applyStyle(it) }
        // update button background selector
        when (gravity) {
            Gravity.START -> {
                btnTextAlignLeft.setBackgroundResource(R.drawable.bg_blue_radius_4)
                btnTextAlignCenter.setBackgroundResource(R.drawable.btn_editor)
                btnTextAlignRight.setBackgroundResource(R.drawable.btn_editor)
            }

            Gravity.CENTER_HORIZONTAL -> {
                btnTextAlignLeft.setBackgroundResource(R.drawable.btn_editor)
                btnTextAlignCenter.setBackgroundResource(R.drawable.bg_blue_radius_4)
                btnTextAlignRight.setBackgroundResource(R.drawable.btn_editor)
            }

            Gravity.END -> {
                btnTextAlignLeft.setBackgroundResource(R.drawable.btn_editor)
                btnTextAlignCenter.setBackgroundResource(R.drawable.btn_editor)
                btnTextAlignRight.setBackgroundResource(R.drawable.bg_blue_radius_4)
            }
        }
        getCurrentSelectedEditorModel()?.textGravity = gravity
    }

    /**
     * Each argument has three states: null leaves that aspect of the view, its button and its
     * model flag unchanged. The model is written only at the end, so the bold and italic branches
     * read the flags stored before this call when choosing between the combined and single styles.
     */
    fun applyTextStyle(bold: Boolean? = null, italic: Boolean? = null, underline: Boolean? = null) {
        // apply bold
        bold?.let {
            if (it) {
                if (getCurrentSelectedEditorModel()?.textIsItalic == true) {
                    setTextStyle(Typeface.BOLD_ITALIC)
                } else {
                    setTextStyle(Typeface.BOLD)
                }
                btnTextBold.setBackgroundResource(R.drawable.bg_blue_radius_4)
            } else {
                if (getCurrentSelectedEditorModel()?.textIsItalic == true) {
                    setTextStyle(Typeface.ITALIC)
                } else {
                    setTextStyle(Typeface.NORMAL)
                }
                btnTextBold.setBackgroundResource(R.drawable.btn_editor)
            }
        }

        // apply italic
        italic?.let {
            if (it) {
                if (getCurrentSelectedEditorModel()?.textIsBold == true) {
                    setTextStyle(Typeface.BOLD_ITALIC)
                } else {
                    setTextStyle(Typeface.ITALIC)
                }
                btnTextItalic.setBackgroundResource(R.drawable.bg_blue_radius_4)
            } else {
                if (getCurrentSelectedEditorModel()?.textIsBold == true) {
                    setTextStyle(Typeface.BOLD)
                } else {
                    setTextStyle(Typeface.NORMAL)
                }
                btnTextItalic.setBackgroundResource(R.drawable.btn_editor)
            }
        }

        // apply underline
        underline?.let {
            // Underline is a paint flag separate from the typeface style, so it is set or cleared
            // bit by bit, with ANTI_ALIAS_FLAG kept on in both cases.
            if (it) {
                getCurrentSelectedTextView()?.let { tv ->
                    tv.paintFlags = tv.paintFlags or (Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                }
                btnTextUnderline.setBackgroundResource(R.drawable.bg_blue_radius_4)
            } else {
                getCurrentSelectedTextView()?.let { tv ->
                    tv.paintFlags = (tv.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()) or Paint.ANTI_ALIAS_FLAG
                }
                btnTextUnderline.setBackgroundResource(R.drawable.btn_editor)
            }
        }

        // update current model
        getCurrentSelectedEditorModel()?.apply {
            textIsBold = bold ?: textIsBold
            textIsItalic = italic ?: textIsItalic
            textIsUnderline = underline ?: textIsUnderline
        }
    }

    /**
     * Each button gets its own code, in order left 0, center 1, right 2, bold 3, italic 4,
     * underline 5, and each listener also receives this layout.
     */
    fun bindClickListeners() {
        btnTextAlignLeft.setOnClickListener(TextFormatClickListener(this, 0))
        btnTextAlignCenter.setOnClickListener(TextFormatClickListener(this, 1))
        btnTextAlignRight.setOnClickListener(TextFormatClickListener(this, 2))
        btnTextBold.setOnClickListener(TextFormatClickListener(this, 3))
        btnTextItalic.setOnClickListener(TextFormatClickListener(this, 4))
        btnTextUnderline.setOnClickListener(TextFormatClickListener(this, 5))
    }

    /**
     * This only ever shows the row; nothing here hides it again.
     */
    fun showResizeIfEnabled() {
        if (AppHolder.getInstance().appConfig.isShowResizeInFormat) {
            lblResize.visibility = VISIBLE
        }
    }

    /**
     * The controls are filled from the selected text's model. When there is no model they fall
     * back to centred, non-bold, non-italic, non-underlined text.
     */
    fun initControls(photoEditorView: PhotoEditorView, onDoneAction: (Int) -> Any?) {
        applyGravity(getCurrentSelectedEditorModel()?.textGravity ?: Gravity.CENTER_HORIZONTAL)
        applyTextStyle(
            getCurrentSelectedEditorModel()?.textIsBold ?: false,
            getCurrentSelectedEditorModel()?.textIsItalic ?: false,
            getCurrentSelectedEditorModel()?.textIsUnderline ?: false
        )
        // init text size, value = text height
        if (skbTextSize.valueTo == 0f) {
            skbTextSize.addOnSliderTouchListener(SliderTouchListener())
            skbTextSize.addOnChangeListener(
                TextSizeSliderListener(
                    this,
                    photoEditorView,
                    onDoneAction,
                    0
                )
            )
        }
        // The model's stored height is used when positive. Otherwise the view's current measured
        // height is used, or 0 when there is no view.
        val textHeight =
            if ((getCurrentSelectedEditorModel()?.textHeight ?: 0) > 0) {
                (getCurrentSelectedEditorModel()?.textHeight ?: 0).toFloat()
            } else {
                (getCurrentSelectedTextView()?.height ?: 0).toFloat()
            }
        val minHeight = (getCurrentSelectedEditorModel()?.minTextHeight ?: 0).toFloat()
        // The upper bound is the editor view's height less twice the value AppUtils.sumDimensions
        // returns for dimen_44.
        val valueTo = (photoEditorView.height -
                AppUtils.sumDimensions(
                    photoEditorView.context,
                    R.dimen.dimen_44
                ) * 2).toFloat()
        // The lower bound stays below the current height: a stored minimum is used if it is
        // smaller, otherwise textHeight - 1. With no stored minimum it is textHeight * 3/8; for
        // example, 80 gives 40 - 10 = 30.
        val valueFrom = if (minHeight > 0) {
            if (minHeight < textHeight) minHeight else textHeight - 1
        } else {
            (textHeight / 2) - (textHeight / 8)
        }
        skbTextSize.apply {
            this.valueTo = valueTo
            this.valueFrom = valueFrom
            this.value = textHeight
        }

        // Storing the computed floor makes later calls take the minHeight branch, so the floor
        // stays fixed. For example, once 30 is stored, a later height of 120 still gets valueFrom
        // 30.
        getCurrentSelectedEditorModel()?.minTextHeight = skbTextSize.valueFrom.toInt()
    }

    fun setTextStyle(style: Int) {
        getCurrentSelectedTextView()?.let {
            it.setTypeface(style)
        }
    }

    /** EditorActivity's names: the set-up at start, and the panel opened on [photoEditorView]. */
    fun initViews() = showResizeIfEnabled()

    /**
     * Wraps the no-argument onChange into the (Int) -> Any? form initControls expects, and the Int
     * passed in is ignored.
     */
    fun setup(photoEditorView: PhotoEditorView, onChange: () -> Unit) = initControls(photoEditorView) { onChange() }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun sliderOf(layout: LayoutTextFormat): Slider = layout.skbTextSize
    }
}
