package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.view.WindowManager

/** Whether the app is a debuggable build. */
fun Context.isDebuggable(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/** False once the activity is finishing or destroyed. */
fun Activity.isAlive(): Boolean = !isFinishing && !isDestroyed

/** Removes the full-screen overlay (id 9999) an app-open ad put over the activity and lets it take touches again. */
fun clearFullscreenOverlay(activity: Activity) {
    val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
    content?.removeView(content.findViewById(9999))
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}
