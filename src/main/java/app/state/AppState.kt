package app.state

import androidx.appcompat.app.AppCompatActivity
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import app.ads.AdManager
import app.model.AdConfig
import app.model.AppSettingsModel
import com.garsanex.textonphoto.common.MyApplication
import com.google.gson.Gson

/**
 * The process-wide app state, built once by MyApplication. The code also reaches it as AppHolder
 * (app.common, app.core, holder, app): `AppHolder.get()` / `getInstance()` return this object.
 */
class AppState(private val app: MyApplication) {

    /** The app's shared preferences, where every helper keeps its values. */
    val preferences: SharedPreferences
        get() = app.getPreferences()
    val appModel: SharedPreferences
        get() = preferences

    /**
     * The user's settings, read once from the JSON that AppUtils.saveAppSettings stores under
     * "app_settings_model"; fresh settings when nothing was saved yet.
     */
    val appSettings: AppSettingsModel by lazy {
        preferences.getString(KEY_APP_SETTINGS, null)
            ?.let { Gson().fromJson(it, AppSettingsModel::class.java) }
            ?: AppSettingsModel()
    }
    val settings: AppSettingsModel
        get() = appSettings
    val userPrefs: AppSettingsModel
        get() = appSettings

    /** The screens also name the settings prefs, userEntity, appConfig and uiConfig(). */
    val prefs: AppSettingsModel
        get() = appSettings
    val userEntity: AppSettingsModel
        get() = appSettings
    val appConfig: AppSettingsModel
        get() = appSettings
    fun uiConfig(): AppSettingsModel = appSettings

    val didRemoveAds: Boolean
        get() = appSettings.didRemoveAds

    /** The ad ids and limits from remote config, also read as adConfig and baseModel. */
    val remoteConfig: AdConfig
        get() = app.getAdConfig()
    val adConfig: AdConfig
        get() = remoteConfig
    val baseModel: AdConfig
        get() = remoteConfig
    val attributeEntity: AdConfig
        get() = remoteConfig
    fun remoteConfig(): AdConfig = remoteConfig
    fun preferences(): SharedPreferences = preferences

    val eventLogger: AppEvents
        get() = app.getAppEvents()
    val eventTracker: AppEvents
        get() = eventLogger
    val analyticsLogger: AppEvents
        get() = eventLogger
    val appEvents: AppEvents
        get() = eventLogger
    fun getAnalytics(): AppEvents = eventLogger

    /** The font screen's reward gate: once remote config is in, it goes on to the rewarded ad (onShow). */
    fun getAppOpenAdConfig() = RewardGate

    object RewardGate {
        fun observe(activity: AppCompatActivity, onResult: (Any?) -> Unit, onShow: () -> Unit, onRetry: () -> Unit) = onShow()
    }

    /** The string-keyed ad manager the screens call. */
    val adManager: AdManager
        get() = MyApplication.adManager()
    fun adManager(): AdManager = adManager

    /** An app-open ad is on its way; the re-open ad on the next start is skipped once. */
    var isAppOpenPending = false
    /** An app-open ad was shown; the re-open ad on the next start is skipped once. */
    var isAppOpenShown = false
    var isFullScreenAdShowing = false
    var mainCallback: Any? = null
    @JvmField
    var rated = false
    /** The editor's text animation is running. */
    @JvmField
    var isAnimating = false
    /** The wallpaper the result and photo screens replace, kept for undo; also named placeholderDrawable. */
    @JvmField
    var savedDrawable: Drawable? = null
    var placeholderDrawable: Drawable?
        get() = savedDrawable
        set(value) {
            savedDrawable = value
        }

    companion object {
        const val KEY_APP_SETTINGS = "app_settings_model"

        @JvmStatic
        fun get(): AppState = MyApplication.instance.getAppState()

        @JvmStatic
        fun getInstance(): AppState = get()
    }
}
