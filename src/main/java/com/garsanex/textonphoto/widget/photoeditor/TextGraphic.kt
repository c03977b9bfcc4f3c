package com.garsanex.textonphoto.widget.photoeditor

import android.widget.TextView
import data.ViewType
import textcap.addtextonphoto.picture.texteditor.R

/** A text layer; its text view is [textView]. */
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
}
