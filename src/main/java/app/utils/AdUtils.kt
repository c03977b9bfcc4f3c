package app.utils

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import app.state.AppState

/** Checks and flags the string-keyed ad manager consults before it loads or shows an ad. */
object AdUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** True unless the device runs in night mode. */
    @JvmStatic
    fun isLightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES

    /**
     * Ads run while the user has not removed them, remote config turns them on and the click limit
     * (AdManager.recordAdClick) has not moved the last click time ahead.
     */
    @JvmStatic
    fun isAdsEnabled(context: Context): Boolean {
        val state = AppState.get()
        return !state.didRemoveAds && state.remoteConfig.isAdsEnabled &&
            state.appSettings.lastTimeAdClicked <= System.currentTimeMillis().div(1000).toInt()
    }

    /** The pending app-open ad is settled without being shown. */
    @JvmStatic
    fun markOpenAdSkipped(context: Context) {
        AppState.get().isAppOpenPending = false
    }

    @JvmStatic
    fun setFullScreenAdShowing(context: Context, showing: Boolean) {
        AppState.get().isFullScreenAdShowing = showing
    }
}
