/*
 * Shows a horizontal sticker strip and places a chosen sticker on the editing canvas as a bitmap.
 * setup builds the strip through showSticker, using a DecorAdapter whose callback is a MultiLambda
 * tied to this layout and the canvas. addSticker forwards a resource id to setStickerImage, which
 * converts the drawable and passes the bitmap to the canvas. setup casts the BorderData argument
 * with a hard cast, while addSticker uses as?, so a non-controller argument makes addSticker add
 * nothing.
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
import app.editor.DecorAdapter
import androidx.core.graphics.drawable.toBitmap
import app.ui.callbacks.MultiLambda
import app.ui.util.setClickListener

import textcap.addtextonphoto.picture.texteditor.R

class LayoutDecoratorSticker @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BaseLayoutAction(context, attrs) {

    private val btnViewAllSticker by lazy { findViewById<ImageView>(R.id.layout_decorator_sticker_imgViewAll) }
    private val rclSticker by lazy { findViewById<RecyclerView>(R.id.layout_decorator_sticker_rclSticker) }
    private var stickerAdapter: DecorAdapter? = null


    fun setStickerImage(
        image: Int?,
        canvas: EditorCanvasController?
    ) {
        // A null id returns at once, and a null canvas adds nothing. A drawable that getDrawable
        // cannot return still leads to addImage being called, with a null bitmap.
        val resId = image ?: return
        if (canvas != null) {
            val context: Context = this.context
            var bitmap: Bitmap? = null

            context.getDrawable(resId)?.let { drawable ->
                bitmap = drawable.toBitmap()
            }
            canvas.addImage(bitmap)
        }
    }

    fun showSticker(
        canvas: EditorCanvasController?,
        operator: ColorPickerCallback?
    ) {
        val context = context

        // Only the first call builds the adapter and wires the button; later calls, with any
        // canvas or operator, change nothing.
        if (stickerAdapter == null) {

            val adapter = DecorAdapter(
                /* context = */ context,
                /* callback = */ MultiLambda(20, this, canvas),
                /* mode = */ 2
            )
            stickerAdapter = adapter

            rclSticker.apply {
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
            btnViewAllSticker.setClickListener(300) { operator?.showPopup() }
        }
    }

    override val layoutId get() = R.layout.layout_decorator_sticker

    /** EditorActivity's entry: the list built on the editor, and the "view all" action. */
    fun setup(editor: BorderData?, onViewAll: () -> Unit) =
        showSticker(editor as EditorCanvasController?, ColorPickerCallback(onViewAll))

    /** EditorResultHandler adds the sticker picked in the list screen. */
    fun addSticker(image: Int?, editor: BorderData?) = setStickerImage(image, editor as? EditorCanvasController)
}
