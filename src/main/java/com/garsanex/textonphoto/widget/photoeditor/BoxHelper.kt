package com.garsanex.textonphoto.widget.photoeditor

import android.view.View
import textcap.addtextonphoto.picture.texteditor.R

/** Shows the selection frame and the layer's controls on one layer at a time. */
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
        // A text layer's edit, centre and scale controls come and go with its close button.
        for (id in intArrayOf(R.id.imgPhotoEditorClose, R.id.imgPhotoEditorEdit, R.id.imgAlignCenter, R.id.imgScale)) {
            view.findViewById<View>(id)?.visibility = if (shown) View.VISIBLE else View.GONE
        }
    }
}
