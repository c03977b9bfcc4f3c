package com.garsanex.textonphoto.widget.photoeditor

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/** Adds layers to [parentView] and removes them, keeping [viewState] in step. */
class GraphicManager(
    @JvmField val parentView: PhotoEditorView,
    @JvmField val viewState: PhotoEditorViewState
) {
    @JvmField
    var onPhotoEditorListener: OnPhotoEditorListener? = null

    /** The same list as the view state's. */
    @JvmField
    val addedViews: MutableList<View> = viewState.addedViews

    fun viewCount(): Int = addedViews.size

    /** Adds the layer centred on the editor and reports it to the listener. */
    fun addView(graphic: Graphic) {
        val view = graphic.rootView
        val params = view.layoutParams as? RelativeLayout.LayoutParams
            ?: RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        parentView.addView(view, params)
        addedViews.add(view)
        onPhotoEditorListener?.onViewAdded(view, graphic.viewType)
    }

    fun removeView(graphic: Graphic) {
        val view = graphic.rootView
        parentView.removeView(view)
        addedViews.remove(view)
    }
}
