package data

import android.graphics.Bitmap
import androidx.annotation.LayoutRes
import textcap.addtextonphoto.picture.texteditor.R

/** The photo editor as the panels see it; [EditorCanvasController] is the implementation. */
interface BorderData {
    /** Adds [bitmap] as an image layer inflated from [layoutRes]. */
    fun addImage(bitmap: Bitmap?, @LayoutRes layoutRes: Int = R.layout.view_photo_editor_image)
}
