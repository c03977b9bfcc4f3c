/*
 * Static helpers for an Android activity layer: hiding the soft keyboard across a view tree,
 * measuring screen width, copying and naming content URIs, and opening store, web or share
 * intents. Several lists are kept as single delimited strings through PrefsHelper on the app model
 * from AppHolder: error font names, recent font indexes, saved photo paths and imported fonts as
 * JSON. Each getter splits its string, and each updater reads the list, edits it and writes it
 * back, so a getter and its updater must use the same delimiter. Font indexes and photo paths use
 * commas, and imported fonts use "‼" between JSON objects.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.state.AppState as AppHolder
import app.model.AppSettingsModel
import app.model.FontModel
import app.util.PrefsHelper
import app.util.ToastUtils
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import textcap.addtextonphoto.picture.texteditor.R

object AppUtils {
    /**------------------------------------------------------------------------------------------------------------------------------
     * Keyboard functions
     * ------------------------------------------------------------------------------------------------------------------------------*/
    @JvmStatic
    fun hideKeyboard(activity: AppCompatActivity) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = activity.currentFocus
        // Takes the window token from whichever view has focus, so the caller need not know which
        // field opened the keyboard.
        inputManager.hideSoftInputFromWindow(currentFocusedView?.windowToken, 0)
    }

    /**
     * Recurses depth-first over the tree. Every non-EditText view, containers included, gets the
     * listener, and EditTexts keep their own touch handling. A null view does nothing.
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun setupKeyboardHiding(activity: AppCompatActivity, view: View?) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText && view != null) view.setOnTouchListener(ActivityTouchListener(activity))
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupKeyboardHiding(activity, innerView)
            }
        }
    }

    /**
     * Each dimension is converted to pixels and truncated to Int before it is added, so 10.5 and
     * 10.5 sum to 20, not 21. A null context returns 0.
     */
    @JvmStatic
    fun sumDimensions(context: Context?, vararg dimens: Int): Int {
        var sum = 0
        if (context != null) {
            dimens.forEach { sum += context.resources.getDimension(it).toInt() }
        }
        return sum
    }

    /**
     * Reads comma-separated names under "error_fonts". A missing value gives an empty list, and
     * blank pieces are dropped, so "a,,b," gives [a, b].
     */
    @JvmStatic
    fun getErrorFonts(ctx: Context): ArrayList<String> {
        val errorFonts = ArrayList<String>()
        val appModel = AppHolder.getInstance().appModel
        val sFonts = PrefsHelper.getPreference<String>(appModel, "error_fonts")
        if (sFonts != null) {
            val sFontArray = sFonts.split(",")
            for (font in sFontArray) {
                if (!font.isBlank()) errorFonts.add(font)
            }
        }
        return errorFonts
    }


    /**
     * Read input stream from a resource,
     * Then copy that content to a temp file created with prefix="suffix" and suffix="prefix"
     * Get the path of the temp file, then return
     *
     * @param resolver Content resolver
     * @param uri      The uri of the source file to copy from
     * @param dir      The directory to store the temp file
     * @return Path of the temp file
     */
    @JvmStatic
    fun copyToTempFile(resolver: ContentResolver, uri: Uri, dir: File?): String {
        // With a null dir, File.createTempFile uses the default temporary directory.
        val tempFile = File.createTempFile("suffix", "prefix", dir)
        FileOutputStream(tempFile).use { out ->
            resolver.openInputStream(uri)?.use {
                val buf = ByteArray(8192)
                var len: Int
                // read returns -1 at end of stream. Only len bytes of each chunk are written, so a
                // short last read writes no stale buffer bytes.
                while (it.read(buf).also { len = it } >= 0) {
                    out.write(buf, 0, len)
                }
            }
        }
        return tempFile.path
    }

    @JvmStatic
    fun getDisplayName(ctx: Context, uri: Uri): String? {
        val crs = ctx.contentResolver
        val cs = crs.query(uri, null, null, null, null)
        // Returns null when the query gives no cursor. Otherwise DISPLAY_NAME is read from the
        // first row and use closes the cursor.
        return cs?.use {
            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            it.getString(index)
        }
    }

    @JvmStatic
    fun getSavedFonts(ctx: Context): ArrayList<FontModel> {
        val savedFonts = ArrayList<FontModel>()
        val appModel = AppHolder.getInstance().appModel
        val sSavedFontsPath = PrefsHelper.getPreference<String>(appModel, "saved_fonts_path")
        // A stored value containing the text "null" anywhere counts as no saved fonts. The rest is
        // split on "‼" and each piece is parsed with Gson, in the order addSavedFont appended
        // them.
        if (sSavedFontsPath != null && !sSavedFontsPath.contains("null")) {
            val sSavedFontsPathArray = sSavedFontsPath.split("‼")
            for (json in sSavedFontsPathArray) {
                val fontModel = Gson().fromJson(json, FontModel::class.java)
                savedFonts.add(fontModel)
            }
        }
        return savedFonts
    }

    /** Keeps an imported font for the font lists, after the ones kept before. */
    @JvmStatic
    fun addSavedFont(ctx: Context, font: FontModel) {
        val appModel = AppHolder.getInstance().appModel
        val sSavedFontsPath = PrefsHelper.getPreference<String>(appModel, "saved_fonts_path")
        // A missing or blank value starts the list with this JSON alone. Otherwise it is appended
        // after "‼", the separator getSavedFonts splits on.
        val value = if (sSavedFontsPath.isNullOrBlank()) font.toJson() else sSavedFontsPath + "‼" + font.toJson()
        PrefsHelper.putPreference(appModel, "saved_fonts_path", value)
    }

    @JvmStatic
    fun getScreenWidth(activity: AppCompatActivity): Int {
        val width: Int
        // On API 31 (S) and above, the width is the window bounds minus the left and right system
        // bar insets, so bounds of 2400 with a 126 px bar on the right give 2274. Older versions
        // use the display's widthPixels.
        width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
        return width
    }

    @JvmStatic
    fun getRecentFonts(ctx: Context): ArrayList<Int> {
        val recentFonts = ArrayList<Int>()
        val appModel = AppHolder.getInstance().appModel
        val sRecentFonts = PrefsHelper.getPreference<String>(appModel, "recent_fonts")
        if (sRecentFonts != null) {
            val sFontArray = sRecentFonts.split(",")
            for (font in sFontArray) {
                // Entries are comma-separated integers. Blanks are skipped, and a non-numeric
                // piece makes toInt throw NumberFormatException.
                if (!font.isBlank()) recentFonts.add(font.toInt())
            }
        }
        return recentFonts
    }

    /** Puts the font at [index] of the font list first among the recent fonts. */
    @JvmStatic
    fun addRecentFont(ctx: Context, index: Int) {
        val recentFonts = getRecentFonts(ctx)
        // On a list of Int, remove takes the value, not a position, so an existing copy is dropped
        // before it is reinserted at the front. With "3,5,1" stored, index 5 gives "5,3,1" and
        // index 7 gives "7,3,5,1". The list has no length cap.
        recentFonts.remove(index)
        recentFonts.add(0, index)
        PrefsHelper.putPreference(AppHolder.getInstance().appModel, "recent_fonts", recentFonts.joinToString(","))
    }

    @JvmStatic
    fun getSavedPhotos(ctx: Context): ArrayList<String> {
        val photos = ArrayList<String>()
        val appModel = AppHolder.getInstance().appModel
        val sPhotos = PrefsHelper.getPreference<String>(appModel, "saved_photos_path")
        if (sPhotos != null) {
            // Empty pieces are kept. updateSavedPhotos writes a trailing comma, so "a.jpg,b.jpg,"
            // splits into a.jpg, b.jpg and an empty string.
            val photoArray = sPhotos.split(",")
            photos.addAll(photoArray)
        }
        return photos
    }

    @JvmStatic
    fun isNewUser(context: Context): Boolean {
        val appModel = AppHolder.getInstance().appModel
        // A missing preference counts as not a new user.
        return PrefsHelper.getPreference<Boolean>(appModel, "is_new_user") ?: false
    }

    @JvmStatic
    fun openAppStore(ctx: Context, appId: String) {
        val uri = Uri.parse("market://details?id=$appId")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        // If no installed app handles the market scheme, the web store page is opened through
        // openUrl instead.
        if (intent.resolveActivity(ctx.packageManager) != null) ctx.startActivity(intent)
        else openUrl(
            ctx,
            "https://play.google.com/store/apps/details?id=$appId"
        )
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String) {
        if (context != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Shows a toast when no activity handles the URL. A null context does nothing.
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
            else ToastUtils.show(context, "No browser found", false)
        }
    }

    @JvmStatic
    fun saveAppSettings(context: Context?, settings: AppSettingsModel) {
        if (context != null) {
            val appModel = AppHolder.getInstance().appModel
            val json = settings.toJson()
            PrefsHelper.putPreference(appModel, "app_settings_model", json)
        }
    }

    @JvmStatic
    fun updateSavedPhotos(context: Context?, photoPath: String?, isAdd: Boolean) {
        if (context != null) {
            val photos = getSavedPhotos(context)
            // Adding needs a non-null path, since !! throws otherwise, and allows duplicates.
            // Removing drops only the first match.
            if (isAdd) photos.add(photoPath!!) else photos.remove(photoPath)
            val stringBuilder = StringBuilder()
            for (photo in photos) {
                // Blank entries, including the empty piece from the trailing comma, are dropped
                // here. Every kept path gets a comma after it, so [a.jpg, b.jpg] is stored as
                // "a.jpg,b.jpg,".
                if (!photo.isBlank()) {
                    stringBuilder.append(photo).append(",")
                }
            }
            val appModel = AppHolder.getInstance().appModel
            PrefsHelper.putPreference(
                appModel,
                "saved_photos_path", stringBuilder.toString()
            )
        }
    }

    @JvmStatic
    fun sharePhotos(context: Context?, paths: List<String>) {
        if (context != null) {
            val uris = ArrayList<Uri>()
            // getUriForFile needs a FileProvider declared with authority packageName + ".provider"
            // whose paths cover the file. Otherwise it throws IllegalArgumentException.
            for (path in paths) uris.add(
                FileProvider.getUriForFile(
                    context, "${context.packageName}.provider",
                    File(path)
                )
            )
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "image/jpg"
            // The read grant lets the receiving app open the content URIs.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
        }
    }

    @JvmStatic
    fun sharePhotosToPackage(context: Context, packageName: String, paths: List<String>) {
        val uris = ArrayList<Uri>()
        for (path in paths) {
            uris.add(FileProvider.getUriForFile(context, "${context.packageName}.provider", File(path)))
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "image/jpg"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        // setPackage limits delivery to that one app.
        intent.setPackage(packageName)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // If startActivity throws, for example because the target app is not installed, the
            // user is sent to that package's store page instead.
            openAppStore(context, packageName)
        }
    }
}
