package config

import app.model.AdConfig
import app.model.AppSettingsModel
import app.state.AppState

/**
 * The remote-config values the photo picker reads: the feature switches (the app settings, e.g.
 * isShowingImportImage) and the ad unit ids, both kept by the app state.
 */
class RemoteConfigManager private constructor() {
    val featureConfig: AppSettingsModel get() = AppState.getInstance().settings
    val adConfig: AdConfig get() = AppState.getInstance().adConfig

    companion object {
        private val instance = RemoteConfigManager()

        @JvmStatic
        fun getInstance(): RemoteConfigManager = instance
    }
}
