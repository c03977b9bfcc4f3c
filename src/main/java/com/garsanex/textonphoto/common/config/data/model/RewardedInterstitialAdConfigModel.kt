/*
 * Holds the single nullable is_wait_load_to_show flag for the rewarded interstitial ad settings in
 * JSON.
 */
package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardedInterstitialAdConfigModel(
    @Json(name = "is_wait_load_to_show") val isWaitLoadToShow: Boolean?,
)
