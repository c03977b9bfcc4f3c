package app.ext

import android.content.Context
import di.module.PreferencesModule

/** Records in the app's preferences whether an app-open ad may show. */
fun Context.setAppOpenEnabled(enabled: Boolean) {
    getSharedPreferences(PreferencesModule.PREFS_NAME, Context.MODE_PRIVATE).edit()
        .putBoolean("app_open_enabled", enabled).apply()
}
