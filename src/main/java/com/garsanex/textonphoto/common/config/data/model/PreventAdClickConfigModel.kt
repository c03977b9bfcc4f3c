package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.JsonClass

/**
 * Remote form of ads.model.PreventAdClickConfig, read through PreventAdClickConfigModelJsonAdapter. A
 * missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class PreventAdClickConfigModel(
    val maxAdClickPerSession: Int?,
    val timePerSession: Long?,
    val timeDisableAdsWhenReachedMaxAdClick: Long?,
)
