package ads.event

import ads.model.AdPlace
import ads.model.AdType
import ads.model.BannerAdPlace
import ads.model.BannerSize
import ads.model.NativeAdPlace
import ads.model.PlaceName
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

// The events of the ad managers' flows. The typealiases at the end are the names other files use
// for the same events.

/** How a full-screen ad at a place ended (AdManager.interstitialFlow). */
sealed class InterstitialEvent {
    /** The ad ran to its end; rewarded ads tell whether and how much they rewarded (interstitials: true, 0). */
    data class LoadResult(val placeName: PlaceName, val isEarnedReward: Boolean, val rewardAmount: Int) : InterstitialEvent()

    /** The screen may go on: the ad closed, or none is shown now. */
    data class Closed(val placeName: PlaceName) : InterstitialEvent()

    /** No ad was shown: the place is blocked or the ad failed to show. */
    data class Skipped(val placeName: PlaceName) : InterstitialEvent()
}

/** Loading of full-screen ads (AdManager.rewardedFlow). */
sealed class RewardedEvent {
    data class Requested(val adPlace: AdPlace) : RewardedEvent()
    data class Loaded(val placeName: PlaceName) : RewardedEvent()
    data class LoadFailed(val placeName: PlaceName) : RewardedEvent()
    data class Shown(val placeName: PlaceName) : RewardedEvent()
}

/** Native and banner places (AdManager.nativeFlow). */
sealed class NativeEvent {
    data class NativeLoaded(val nativeAd: NativeAd, val nativeAdPlace: NativeAdPlace) : NativeEvent() {
        val placeName: PlaceName get() = nativeAdPlace.placeName
    }

    data class BannerLoaded(val view: AdView, val place: BannerAdPlace) : NativeEvent() {
        val placeName: PlaceName get() = place.placeName
    }

    data class Loading(val placeName: PlaceName, val adType: AdType, val size: BannerSize) : NativeEvent()

    /** The place shows no ad: blocked, failed or its screen is gone. */
    data class Hidden(val placeName: PlaceName) : NativeEvent()

    /** The Mobile Ads SDK has started; places load from scratch. */
    object Cleared : NativeEvent()
}

/** App-open ads (AppOpenAdManager.mainHandler). */
sealed class OpenAdEvent {
    abstract val placeName: PlaceName

    data class Loaded(override val placeName: PlaceName) : OpenAdEvent()
    data class Shown(override val placeName: PlaceName) : OpenAdEvent()
    data class Dismissed(override val placeName: PlaceName) : OpenAdEvent()
}

typealias FetchRequestWithConfig = RewardedEvent.Loaded
typealias AdLoadEventFlow = RewardedEvent.Shown
typealias LoadBannerRequest = NativeEvent.NativeLoaded
typealias LoadAdViewRequest = NativeEvent.BannerLoaded
typealias FetchWithLimitRequest = NativeEvent.Loading
typealias FetchOptionsRequest = NativeEvent.Hidden
typealias AdClearEvent = NativeEvent.Cleared
typealias AdShowEventFlow = OpenAdEvent.Shown
typealias OpenAdEventFlow = OpenAdEvent.Dismissed
