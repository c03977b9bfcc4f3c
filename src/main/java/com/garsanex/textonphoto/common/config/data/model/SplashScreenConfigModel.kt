/*
 * Holds splash screen settings read from JSON: app open ad wait and skip times, the ad type, a
 * minimum progress wait, the retry options and the is_load_before_eu_consent flag. Every field is
 * nullable, so an absent key becomes null.
 */
package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashScreenConfigModel(
    @Json(name = "max_time_to_wait_app_open_ad") val maxTimeToWaitAppOpenAd: Long?,
    @Json(name = "time_skip_app_open_ad_when_not_available") val timeSkipAppOpenAdWhenNotAvailable: Long?,
    @Json(name = "ad_type") val adType: String?,
    @Json(name = "min_time_wait_progress_before_show_ad") val minTimeWaitProgressBeforeShowAd: Long?,

    @Json(name = "is_enable_retry") val isEnableRetry: Boolean?,
    @Json(name = "max_retry_count") val maxRetryCount: Int?,
    @Json(name = "retry_fixed_delay") val retryFixedDelay: Long?,

    @Json(name = "is_load_before_eu_consent") val isLoadBeforeEuConsent: Boolean?,
)
