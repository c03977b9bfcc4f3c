package com.garsanex.textonphoto.widget.photoeditor

import android.view.View
import data.ViewType

/** Hears the editor's layer events; [View] arguments are the layers' root views. */
interface OnPhotoEditorListener {
    fun onViewAdded(view: View?, viewType: ViewType?)

    fun onViewSelected(view: View?, viewType: ViewType?)

    /** The photo was tapped outside every layer. */
    fun showMainLayout()

    /** The edit control of the text layer [view], showing [text], was tapped. */
    fun onEditText(view: View?, text: String?)
}
