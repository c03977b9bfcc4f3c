/*
 * An image layer: Graphic inflates it and wires selection and closing. This class only sets the
 * IMAGE type and finds the image view for callers.
 */
package com.garsanex.textonphoto.widget.photoeditor

import android.widget.ImageView
import androidx.annotation.LayoutRes
import data.ViewType
import textcap.addtextonphoto.picture.texteditor.R

/** An image layer inflated from [layoutRes]; its image view is [imageView]. */
class ImageGraphic(
    photoEditorView: PhotoEditorView,
    multiTouchListener: MultiTouchListener,
    graphicManager: GraphicManager,
    boxHelper: BoxHelper,
    @LayoutRes layoutRes: Int
) : Graphic(photoEditorView, multiTouchListener, graphicManager, boxHelper, layoutRes, ViewType.IMAGE) {
    /**
     * Null when the layout lacks this id.
     */
    val imageView: ImageView? = rootView.findViewById(R.id.imgPhotoEditorImage)
}
