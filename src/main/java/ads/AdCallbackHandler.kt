/*
 * Routes full-screen ad callbacks (click, shown, dismissed, failed to show) to the owning manager,
 * choosing the branch from the integer type code passed at construction. For the three AdManager
 * formats, payload is that format's holder, owner is the AdManager and activity is an Activity.
 * For the app open branch, payload is a PlaceName, owner is an AppOpenAdManager and activity is
 * the AppOpenAdHolder. An interstitial that is shown blocks touches and adds a loading overlay,
 * and its dismiss branch is what removes them, so both must act on the same activity. After a
 * dismissal or failure, each holder is reset before it is reloaded, and events are emitted from
 * coroutines on the manager's scope.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.remoteconfig.RemoteConfigRepository
import app.ui.util.clearFullscreenOverlay
import ads.event.AdShowEventFlow
import ads.event.OpenAdEventFlow
import ads.holder.AdCooldownTimer
import ads.holder.AdState
import ads.holder.AppOpenAdHolder
import ads.holder.InterstitialAdHolder
import ads.holder.RewardedAdHolder
import ads.holder.RewardedInterstitialAdHolder
import ads.model.PlaceName
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.garsanex.textonphoto.common.ads.admob.AppOpenAdManager
import kotlinx.coroutines.launch
import textcap.addtextonphoto.picture.texteditor.R

// Shared full-screen content callback: 0 = interstitial, 1 = rewarded,
// 2 = rewarded interstitial, any other value = app open ad.
// For app open ads the payload is the PlaceName itself and the third argument holds the AppOpenAdHolder.
class AdCallbackHandler(
    private val payload: Any,
    private val owner: Any,
    private val activity: Any,
    private val callbackType: Int
) : FullScreenContentCallback() {

    /**
     * Every branch sets the click state to true before handleAdClick runs. The app open branch
     * reaches the AdManager through the AppOpenAdManager's adManager property and casts it.
     */
    override fun onAdClicked() {
        // Each branch casts the constructor arguments to the types its code expects, so a
        // mismatched type code and argument set throws ClassCastException at callback time.
        when (callbackType) {
            0 -> {
                val am = owner as AdManager
                am.adClickState.setClicked(true)
                am.handleAdClick()
            }
            1 -> {
                val am = owner as AdManager
                am.adClickState.setClicked(true)
                am.handleAdClick()
            }
            2 -> {
                val am = owner as AdManager
                am.adClickState.setClicked(true)
                am.handleAdClick()
            }
            else -> {
                val manager = owner as AppOpenAdManager
                manager.adClickState.setClicked(true)
                (manager.adManager as AdManager).handleAdClick()
            }
        }
    }

    /**
     * Dismissal resets the holder, reloads it and reports the placement through loadAdsAsync and
     * loadAdAsync. Only the interstitial branch also updates the shared AdState counters and the
     * cooldown.
     */
    override fun onAdDismissedFullScreenContent() {
        when (callbackType) {
                0 -> {
                // InterstitialAd dismissed
                val holder = payload as InterstitialAdHolder
                val place = holder.adPlace.placeName()
                Log.i("AdmobManager", "Interstitial dismissed $place")
                val am = owner as AdManager
                // AdState is shared across holders, so this count and the timestamps below grow
                // with every interstitial dismissal, whatever the placement.
                AdState.shownCount++
                val config = (am.remoteConfigRepository as RemoteConfigRepository).getInterstitialAdConfig()
                // Cooldown timer: timePerSession * 1000ms
                if (AdState.cooldownStart == 0L) {
                    // The cooldown starts only while cooldownStart is still 0, so later dismissals
                    // leave a running timer alone. The start time is stored in whole seconds,
                    // while the timer length is in milliseconds: timePerSession 30 gives a 30,000
                    // ms timer.
                    AdState.cooldownStart = System.currentTimeMillis() / 1000
                    // Any earlier timer is cancelled before being replaced, so two timers never
                    // run at once from this path.
                    AdState.cooldownTimer?.cancel()
                    AdState.cooldownTimer = null
                    AdState.cooldownTimer = AdCooldownTimer(config.timePerSession * 1000L).also { it.start() }
                }
                // lastLoadTime is also stored in seconds, which matches cooldownStart.
                AdState.lastLoadTime = System.currentTimeMillis() / 1000
                val act = activity as Activity
                val decorView = act.window.decorView
                val content = decorView.findViewById<View>(android.R.id.content) as ViewGroup
                // Removes the loading overlay by the ID it was given in
                // onAdShowedFullScreenContent.
                content.removeView(content.findViewById(12345))
                // Undoes the FLAG_NOT_TOUCHABLE set when the ad was shown; without this line the
                // activity would ignore all input after the ad closes.
                act.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                holder.reset()
                // The interstitial reload depends on the placement still being available, while
                // the rewarded and rewarded-interstitial branches reload unconditionally.
                if (holder.adPlace.isAvailable()) {
                    am.loadInterstitial(act, holder)
                }
                // Interstitials always report true and 0 here, whereas the rewarded formats pass
                // the holder's isEarnedReward and amount.
                am.loadAdsAsync(place, true, 0)
                am.loadAdAsync(place)
            }
            1 -> {
                // RewardedAd dismissed
                val holder = payload as RewardedAdHolder
                val place = holder.adPlace.placeName()
                Log.i("AdmobManager", "Rewarded dismissed $place")
                holder.reset()
                val am = owner as AdManager
                am.loadRewarded(activity as Activity, holder)
                am.loadAdsAsync(place, holder.isEarnedReward, holder.amount)
                am.loadAdAsync(place)
            }
            2 -> {
                // RewardedInterstitial dismissed
                val holder = payload as RewardedInterstitialAdHolder
                val place = holder.adPlace.placeName()
                Log.i("AdmobManager", "RewardedInterstitial dismissed $place")
                holder.reset()
                val am = owner as AdManager
                am.loadAppOpen(activity as Activity, holder)
                am.loadAdsAsync(place, holder.isEarnedReward, holder.amount)
                am.loadAdAsync(place)
            }
            else -> {
                // AppOpenAd dismissed — uses the PlaceName payload directly
                val source = payload as PlaceName
                Log.i("AdmobManager", "AppOpenAd dismissed $source")
                // Only APP_REOPEN placements get the white overlay at show time, so only they need
                // it cleared on the current activity.
                if (source == PlaceName.APP_REOPEN) {
                    val currentAct = (owner as AppOpenAdManager).currentActivity
                    if (currentAct != null) {
                        clearFullscreenOverlay(currentAct)
                    }
                }
                (owner as AppOpenAdManager).isShowingAd = false
                (activity as AppOpenAdHolder).reset()
                (owner as AppOpenAdManager).scope.launch {
                    (owner as AppOpenAdManager).mainHandler.emit(OpenAdEventFlow(source))
                }
            }
        }
    }

    /**
     * Failure mirrors dismissal in resetting and reloading the holder. It records the placement
     * with trackSkippedAd instead of loadAdsAsync, and it does not touch the cooldown or the
     * shared counters.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (callbackType) {
                0 -> {
                val holder = payload as InterstitialAdHolder
                val place = holder.adPlace.placeName()
                Log.i("AdmobManager", "Interstitial failed to show $place")
                holder.reset()
                val am = owner as AdManager
                if (holder.adPlace.isAvailable()) {
                    am.loadInterstitial(activity as Activity, holder)
                }
                am.trackSkippedAd(place)
                am.loadAdAsync(place)
            }
            1 -> {
                val holder = payload as RewardedAdHolder
                val place = holder.adPlace.placeName()
                Log.i("AdmobManager", "Rewarded failed to show $place")
                holder.reset()
                (owner as AdManager).loadRewarded(activity as Activity, holder)
                (owner as AdManager).trackSkippedAd(place)
                (owner as AdManager).loadAdAsync(place)
            }
            2 -> {
                val holder = payload as RewardedInterstitialAdHolder
                val place = holder.adPlace.placeName()
                Log.i("AdmobManager", "RewardedInterstitial load failed $place")
                holder.reset()
                (owner as AdManager).loadAppOpen(activity as Activity, holder)
                (owner as AdManager).trackSkippedAd(place)
                (owner as AdManager).loadAdAsync(place)
            }
            else -> {
                // AppOpenAd failed — uses the PlaceName payload directly
                val source = payload as PlaceName
                // Only the app open branch logs the AdError message.
                Log.i("AdmobManager", "AppOpenAd failed to show $source; ${adError.message}")
                if (source == PlaceName.APP_REOPEN) {
                    val currentAct = (owner as AppOpenAdManager).currentActivity
                    if (currentAct != null) {
                        clearFullscreenOverlay(currentAct)
                    }
                }
                (owner as AppOpenAdManager).isShowingAd = false
                (activity as AppOpenAdHolder).reset()
                (owner as AppOpenAdManager).loadFallbackAd(source)
            }
        }
    }

    /**
     * When an ad starts showing, its placement is emitted through adLoadCollector on the
     * AdManager's rewardedEvents flow. Interstitials additionally cover the screen with a blocking
     * overlay until dismissal.
     */
    override fun onAdShowedFullScreenContent() {
        when (callbackType) {
                0 -> {
                val holder = payload as InterstitialAdHolder
                val place = holder.adPlace.placeName()
                Log.i("AdmobManager", "Interstitial showed $place")
                // Show loading overlay with loading.json animation
                val act = activity as Activity
                // The animation repeats indefinitely and stops only when the overlay is removed on
                // dismissal.
                val lottieView = LottieAnimationView(act).apply {
                    setAnimation(R.raw.loading)
                    repeatMode = LottieDrawable.RESTART
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
                val overlay = FrameLayout(act).apply {
                    // This ID is the one the interstitial dismiss branch looks up to remove the
                    // overlay.
                    setId(12345)
                    setBackgroundColor(ContextCompat.getColor(act, R.color.background_dialog_dim))
                    // The animation is placed as a square of this dimension, centred over a dimmed
                    // full-screen background.
                    val size = resources.getDimensionPixelSize(R.dimen._123sdp)
                    val lp = FrameLayout.LayoutParams(size, size)
                    lp.gravity = android.view.Gravity.CENTER
                    addView(lottieView, lp)
                }
                val decorView = act.window.decorView
                val content = decorView.findViewById<View>(android.R.id.content) as FrameLayout
                // Touches are blocked on the window first, then the overlay is added over the
                // whole content area; the dismiss branch reverses both.
                act.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                content.addView(overlay, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                val am = owner as AdManager
                // The event is emitted in a coroutine because the callback itself cannot suspend.
                am.scope.launch { adLoadCollector(am, place) }
            }
            1 -> {
                val holder = payload as RewardedAdHolder
                val place = holder.adPlace.placeName()
                Log.i("AdmobManager", "Rewarded showed $place")
                val am = owner as AdManager
                am.scope.launch { adLoadCollector(am, place) }
            }
            2 -> {
                val holder = payload as RewardedInterstitialAdHolder
                val place = holder.adPlace.placeName()
                Log.i("AdmobManager", "RewardedInterstitial showed $place")
                val am = owner as AdManager
                am.scope.launch { adLoadCollector(am, place) }
            }
            else -> {
                // AppOpenAd showed — uses the PlaceName payload directly
                val source = payload as PlaceName
                Log.i("AdmobManager", "AppOpenAd showed $source")
                // Only for APP_REOPEN, a plain white full-screen overlay is placed on the
                // manager's current activity and touches are blocked. If there is no current
                // activity, this step is skipped.
                if (source == PlaceName.APP_REOPEN) {
                    val currentAct = (owner as AppOpenAdManager).currentActivity
                    if (currentAct != null) {
                        val overlay = FrameLayout(currentAct).apply {
                            setId(9999)
                            setBackgroundColor(ContextCompat.getColor(currentAct, android.R.color.white))
                        }
                        val decorView = currentAct.window.decorView
                        val content = decorView.findViewById<View>(android.R.id.content) as FrameLayout
                        currentAct.window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        content.addView(overlay, FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        ))
                    }
                }
                // Emits the showed event on the manager's SharedFlow
                (owner as AppOpenAdManager).scope.launch {
                    (owner as AppOpenAdManager).mainHandler.emit(AdShowEventFlow(source))
                }
            }
        }
    }

}
