package app.domain

import ads.model.AdPlace
import ads.model.AppConfig
import ads.model.AppOpenAdTypeConfig
import ads.model.InterstitialAdTypeConfig
import ads.model.PlaceName
import ads.model.SplashScreenConfig

// The typed remote settings; each getter gives the defaults when the value is missing, blank or unreadable.
interface RemoteConfigSource {
    fun getAppConfig(): AppConfig

    fun getSplashScreenConfig(): SplashScreenConfig

    fun getAdPlaceConfig(adPlaceName: PlaceName): AdPlace

    fun getInterstitialAdConfig(): InterstitialAdTypeConfig

    fun getAppOpenAdConfig(): AppOpenAdTypeConfig
}
