package ads

import ads.model.BannerAdPlace
import com.google.android.gms.ads.AdView
import ads.event.LoadAdViewRequest

// Emit a LoadAdViewRequest using the provided ad view and placement info
internal suspend    fun  AdManager. loadAdView(
    view:     AdView,
    config:     BannerAdPlace
)                                       = nativeEvents.emit(
    LoadAdViewRequest(view , config)
)
