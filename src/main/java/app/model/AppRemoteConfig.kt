package app.model

/**
 * MyApplication's remote-config holder. No caller reads a value from it yet: the ad ids and limits
 * live in [AdConfig], the user's settings in [AppSettingsModel].
 */
class AppRemoteConfig
