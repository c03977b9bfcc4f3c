package ads

import ads.model.NativeAdPlace
import adevents.LoadBannerRequest
import adviews.AdContainer

// Emit a LoadBannerRequest in a suspending context
internal suspend    fun  AdManager. loadBanner(
    container:  AdContainer,
    config:     NativeAdPlace
)                                       = interstitialEvents.emit(
    LoadBannerRequest(container, config.placeName, config)
)
