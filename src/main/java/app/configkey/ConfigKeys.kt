package app.configkey

// Remote config keys of the JSON values that RemoteConfigRepository reads. The recovered code does not
// hold the key strings, so these names are chosen here.

object AppConfigKey {
    val key = "app_config"
}

object SplashScreenConfigKey {
    const val KEY = "splash_screen_config"
}

object InterstitialAdConfigKey {
    val key = "interstitial_ad_config"
}

object AppOpenAdConfigKey {
    val key = "app_open_ad_config"
}

// Ad places are read from three lists, in this order; an earlier list wins for a repeated place name.
object PrimaryAdPlacesKey {
    const val KEY = "ad_places"
}

object SecondaryAdPlacesKey {
    const val KEY = "ad_places_secondary"
}

object TertiaryAdPlacesKey {
    const val KEY = "ad_places_tertiary"
}
