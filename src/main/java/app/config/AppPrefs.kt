package app.config

import android.os.Environment
import java.io.File

/**
 * The folder the editor saves photos to (SaveImageTask) and the saved-photos screen lists
 * (photoFolder ≡ saveDirectory), and its MediaStore bucket name.
 */
object AppPrefs {
    @JvmField
    val savedBucket: String = "PhotoText"

    @JvmField
    val photoFolder: String = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), savedBucket
    ).path + File.separator

    @JvmField
    val saveDirectory: String = photoFolder
}
