package com.garsanex.textonphoto.widget.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import data.FilterBitmapCallback

/**
 * Shows the filtered photo. A frame requested with [captureRequested] set is handed to
 * [bitmapCallback] once.
 */
class ImageFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    @JvmField
    var bitmapCallback: FilterBitmapCallback? = null

    @JvmField
    var captureRequested = false

    /** Redraws the view. A requested capture gets the drawn frame, or null before layout. */
    fun requestRender() {
        invalidate()
        if (!captureRequested) return
        captureRequested = false
        val frame = if (width > 0 && height > 0) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
        } else {
            null
        }
        bitmapCallback?.onBitmapReady(frame)
    }
}
