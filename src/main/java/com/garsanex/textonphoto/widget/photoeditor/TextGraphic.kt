package com.garsanex.textonphoto.widget.photoeditor

import android.view.View
import android.widget.TextView
import data.ViewType
import textcap.addtextonphoto.picture.texteditor.R

/** A text layer; its text view is [textView], and its edit control hands the text on to be edited. */
class TextGraphic(
    photoEditorView: PhotoEditorView,
    multiTouchListener: MultiTouchListener,
    graphicManager: GraphicManager,
    boxHelper: BoxHelper
) : Graphic(
    photoEditorView, multiTouchListener, graphicManager, boxHelper,
    R.layout.view_photo_editor_text, ViewType.TEXT
) {
    val textView: TextView? = rootView.findViewById(R.id.tvPhotoEditorText)

    init {
        // A tap on the edit control asks the listener to edit this layer's text.
        rootView.findViewById<View>(R.id.imgPhotoEditorEdit)?.setOnClickListener {
            graphicManager.onPhotoEditorListener?.onEditText(rootView, textView?.text?.toString())
        }
    }
}
