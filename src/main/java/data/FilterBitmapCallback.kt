package data

import android.graphics.Bitmap
import android.view.View
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView

/**
 * Takes the frame rendered by the filter view: the filtered photo replaces the source and the
 * filter view is hidden before the save goes on.
 */
class FilterBitmapCallback(
    private val photoEditorView: PhotoEditorView,
    private val saveBitmapTask: SaveBitmapTask
) {
    fun onBitmapReady(bitmap: Bitmap?) {
        if (bitmap != null) {
            photoEditorView.source.loadImage(bitmap)
            photoEditorView.imageFilterView.visibility = View.GONE
        }
        saveBitmapTask.onBitmapReady(bitmap)
    }
}
