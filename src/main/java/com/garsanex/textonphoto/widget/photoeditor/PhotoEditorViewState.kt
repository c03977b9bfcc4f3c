package com.garsanex.textonphoto.widget.photoeditor

import android.view.View

/** The root views of the layers on the editor, oldest first. */
class PhotoEditorViewState {
    @JvmField
    val addedViews: MutableList<View> = ArrayList()

    fun containsAddedView(view: View): Boolean = addedViews.contains(view)
}
