package data

import android.graphics.Bitmap

/** How a saved image is encoded. */
class SaveOptions {
    @JvmField
    val compressFormat = Bitmap.CompressFormat.PNG

    @JvmField
    val compressQuality = 100
}
