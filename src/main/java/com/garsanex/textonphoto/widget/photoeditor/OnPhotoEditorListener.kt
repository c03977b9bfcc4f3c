package com.garsanex.textonphoto.widget.photoeditor

import android.view.View
import data.ViewType

/** Hears the editor's layer events; [View] arguments are the layers' root views. */
interface OnPhotoEditorListener {
    fun onViewAdded(view: View?, viewType: ViewType?)

    fun onViewSelected(view: View?, viewType: ViewType?)

    /** The photo was tapped outside every layer. */
    fun showMainLayout()
}
