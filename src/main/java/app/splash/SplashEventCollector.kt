package app.splash

import android.content.Intent
import androidx.lifecycle.Lifecycle
import ads.event.InterstitialEvent
import ads.event.NativeEvent
import ads.event.OpenAdEvent
import ads.event.RewardedEvent
import ads.model.AppOpenAdType
import ads.model.PlaceName
import app.remoteconfig.FetchResult
import app.state.AppState
import com.garsanex.textonphoto.data.interactor.RemoteConfigInteractor
import com.garsanex.textonphoto.ui.changelanguage.ChangeLanguageActivity
import com.garsanex.textonphoto.ui.main.MainActivity
import com.garsanex.textonphoto.ui.splash.SplashActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the four splash gates: 0 = the remote config result, 1 = the native ad events (the ads SDK has
 * started), 2 = the app-open ad events, 3 = the full-screen ad events. It starts the progress timer, marks
 * the splash ad loaded, showing or failed, and ends the splash by opening the home screen once the splash
 * ad has closed or none is shown.
 */
class SplashEventCollector(private val activity: SplashActivity, private val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> if (value is FetchResult) onConfigReady()
            1 -> if (value === NativeEvent.Cleared) loadSplashAd()
            2 -> onAppOpenEvent(value)
            else -> onFullScreenEvent(value)
        }
    }

    /**
     * Remote config is in (or timed out): the string-keyed ad config and settings take its values and the ad
     * holders are set up from them, the progress starts and consent is asked for, which starts the SDK.
     */
    private fun onConfigReady() {
        RemoteConfigInteractor(activity).fetchConfig(activity) {
            val adManager = AppState.get().adManager
            adManager.initInterstitialHolders(AppState.get().baseModel)
            adManager.initOpenAdHolders(AppState.get().baseModel)
            adManager.initRewardHolders(AppState.get().baseModel)
        }
        val config = activity.remoteConfigRepository.getSplashScreenConfig()
        activity.minDisplayMillis = config.minTimeWaitProgressBeforeShowAd * 1000L
        activity.timerDurationMillis = config.splashDurationSeconds * 1000L
        activity.canStartTimer = true
        if (activity.progressTimer == null && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.startProgressTimer()
        }
        activity.admobManager.requestConsent(activity)
    }

    private fun loadSplashAd() {
        if (activity.remoteConfigRepository.getSplashScreenConfig().adType is AppOpenAdType) {
            activity.appOpenAdManager.loadAd(activity, PlaceName.APP_OPEN)
        } else {
            activity.admobManager.loadAd(activity, PlaceName.ACTION_OPEN_APP, true)
        }
    }

    private fun onAppOpenEvent(value: Any?) {
        when (value) {
            is OpenAdEvent -> if (value.placeName == PlaceName.APP_OPEN) when (value) {
                is OpenAdEvent.Loaded -> activity.isLoadedFromSplash = true
                is OpenAdEvent.Shown -> activity.isAdShowing = true
                is OpenAdEvent.Dismissed -> openHome()
            }
            // The app-open manager names a place it shows no ad for: blocked, failed or too soon.
            PlaceName.APP_OPEN -> onAdFailed()
        }
    }

    private fun onFullScreenEvent(value: Any?) {
        val place = PlaceName.ACTION_OPEN_APP
        when (value) {
            is RewardedEvent.Loaded -> if (value.placeName == place) activity.isLoadedFromSplash = true
            is RewardedEvent.Shown -> if (value.placeName == place) activity.isAdShowing = true
            is RewardedEvent.LoadFailed -> if (value.placeName == place) onAdFailed()
            is InterstitialEvent.Skipped -> if (value.placeName == place) onAdFailed()
            is InterstitialEvent.Closed -> if (value.placeName == place) openHome()
        }
    }

    /** No splash ad will show: the next tick moves on, or at once when the progress is already over. */
    private fun onAdFailed() {
        activity.isAdFailed = true
        if (activity.isTimerExpired) activity.proceedWhenAdReady()
    }

    companion object {
        /**
         * Ends the splash: the home screen opens, or first the language choice when remote config asks for it
         * on the first start.
         */
        @JvmStatic
        fun openHome(activity: SplashActivity) {
            if (activity.isFinishing) return
            val askLanguage = activity.remoteConfigRepository.getAppConfig().isShowSelectLanguageAfterSplashIfNeed &&
                AppState.get().appSettings.countAppOpened == 1
            val intent = if (askLanguage) {
                Intent(activity, ChangeLanguageActivity::class.java).putExtra("KEY_IS_OPEN_FROM_SPLASH", true)
            } else {
                Intent(activity, MainActivity::class.java)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private fun openHome() = openHome(activity)
}
