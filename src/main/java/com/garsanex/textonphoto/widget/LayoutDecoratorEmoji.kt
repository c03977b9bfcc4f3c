/*
 * Shows a horizontal strip of emoji in the editor's decoration panel and places a chosen emoji on
 * the editing canvas as a bitmap. setup builds the strip through showEmoji and wraps the "view
 * all" action in a ColorPickerCallback. addEmoji forwards a resource id to setEmojiImage, which
 * turns the drawable into a bitmap and hands it to the canvas controller. setup casts the
 * BorderData argument with a hard cast, while addEmoji uses as?, so a non-controller argument
 * makes addEmoji add nothing.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import data.BorderData
import data.EditorCanvasController
import app.editor.ColorPickerCallback
import app.editor.EmojiAdapter
import androidx.core.graphics.drawable.toBitmap
import app.ui.callbacks.MultiLambda
import app.ui.util.setClickListener

import textcap.addtextonphoto.picture.texteditor.R

class LayoutDecoratorEmoji @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BaseLayoutAction(context, attrs) {

    private val btnViewAllEmoji by lazy { findViewById<ImageView>(R.id.layout_decorator_emoji_imgViewAll) }
    private val rclEmoji by lazy { findViewById<RecyclerView>(R.id.layout_decorator_emoji_rclEmoji) }
    private var emojiAdapter: EmojiAdapter? = null

    /**
     * A null resource id returns at once, and a null controller adds nothing. If getDrawable
     * yields null, addImage is still called, with a null bitmap.
     */
    fun setEmojiImage(image: Int?, canvasController: EditorCanvasController?) {
        val resId = image ?: return
        if (canvasController != null) {
            val context: Context = this.context
            var bitmap: Bitmap? = null

            context.getDrawable(resId)?.let { drawable ->
                bitmap = drawable.toBitmap()
            }
            canvasController.addImage(bitmap)
        }
    }

    fun showEmoji(
        canvasController: EditorCanvasController?,
        operator: ColorPickerCallback?
    ) {
        val context = context
        // Only the first call builds the adapter and wires the button, so later calls keep the
        // first controller and operator and change nothing.
        if (emojiAdapter == null) {
            val adapter = EmojiAdapter(context, false, MultiLambda(18, this, canvasController))
            emojiAdapter = adapter
            this.rclEmoji.apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                    /* context = */ context,
                    /* orientation = */ androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                    /* reverseLayout = */
                    false
                );
                setHasFixedSize(true);
                this.adapter = adapter
            }

            // With a null operator the "view all" button does nothing.
            btnViewAllEmoji.setClickListener(300) { operator?.showPopup() }
        }
    }

    override val layoutId get() = R.layout.layout_decorator_emoji

    /** EditorActivity's entry: the list built on the editor, and the "view all" action. */
    fun setup(editor: BorderData?, onViewAll: () -> Unit) =
        showEmoji(editor as EditorCanvasController?, ColorPickerCallback(onViewAll))

    /** EditorResultHandler adds the emoji picked in the list screen. */
    fun addEmoji(image: Int?, editor: BorderData?) = setEmojiImage(image, editor as? EditorCanvasController)
}
