package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.Json

/**
 * One entry of the remote ad place lists, mapped by RemoteConfigRepository to the ads.model place of its
 * ad_type (which reads the fields directly). The size and CTA colour are for native places, the banner
 * type and collapsible flag for banners, the limit for app-open places. A missing key reads as null.
 */
data class AdPlaceModel(
    @Json(name = "place_name") @JvmField val placeName: String?,
    @Json(name = "ad_id") @JvmField val adId: String?,
    @Json(name = "ad_type") @JvmField val adType: String?,
    @Json(name = "is_enable") @JvmField val enable: Boolean?,
    @Json(name = "is_auto_load_after_dismiss") @JvmField val autoLoadAfterDismiss: Boolean?,
    @Json(name = "is_ignore_interval") @JvmField val ignoreInterval: Boolean?,
    @Json(name = "banner_native_size") @JvmField val nativeSize: String?,
    @Json(name = "background_cta") @JvmField val backgroundCtaColor: String?,
    @Json(name = "banner_type") @JvmField val bannerType: String?,
    @Json(name = "is_collapsible") @JvmField val collapsible: Boolean?,
    @Json(name = "limit_show") @JvmField val timeout: Int?,
)
