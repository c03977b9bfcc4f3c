package ads

import ads.model.NativeAdPlace
import ads.event.LoadBannerRequest
import com.google.android.gms.ads.nativead.NativeAd as AdContainer

// Emit a LoadBannerRequest in a suspending context
internal suspend    fun  AdManager. loadBanner(
    container:  AdContainer,
    config:     NativeAdPlace
)                                       = nativeEvents.emit(
    LoadBannerRequest(container, config)
)
