package app.util

import android.content.Context
import android.os.SystemClock

/** Lets one editor action through per 300 ms; a quicker repeat is dropped. */
object ClickUtils {
    private var lastActionTime = 0L

    @JvmStatic
    fun isClickAllowed(context: Context): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastActionTime < 300L) return false
        lastActionTime = now
        return true
    }
}
