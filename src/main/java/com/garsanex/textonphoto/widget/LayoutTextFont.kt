/*
 * Shows a horizontal list of fonts and applies the chosen one to the text view currently selected
 * in the editor, recording the choice on that text's editor model. applyTypeface loads the
 * typeface from a file or from a font resource and sets it through a TextAttributes. It then
 * reapplies the model's bold, italic and underline flags, stores the id, and logs the font's list
 * position as recent. initFontAdapter builds the list once and, on every call, moves the selected
 * mark in arrTextFonts to the font the current model uses. The adapter is built over arrTextFonts,
 * so each change to an item's flag here is followed by a notifyItemChanged for that position.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppUtils
import app.ads.UnlockDialogHandler
import com.garsanex.textonphoto.widget.photoeditor.TextStyle as StyleKey
import com.garsanex.textonphoto.widget.photoeditor.TextStyleBuilder as TextAttributes
import app.editor.ColorPickerCallback
import app.editor.EditorActionHandler
import app.editor.FontListAdapter
import app.fontlist.EditorModelHandler
import app.ui.util.setClickListener
import app.model.FontModel
import java.io.File
import textcap.addtextonphoto.picture.texteditor.R

class LayoutTextFont(context: Context, attributeSet: AttributeSet) : BaseLayoutAction(context, attributeSet) {

    private val btnViewAllFont by lazy { findViewById(R.id.btnViewAllFont) as ImageView }
    private val rclTextFont by lazy { findViewById(R.id.rclTextFont) as RecyclerView }
    var fontAdapter: FontListAdapter? = null

    /**
     * The same list object is handed to FontListAdapter, so an isSelected change made here is
     * drawn once that position is notified.
     */
    val arrTextFonts:ArrayList<FontModel> by lazy { arrayListOf() }
    /**
     * selectedFontId has no storage of its own and reads and writes this field.
     */
    var defaultTextFont:Any = 0
    /** EditorActivity's name for the font new text gets. */
    var selectedFontId: Any by this::defaultTextFont

    override val layoutId: Int get() {
        return R.layout.layout_text_font
    }

    /**
     * Works only on the current selection: with no selected text view the font is not set on
     * screen, but the model update below still runs. Any exception ends the method silently and
     * skips every later step, so the model keeps its old font. Examples are an id without the
     * marker that does not parse as Int, or a file that cannot be read.
     */
    fun applyTypeface(fontId: Any) {
        try {
            // A font id holding "suffix" (an imported copy, see AppUtils.copyToTempFile) is treated
            // as a file path; any other id must parse as an Int font resource id.
            val typeface = if (fontId.toString().contains("suffix")) {
                Typeface.createFromFile(File(fontId.toString()))
            } else {
                ResourcesCompat.getFont(context, fontId.toString().toInt())
            }

            val textAttributes = TextAttributes()
            // A null typeface from getFont skips the view update, but fontId is still stored on
            // the model below.
            typeface?.let {
                textAttributes.values[StyleKey.FONT_FAMILY] = it
                getCurrentSelectedTextView()?.let { textView ->
                    textAttributes.applyStyle(textView)
                }
            }

            // check style
            val isBold = getCurrentSelectedEditorModel()?.textIsBold ?: false
            val isItalic = getCurrentSelectedEditorModel()?.textIsItalic ?: false
            val isUnderline = getCurrentSelectedEditorModel()?.textIsUnderline ?: false
            // The model's stored flags are reapplied after the new family is set. When all three
            // are false this step is skipped and the view keeps whatever style the family change
            // left.
            if (isBold || isItalic || isUnderline) {
                applyStyleFlags(isBold, isItalic, isUnderline)
            }
            getCurrentSelectedEditorModel()?.textFont = fontId
            // Ids are compared as strings because they may be Int resource ids or String paths, so
            // Int 5 and "5" match. Only a font found in arrTextFonts is passed, by its index, to
            // AppUtils.addRecentFont.
            val index = arrTextFonts.indexOfFirst { it.fontId.toString() == fontId.toString() }
            if (index >= 0) AppUtils.addRecentFont(context, index)
        } catch (_: Exception) {
        }
    }


    /**
     * Unlike the LayoutTextFormat version, this changes only the view and leaves the model's flags
     * alone. Bold and italic each choose among the four Typeface styles using the model's other
     * flag. The italic block runs last, so when both arguments are non-null its choice is the one
     * the view keeps. A null argument leaves that aspect untouched.
     */
    fun applyStyleFlags(bold: Boolean?, italic: Boolean?, underline: Boolean?) {
        // apply bold
        bold?.let {
            if (it) {
                if (getCurrentSelectedEditorModel()?.textIsItalic == true) {
                    setTextStyle(Typeface.BOLD_ITALIC)
                } else {
                    setTextStyle(Typeface.BOLD)
                }
            } else {
                if (getCurrentSelectedEditorModel()?.textIsItalic == true) {
                    setTextStyle(Typeface.ITALIC)
                } else {
                    setTextStyle(Typeface.NORMAL)
                }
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
            } else {
                if (getCurrentSelectedEditorModel()?.textIsBold == true) {
                    setTextStyle(Typeface.BOLD)
                } else {
                    setTextStyle(Typeface.NORMAL)
                }
            }
        }

        // apply underline
        underline?.let {
            if (it) {
                getCurrentSelectedTextView()?.let { tv ->
                    tv.paintFlags = tv.paintFlags or (Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                }
            } else {
                // Turning underline off clears only the underline bit and keeps ANTI_ALIAS_FLAG set.
                getCurrentSelectedTextView()?.let { tv ->
                    tv.paintFlags = (tv.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()) or Paint.ANTI_ALIAS_FLAG
                }
            }
        }
    }

    /**
     * arrTextFonts must be non-empty, since index 0 is read directly. Only item 0 is marked and
     * redrawn, and the list scrolls back to the start.
     */
    fun selectDefaultFont() {
        applyTypeface(arrTextFonts[0].fontId)
        // applyTypeface already stores this id unless it threw; this line sets it either way.
        getCurrentSelectedEditorModel()?.textFont = arrTextFonts[0].fontId
        arrTextFonts[0].isSelected = true
        fontAdapter?.notifyItemChanged(0)
        rclTextFont.scrollToPosition(0)
    }

    fun initFontAdapter(
        callback: ColorPickerCallback,
        onDone: (Int) -> Any?,
        onRewardView: (Int) -> Any?
    ) {
        // The adapter, layout manager and fixed-size flag are set up only on the first call. Later
        // calls reuse them along with the callbacks captured by that first call.
        if (fontAdapter == null) {
            fontAdapter = FontListAdapter(
                context,
                arrTextFonts,
                false,
                EditorModelHandler(7, this), { _, _ -> }, null,
                UnlockDialogHandler(this, callback, onDone, onRewardView, 3))

            rclTextFont.layoutManager =
                LinearLayoutManager(rclTextFont.context, LinearLayoutManager.HORIZONTAL, false)
            rclTextFont.setHasFixedSize(true)
            rclTextFont.adapter = fontAdapter
        }

        // Both positions are found by index, with -1 meaning absent. For example, with the mark on
        // 2 and the model's font at 5, item 2 is cleared, item 5 is marked, both are redrawn, and
        // the list scrolls to 5. If the model's font is not in the list, the old mark is only
        // cleared.
        val currentFont = arrTextFonts.indexOfFirst { it.isSelected }

        val textIdEdit = getCurrentSelectedEditorModel()?.textFont
        val editFont = arrTextFonts.indexOfFirst { it.fontId.toString() == textIdEdit.toString() }
        if (currentFont != editFont) {
            if (currentFont >= 0) {
                arrTextFonts[currentFont].isSelected = false
                fontAdapter?.notifyItemChanged(currentFont)
            }
            if (editFont >= 0) {
                arrTextFonts[editFont].isSelected = true
                fontAdapter?.notifyItemChanged(editFont)
            }
        }

        if (editFont >= 0) {
            rclTextFont.scrollToPosition(editFont)
        }
    }

    fun setListeners(onClickViewAll: () -> Unit) {
        btnViewAllFont.setClickListener(300L) {
            onClickViewAll.invoke()
        }
    }

    /**
     * Has no effect until initFontAdapter has created the adapter.
     */
    fun setMustWatchAdFlag(hasRewardAd: Boolean) {
        fontAdapter?.hasRewardAd = hasRewardAd
    }

    fun setTextStyle(style: Int) {
        getCurrentSelectedTextView()?.setTypeface(style)
    }

    fun scrollToFont(position: Int) {
        rclTextFont.scrollToPosition(position)
    }

    /**
     * Like setMustWatchAdFlag, this does nothing before the adapter exists.
     */
    fun setSelectedItem(position: Int) {
        fontAdapter?.selectFont(position)
    }

    /** EditorActivity's entry: the font list, with its unlock actions. */
    fun setup(onWatchAd: () -> Unit, onUnlocked: () -> Unit, onRewardViewed: () -> Unit) =
        initFontAdapter(ColorPickerCallback(onWatchAd), { onUnlocked() }, { onRewardViewed() })

    companion object {
        @JvmStatic
        fun recyclerOf(layout: LayoutTextFont): RecyclerView = layout.rclTextFont
    }
}
