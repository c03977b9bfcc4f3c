package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.Json

/**
 * Remote form of ads.model.AppOpenAdTypeConfig; RemoteConfigRepository reads the fields directly. A
 * missing key reads as null.
 */
data class AppOpenAdConfigModel(
    @Json(name = "time_millis_delay_before_show") @JvmField val interval: Long?,
    @Json(name = "time_interval") @JvmField val expiration: Long?,
)
