package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.Json

/**
 * Remote form of ads.model.InterstitialAdTypeConfig; RemoteConfigRepository reads the fields directly. A
 * missing key reads as null.
 */
data class InterstitialAdConfigModel(
    @Json(name = "is_wait_load_to_show") @JvmField val enabled: Boolean?,
    @Json(name = "ads_per_session") @JvmField val showPercent: Int?,
    @Json(name = "time_per_session") @JvmField val interval: Long?,
    @Json(name = "time_interval") @JvmField val delay: Long?,
)
