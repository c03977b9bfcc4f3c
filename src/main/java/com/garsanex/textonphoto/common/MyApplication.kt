/*
 * Application entry point. It starts Firebase and Hilt injection, fetches remote config, fills in
 * a default language and gives each secondary process its own WebView data directory. It then
 * publishes itself and its lazily built AppState through the companion. Every companion accessor
 * reads instance or appState, so none may be called before onCreate sets them.
 */
package com.garsanex.textonphoto.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import app.model.AdConfig
import app.model.AppRemoteConfig
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.fetchRemoteConfig
import app.state.AppEvents
import app.state.AppState
import com.garsanex.textonphoto.common.ads.admob.AppOpenAdManager
import ads.AdManager
import app.prefs.AppPreferences
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {

    companion object {
        /**
         * Set only at the end of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
            private set

        // Java callers read this as the static field MyApplication.appState.
        lateinit var appState: AppState

        fun appState(): AppState = appState

        @JvmName("appStateOf")
        fun getAppState(): AppState = appState

        // The string-keyed ad facade that the screens call.
        val adManager: app.ads.AdManager get() = instance.screenAdManager

        /**
         * Returns the same object as the adManager property, which is the screen-facing manager
         * and not the injected one.
         */
        fun adManager(): app.ads.AdManager = adManager

        fun requireAdManager(): app.ads.AdManager = adManager

        /**
         * Needs appState to be set, so it only works once onCreate has finished.
         */
        fun logEvent(event: String) = appState.eventLogger.logEvent(event)
    }

    @get:JvmName("remoteConfigHolder")
    private val remoteConfig by lazy { AppRemoteConfig() }

    @get:JvmName("appStateHolder")
    private val appState: AppState by lazy { AppState(this) }
    @get:JvmName("adConfigHolder")
    private val adConfig: AdConfig by lazy { AdConfig() }
    @get:JvmName("appEventsHolder")
    private val appEvents: AppEvents by lazy { AppEvents(this) }
    /**
     * Built from this application on first use; this is a different type from the injected
     * ads.AdManager below.
     */
    private val screenAdManager by lazy { app.ads.AdManager(this) }

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository
    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager
    @Inject
    lateinit var adManager: AdManager
    @Inject
    lateinit var appPreferences: AppPreferences
    private val sharedPreferences by lazy {
        getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
    }
    var isForeground = false
    var placeholderDrawable: Drawable? = null
    var isDebugMode = false
    override fun onCreate() {

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Injection in super.onCreate() may already reach Firebase.
        FirebaseApp.initializeApp(this)
        // Hilt injects the fields here, so the repository and preference reads below must stay
        // after this call.
        super.onCreate()
        remoteConfigRepository.fetchRemoteConfig()
        // A blank value means no language was stored; it takes the device locale's language code,
        // for example "en".
        if (appPreferences.language.isBlank()) {
            appPreferences.language = Locale.getDefault().language
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // WebView refuses to share one data directory across processes, so only non-main
            // processes get a suffix.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Published last, after injection and config are in place.
        instance = this
        Companion.appState = appState
        // AppOpenAdManager's start and stop hooks return early while this flag is true.
        appOpenAdManager.isAppInForeground = true
    }

    fun getRemoteConfig(): AppRemoteConfig = remoteConfig
    fun getAppState(): AppState = appState
    fun getAdConfig(): AdConfig = adConfig
    fun getAppEvents(): AppEvents = appEvents
    fun getPreferences(): SharedPreferences = sharedPreferences
}
