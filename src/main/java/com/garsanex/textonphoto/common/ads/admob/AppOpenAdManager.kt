package com.garsanex.textonphoto.common.ads.admob

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.garsanex.textonphoto.common.MyApplication
import ads.AdCallbackHandler
import ads.AdManager
import ads.AppOpenLoadCallback
import ads.event.OpenAdEvent
import ads.holder.AppOpenAdHolder as AppOpenAdState
import ads.model.AdPlace
import ads.model.PlaceName
import app.ext.setAppOpenEnabled
import app.prefs.AppPreferences
import app.remoteconfig.RemoteConfigRepository
import app.ui.util.isDebuggable
import app.utils.AdUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.util.Date
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** Loads and shows app open ads. */
@Singleton
class AppOpenAdManager @Inject constructor(
    @ApplicationContext private val context: Context,
    val remoteConfigRepository: RemoteConfigRepository,
    val adManager: AdManager,
    private val appPref: AppPreferences,
) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /** Keeps a reference to the current activity to show the ad. */
    var currentActivity: Activity? = null
    /**
     * Zero lets the first show pass the interval check, since now minus zero exceeds any interval.
     */
    private var lastShownTime = DEFAULT_VALUE.toLong()
    var isShowingAd = false

    /**
     * Main dispatcher, so emissions and shows run on the UI thread. SupervisorJob keeps one failed
     * child from cancelling the rest.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a place
     * emitted with no collector is lost.
     */
    private val _adPlaceFlow = MutableSharedFlow<PlaceName>()
    val adPlaceFlow = _adPlaceFlow.asSharedFlow()

    /** App-open ad events: loaded, shown, dismissed. */
    val mainHandler = MutableSharedFlow<OpenAdEvent>()

    /** What the splash waits on: the app-open ad events, and the places that show no ad. */
    val appState: Flow<Any> = merge(mainHandler, adPlaceFlow)

    /** The click state of the placement ad manager, which handles the clicks. */
    val adClickState get() = adManager.adClickState

    /** Ad states keyed by place name. */
    private val adStates = LinkedHashMap<PlaceName, AppOpenAdState>()

    var isAppInForeground = true

    /** When the held ads were loaded (epoch ms); 0 marks them as too old to show, so they load anew. */
    var loadTime: Long
        get() = adStates.values.maxOfOrNull { it.loadTime } ?: 0L
        set(value) = adStates.values.forEach { it.loadTime = value }

    /** Whether an ad is loading; set to false to allow a new load. */
    var isLoadingAd: Boolean
        get() = adStates.values.any { it.isLoading }
        set(value) = adStates.values.forEach { it.isLoading = value }

    init {
        // The cast throws unless the injected context is the Application instance.
        context as Application
        context.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Request an ad. */
    fun loadAd(activity: Activity, adPlaceName: PlaceName) {
        // Blocked places still publish, so collectors move on without an ad.
        if (adManager.isAdBlocked(adPlaceName)) {
            showAdPlace(adPlaceName)
            return
        }
        val adPlace = remoteConfigRepository.getAdPlaceConfig(adPlaceName)
        val appOpenAdState = getAdState(adPlace)
// Do not load an ad if one is already loading.
        if (appOpenAdState.isLoading) return

// If an ad is already available, do not request a new one.
        if (appOpenAdState.isAvailable()) {
            scope.launch { _adPlaceFlow.emit(adPlaceName) }
            return
        }

        // Marked before the request so repeated calls for this place return early while it is in
        // flight.
        appOpenAdState.isLoading = true
        val loadCallback = AppOpenLoadCallback(adPlaceName, appOpenAdState, this, activity)
        val adUnitId =
            if (context.isDebuggable()) "ca-app-pub-3940256099942544/9257395921" else appOpenAdState.adPlace.adId
        val request = adManager.buildAdRequest()
        AppOpenAd.load(context, adUnitId, request, loadCallback)
    }

    fun getAdState(adPlace: AdPlace): AppOpenAdState {
        var adState = adStates[adPlace.placeName]
        // Recreate the state when the place's configuration changed.
        if (adState == null || adState.adPlace.adType != adPlace.adType) {
            adState = AppOpenAdState(adPlace)
            adStates[adPlace.placeName] = adState
        }
        // A kept state still takes the latest config, so a changed adId is used on the next load.
        adState.adPlace = adPlace
        return adState
    }

    /** Shows the ad of the place, as the splash asks for it once the ad has loaded. */
    fun showAd(activity: Activity, adPlaceName: PlaceName) = showAdIfAvailable(activity, adPlaceName)

    /** Shows the ad if one isn't already showing. */
    fun showAdIfAvailable(activity: Activity, adPlaceName: PlaceName) {
        if (adManager.isAdBlocked(adPlaceName)) {
            showAdPlace(adPlaceName)
            return
        }
        val adPlace = remoteConfigRepository.getAdPlaceConfig(adPlaceName)
        val appOpenAdState = getAdState(adPlace)
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd || !appOpenAdState.isAvailable()) {
            when {
                // Load an ad when online, otherwise continue without one
                AdUtils.isNetworkConnected(context) -> loadAd(activity, adPlaceName)
                else -> showAdPlace(adPlaceName)
            }
            return
        }
        // For example, intervalSeconds 30 gives 30000 ms. A show within that time of the last one
        // only publishes the place.
        val timeUntilNextAdMili = remoteConfigRepository.getAppOpenAdConfig().timeInterval * 1000L
        when {
            Date().time - lastShownTime < timeUntilNextAdMili -> {
                // Too soon since the last ad was shown
                showAdPlace(adPlaceName)
                return
            }
            else -> {
                // Stamped before the ad is shown, so the interval counts from this attempt.
                lastShownTime = Date().time
            }
        }

        val fullScreenContentCallback = AdCallbackHandler(adPlaceName, this, appOpenAdState, 3)

        isShowingAd = true
        appOpenAdState.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        appOpenAdState.appOpenAd?.show(activity)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        // An ad activity is started when an ad is showing, which could be AdActivity class from Google
        // SDK. Only other activities are kept as the one that shows the ad.
        if (activity !is AdActivity) {
            this.currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs on every process start, before the foreground early return.
        context.setAppOpenEnabled(false)
        val app = MyApplication.instance
        if (isAppInForeground) return
        // Back from the system picker (SelectPhotoActivity): no re-open ad.
        if (MyApplication.adManager.skipAppOpenAd) return
        // Check re-open config
        if (!app.remoteConfigRepository.getAppConfig().isAllowShowReopenAdAfterAdClicked && appPref.isAdsRemoved) {
            appPref.isAdsRemoved = false
            return
        }
        // Show the re-open ad if nothing else is pending or shown
        if (!app.getAppState().isAppOpenPending && !app.getAppState().isAppOpenShown) {
            currentActivity?.let { activity -> scope.launch { showAdIfAvailable(activity, PlaceName.APP_REOPEN) } }
        }
        // Both flags are reset on every start that gets here, so each suppresses the re-open ad
        // only once.
        app.getAppState().isAppOpenPending = false
        app.getAppState().isAppOpenShown = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        MyApplication.instance.isForeground = false
        if (isAppInForeground) return
        if (!remoteConfigRepository.getAppConfig().isAllowShowReopenAdAfterAdClicked && appPref.isAdsRemoved) {
            return
        }
        // Preloads the re-open ad while in the background so onStart can show it. The isAdsRemoved
        // flag is left for onStart to clear.
        currentActivity?.let { loadAd(it, PlaceName.APP_REOPEN) }
    }
    /** Publishes [adPlaceName] to [adPlaceFlow]. */
    fun showAdPlace(adPlaceName: PlaceName) {
        scope.launch { _adPlaceFlow.emit(adPlaceName) }
    }

    /** The ad could not be loaded: collectors move on without it. */
    fun onLoadFailed(adPlaceName: PlaceName) {
        showAdPlace(adPlaceName)
    }

    /** The ad failed to show: collectors move on, and a new ad is loaded for the next show. */
    fun loadFallbackAd(adPlaceName: PlaceName) {
        showAdPlace(adPlaceName)
        currentActivity?.let { loadAd(it, adPlaceName) }
    }


    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
