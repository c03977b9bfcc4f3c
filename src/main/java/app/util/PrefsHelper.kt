package app.util

import android.content.SharedPreferences
import app.ads.PreferenceUtils

/** Reads single preferences; writing goes through [PreferenceUtils]. */
object PrefsHelper {

    /** The value stored under [key], or null when it is missing or of another type. */
    inline fun <reified T> getPreference(prefs: SharedPreferences, key: String): T? = prefs.all[key] as? T

    @JvmStatic
    fun putPreference(prefs: SharedPreferences, key: String, value: Any?) =
        PreferenceUtils.putPreference(prefs, key, value)

    /** The editor's name for putPreference. */
    @JvmStatic
    fun put(prefs: SharedPreferences, key: String, value: Any?) = putPreference(prefs, key, value)
}
