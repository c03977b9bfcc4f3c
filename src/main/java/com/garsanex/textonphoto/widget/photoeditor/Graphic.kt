package com.garsanex.textonphoto.widget.photoeditor

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import data.ViewType
import textcap.addtextonphoto.picture.texteditor.R

/**
 * One layer of the editor, inflated from [layoutRes]. A tap selects it and tells the listener;
 * its close button removes it.
 */
abstract class Graphic(
    photoEditorView: PhotoEditorView,
    multiTouchListener: MultiTouchListener,
    private val graphicManager: GraphicManager,
    private val boxHelper: BoxHelper,
    @LayoutRes layoutRes: Int,
    @JvmField val viewType: ViewType
) {
    @JvmField
    val rootView: View = LayoutInflater.from(photoEditorView.context).inflate(layoutRes, photoEditorView, false)

    init {
        rootView.findViewById<View>(R.id.imgPhotoEditorClose)?.setOnClickListener {
            graphicManager.removeView(this)
        }
        multiTouchListener.onTap = {
            boxHelper.select(rootView)
            graphicManager.onPhotoEditorListener?.onViewSelected(rootView, viewType)
        }
        rootView.setOnTouchListener(multiTouchListener)
    }
}
