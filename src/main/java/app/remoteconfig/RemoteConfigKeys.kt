package app.remoteconfig

// Remote config keys read directly by the ad manager. The key string is chosen here (see app.configkey).
object RemoteConfigKeys {
    const val PREVENT_AD_CLICK = "prevent_ad_click_config"
}
