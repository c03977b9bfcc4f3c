package data

import android.graphics.Bitmap
import android.graphics.Canvas
import app.save.SaveSettings
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves the editor, photo and layers as drawn, to [imagePath] once the photo's bitmap is ready.
 * The selection frame is cleared first so it is not saved.
 */
class SaveBitmapTask(
    private val editor: EditorCanvasController,
    private val onSaveListener: OnSaveListener,
    private val saveSettings: SaveSettings,
    private val imagePath: String
) {
    interface OnSaveListener {
        fun onSuccess(imagePath: String)

        fun onError(exception: Exception)
    }

    /** A null [bitmap] or an editor not laid out yet fails with [BITMAP_NOT_READY]. */
    fun onBitmapReady(bitmap: Bitmap?) {
        val view = editor.photoEditorView
        if (bitmap == null || view.width == 0 || view.height == 0) {
            onSaveListener.onError(Exception(BITMAP_NOT_READY))
            return
        }
        editor.boxHelper.clearHelperBox()
        val output = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(output))
        val options = saveSettings.saveOptions
        try {
            FileOutputStream(imagePath).use {
                if (!output.compress(options.compressFormat, options.compressQuality, it)) {
                    throw IOException("Could not encode $imagePath")
                }
            }
        } catch (e: IOException) {
            onSaveListener.onError(e)
            return
        }
        onSaveListener.onSuccess(imagePath)
    }

    companion object {
        /** The message app.editor.SaveErrorHandler retries on. */
        const val BITMAP_NOT_READY = "#BM-NULL"
    }
}
