package com.garsanex.textonphoto.widget.photoeditor

import android.view.View
import textcap.addtextonphoto.picture.texteditor.R

/** Shows the selection frame and close button on one layer at a time. */
class BoxHelper(@JvmField val graphicManager: GraphicManager) {

    /** Hides the frame and close button of every layer. */
    fun clearHelperBox() {
        for (view in graphicManager.addedViews) {
            showBox(view, false)
        }
    }

    fun select(view: View) {
        clearHelperBox()
        showBox(view, true)
    }

    private fun showBox(view: View, shown: Boolean) {
        view.findViewById<View>(R.id.frmBorder)?.setBackgroundResource(if (shown) R.drawable.bg_border_white else 0)
        view.findViewById<View>(R.id.imgPhotoEditorClose)?.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
