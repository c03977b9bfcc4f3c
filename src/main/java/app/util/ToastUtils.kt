package app.util

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.utils.AdUtils

/** Small helpers for messages to the user and the log. */
object ToastUtils {

    @JvmStatic
    fun show(context: Context, message: String, isLong: Boolean) {
        Toast.makeText(context, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** Writes a full-screen ad event of the app to the log. */
    @JvmStatic
    fun logAdEvent(context: Context) {
        Log.d("AdEvent", "full-screen ad event in ${context.packageName}")
    }

    /** The loading animation of an ad slot runs only in light mode, as for native ads. */
    @JvmStatic
    fun canShowLoading(context: Context): Boolean = AdUtils.isLightMode(context)
}
