package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.Json

/**
 * Remote form of ads.model.AppConfig; RemoteConfigRepository reads the fields directly. A missing key
 * reads as null.
 */
data class AppConfigModel(
    @Json(name = "current_version_name_menu") @JvmField val version: String?,
    @Json(name = "is_hide_navigation_bar") @JvmField val enabled: Boolean?,
    @Json(name = "is_show_select_language_after_splash_if_need") @JvmField val available: Boolean?,
    @Json(name = "is_allow_show_reopen_ad_after_ad_clicked") @JvmField val required: Boolean?,
)
