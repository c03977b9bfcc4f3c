package app.prefs

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/** The app's own settings in its shared preferences. The ad manager names it AppPrefs. */
@Singleton
class AppPreferences @Inject constructor(private val prefs: SharedPreferences) {

    /** Language code of the app; blank until MyApplication fills it from the device locale. */
    var language: String
        get() = prefs.getString(KEY_LANGUAGE, "") ?: ""
        set(value) = prefs.edit().putString(KEY_LANGUAGE, value).apply()

    var isAdsRemoved: Boolean
        get() = prefs.getBoolean(KEY_ADS_REMOVED, false)
        set(value) = prefs.edit().putBoolean(KEY_ADS_REMOVED, value).apply()

    /** Start of the current ad-click window in epoch seconds (set ahead while ads are blocked). */
    var lastAdTimestampSeconds: Long
        get() = prefs.getLong(KEY_LAST_AD_TIMESTAMP, 0L)
        set(value) = prefs.edit().putLong(KEY_LAST_AD_TIMESTAMP, value).apply()

    /** Ad clicks counted in the current window. */
    var adCounterWithinIntervalHours: Int
        get() = prefs.getInt(KEY_AD_COUNTER, 0)
        set(value) = prefs.edit().putInt(KEY_AD_COUNTER, value).apply()

    private companion object {
        const val KEY_LANGUAGE = "language"
        const val KEY_ADS_REMOVED = "is_ads_removed"
        const val KEY_LAST_AD_TIMESTAMP = "last_ad_timestamp_seconds"
        const val KEY_AD_COUNTER = "ad_counter_within_interval"
    }
}
