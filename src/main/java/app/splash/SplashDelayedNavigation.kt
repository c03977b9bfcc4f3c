/*
 * After the wait, it reads the splash config and routes the show either to the app-open manager or
 * through admobManager, using the ACTION_OPEN_APP place's config and the holder type that matches
 * its ad type.
 */
package app.splash

import ads.holder.InterstitialAdHolder
import ads.holder.RewardedAdHolder
import ads.holder.RewardedInterstitialAdHolder
import ads.model.AppOpenAdType
import ads.model.InterstitialAdType
import ads.model.PlaceName
import ads.model.RewardedAdType
import ads.model.RewardedInterstitialAdType
import com.garsanex.textonphoto.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits [delayTime] ms, then shows the splash ad that has loaded: the app-open ad or the ACTION_OPEN_APP ad. */
class SplashDelayedNavigation(private val delayTime: Long, private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // delay is cancellable, so cancelling the calling coroutine during the wait skips every ad
    // call below.
    delay(delayTime)

    val remote = activity.remoteConfigRepository.getSplashScreenConfig()
    if (remote.adType == AppOpenAdType.INSTANCE) {
        activity.appOpenAdManager.showAd(
            activity,
            PlaceName.APP_OPEN
        )
    } else {
        val adPlace = activity.admobManager.remoteConfigRepository.getAdPlaceConfig(
            PlaceName.ACTION_OPEN_APP
        )
        // A blocked place gets no show call here, only a load request.
        if (activity.admobManager.isAdBlocked(PlaceName.ACTION_OPEN_APP)) {
            activity.admobManager.loadAdAsync(PlaceName.ACTION_OPEN_APP)
        } else {
            val holder = activity.admobManager.getOrCreateFullScreenAd(adPlace)
            // Each branch sets the place on the holder and then casts it; if the holder class does
            // not match the ad type, the cast throws ClassCastException.
            if (adPlace.adType is RewardedAdType) {
                holder.setAdPlace(adPlace)
                holder as RewardedAdHolder
                holder.rewardedAd?.let {
                    // The flag is reset before showing and is set true only from the reward
                    // callback, so it reports whether this showing earned the reward.
                    holder.isEarnedReward = false
                    it.show(activity) { holder.isEarnedReward = true }
                } ?: run {
                    // If the holder has no loaded ad, the show is left to admobManager.showAd.
                    activity.admobManager.showAd(activity, placeHolder = holder)
                }
            } else if (adPlace.adType is RewardedInterstitialAdType) {
                holder.setAdPlace(adPlace)
                holder as RewardedInterstitialAdHolder
                holder.rewardedInterstitialAd?.let {
                    holder.isEarnedReward = false
                    it.show(activity) { holder.isEarnedReward = true }
                } ?: run {
                    activity.admobManager.showAd(activity, placeHolder = holder)
                }
            } else if (adPlace.adType is InterstitialAdType) {
                // Ad types that match none of the three checks get no show call at all.
                holder.setAdPlace(adPlace)
                activity.admobManager.showInterstitial(activity, holder as InterstitialAdHolder)
            }
        }
    }
}
}
