/*
 * Keeps the app's ads: per-placement holders for interstitial, app-open and reward ads, one cached
 * home native ad, and banner loading. The init methods build the holders from remote config,
 * merging placements that share an ad unit ID under one hyphen-joined key, and every later lookup
 * finds a holder by substring match on that key. Loading and showing are separate steps: the
 * companion placement functions and the preload methods fill holder states, while
 * showInterstitial, showOpenAd and showRewardAd use those states, clear them and report through
 * callbacks. Times are whole seconds since the epoch, with a four-hour limit for full-screen ads
 * and one hour for the native ad, and the session and click counters live in AppHolder's app
 * settings. Until the matching init method has run, every holder lookup returns null.
 */
package app.ads

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.callback.RewardAdLoadCallback
import app.config.RemoteConfigHolder
import app.state.AppState as AppHolder
import app.model.AdConfig as AdsConfigModel
import app.model.AppSettingsModel
import app.model.InterstitialAdState
import app.model.OpenAdState
import app.model.RewardAdState
import app.ui.util.setGone as gone
import app.ui.util.setRoundedBackground
import app.ui.util.setVisible as visible
import app.utils.AdUtils
import com.airbnb.lottie.LottieAnimationView
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import textcap.addtextonphoto.picture.texteditor.R

/**
 * AdManager
 *
 * Handles loading and displaying:
 * - Banner ads
 * - Native ads
 * - Interstitial ads
 * - Open ads
 * - Rewarded ads
 */
class AdManager(ctx: MyApplication) {

    /**
     * Used for the AdUtils checks in place of an activity, and by recordAdClick when it saves
     * settings.
     */
    @JvmField val context: Context = ctx

    /**
     * showOpenAd refuses to show an open ad while this is true.
     */
    var isInterstitialShowing = false

    /**
     * The cached home native ad, set by showHomeNativeAd's load callback and destroyed and cleared
     * by recordAdClick once the click cap is reached.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Epoch seconds of the last home native load; 0 before the first load.
     */
    private var nativeAdLoadedTime: Int = 0
    /**
     * Set once the cached native ad has been put into a view.
     */
    private var nativeAdShown = false
    /**
     * Public so Java callers can read it; showHomeNativeAd sets it before a request and clears it
     * in both result callbacks.
     */
    @JvmField var nativeAdRequested = false
    /**
     * In this class this ad is only destroyed and cleared, in recordAdClick.
     */
    var previousNativeAd: NativeAd? = null

    var adReady = false
    var adLoaded = false

    // Interstitial placement keys
    @JvmField val keyHomeItemSelectPhoto = "home_item_select_photo"
    /**
     * getAdState matches keys by substring, so a new key must not occur inside another key. A key
     * such as "text_add" would match both "text_add_back" and "text_add_ok" and return whichever
     * the HashMap yields first.
     */
    @JvmField val keyHomeItemSavedPhoto = "home_item_saved_photo"
    val keyPhotoSelect = "photo_select"
    val keyFontListOpen = "font_list_open"
    val keyFontListBack = "font_list_back"
    val keyStickerListOpen = "sticker_list_open"
    val keyStickerListBack = "sticker_list_back"
    @JvmField val keyPhotoChange = "photo_change"
    val keyTextAddBack = "text_add_back"
    @JvmField val keyTextAddOk = "text_add_ok"
    val keyResultFullscreenBack = "result_fullscreen_back"
    val keyPhotoViewerBack = "photo_viewer_back"
    val keyAdsRemoveBack = "ads_remove_back"
    @JvmField val keyEditorAddText = "editor_add_text"
    @JvmField val keyEditorDecorate = "editor_decorate"
    @JvmField val keyEditorEditImage = "editor_edit_image"
    val keyEditorSave = "editor_save"
    val keyEditorBack = "editor_back"
    val keySavedPhotoBack = "saved_photo_back"
    val keyResultBack = "result_back"
    val keyOkWallpaperClick = "ok_wallpaper_click"

    // Interstitial ads holder
    private val interstitialHolders: Lazy<HashMap<String, InterstitialAdState>> =
        lazy { hashMapOf() }

    // Open ad placement keys
    val keyOpenSplash = "open_ad_splash"
    /**
     * preloadAppOpen loads this placement and the resume placement; initOpenAds also makes a
     * splash holder, but no method in this class loads it.
     */
    val keyOpenEditor = "open_ad_editor"
    val keyOpenResume = "open_ad_resume"

    // Open ads holder
    private val openAdHolders: Lazy<HashMap<String, OpenAdState>> =
        lazy { hashMapOf() }

    // Reward ad placement keys
    val keyRewardFont = "reward_ad_font_new"
    /**
     * preloadColorReward loads this placement; if its ad ID equals the font one, both keys share a
     * single merged holder.
     */
    val keyRewardTextColor = "reward_ad_text_color_new"

    // Reward ads holder
    private val rewardAdHolders: Lazy<HashMap<String, RewardAdState>> =
        lazy { hashMapOf() }

    /**
     * Created on the first getRemoteConfig call and kept for the life of this manager.
     */
    private val adConfigHolder: Lazy<RemoteConfigHolder> =
        lazy { RemoteConfigHolder(this) }

    /**
     * Load a native ad and hand it to the listener that fills [group].
     */
    private fun loadNativeAd(
        activity: BaseActivity<*, *>,
        adUnitId: String?,
        group: ViewGroup?,
        layoutId: Int,
        onLoaded: ((NativeAd) -> Any?)?,
        onFailed: (() -> Any?)?
    ) {
        // With ads off, offline or without an ad ID, the group is hidden and onFailed runs
        // synchronously, with no request made.
        if (AdUtils.isAdsEnabled(context) && AdUtils.isNetworkConnected(context) && !adUnitId.isNullOrBlank()) {
            // The loaded ad goes to AdLoadListener, which is given the group, onLoaded, this
            // manager and the layout; only the AdListener below handles failure, calling onFailed.
            val adLoader = AdLoader.Builder(activity, adUnitId)
                .forNativeAd(AdLoadListener(group, onLoaded, this, layoutId))
                .withAdListener(object : AdListener() { override fun onAdFailedToLoad(error: LoadAdError) { onFailed?.invoke() } })
                .build()
            AdSettings.addTestDevice("TEST_DEVICE_HASH")
            // The request runs asynchronously; both callbacks fire later, after this method has
            // returned.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            group?.gone()
            onFailed?.invoke()
        }
    }

    /**
     * Show the cached home native ad, or start loading one.
     */
    fun showHomeNativeAd(
        activity: BaseActivity<*, *>,
        group: ViewGroup? = null,
        onAlreadyLoading: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        // A cached native ad is reused for up to one hour
        if (nativeAd != null &&
            System.currentTimeMillis().div(1000).toInt() - nativeAdLoadedTime < 3600
        ) {
            // A fresh cached ad reaches this branch. Example: loaded at 1000, a call at 4000 (3000
            // s later) reuses it, while a call at 4600 (3600 s later) skips this branch and
            // requests a new ad. With a null group, as preloadNative passes, the call returns with
            // nothing done.
            if (group != null) {
                if (AdUtils.isNetworkConnected(context)) {
                    if (System.currentTimeMillis().div(1000).toInt() - nativeAdLoadedTime >= 3600 && !nativeAdShown) {
                        showHomeNativeAd(activity, group)
                        return
                    }
                    // Puts the cached ad into the group with the home layout; if the ad was
                    // cleared in the meantime, the call starts over and loads a new one.
                    nativeAd?.let {
                        populateNativeAdView(it, group, R.layout.layout_ad_native)
                        nativeAdShown = true
                    } ?: showHomeNativeAd(activity, group)
                    return
                }
                // Offline with a fresh cached ad: the group is hidden and no request is made.
                group.gone()
            }
            return
        }
        // The loading animation starts only in light mode, only when the group has one and only
        // when it is not already visible; in other cases the view is left as it is.
        val loadingView: LottieAnimationView? = group?.findViewById(R.id.lt_loading_native)
        if (AdUtils.isLightMode(activity) && loadingView != null && loadingView.visibility != View.VISIBLE) {
            loadingView.visible()
            loadingView.setAnimation(R.raw.lt_loading_native_ad_light)
            loadingView.playAnimation()
        }
        // Prevents duplicate native requests. The flag is cleared when the request ends, so a
        // failed request can be retried and an expired ad is loaded anew.
        if (!nativeAdRequested) {
            // Set before the call because loadNativeAd may run onFailed at once (ads off, offline,
            // no ID), and that callback clears the flag again.
            nativeAdRequested = true
            loadNativeAd(
                activity,
                AppHolder.get().remoteConfig.adIdNativeHome,
                group,
                R.layout.layout_ad_native,
                { ad ->
                    nativeAdRequested = false
                    // Only the ad and its time are stored here; filling the group is left to the
                    // AdLoadListener the loader was given.
                    nativeAd = ad
                    nativeAdLoadedTime = System.currentTimeMillis().div(1000).toInt()
                },
                {
                    // A failed load clears the flag, so the next call tries again, and stops the
                    // loading animation.
                    nativeAdRequested = false
                    loadingView?.gone()
                    onFailed?.invoke()
                }
            )
        } else {
            // A request is already pending: this call shows nothing and only reports that a load
            // is in progress.
            onAlreadyLoading?.invoke()
        }
    }

    /**
     * Loads the reward ad of one holder. Offline or with a blank ID, onFailed runs; an ad already
     * held gives onLoaded at once, with no age check; a load in flight gives onLoading. With a
     * null state and a usable network and ID, none of the callbacks runs.
     */
    private fun loadRewardAd(
        activity: AppCompatActivity,
        adUnitId: String?,
        adState: RewardAdState?,
        onLoaded: () -> Unit,
        onLoading: () -> Unit,
        onFailed: () -> Unit
    ) {
        if (AdUtils.isNetworkConnected(context) && !adUnitId.isNullOrBlank()) {
            if (adState != null) {
                if (adState.rewardAd == null) {
                    if (!adState.isLoading) {
                        // The flag is set before the request and handed to RewardAdLoadCallback
                        // with the state; while it stays true, further calls get onLoading instead
                        // of a second request.
                        adState.isLoading = true
                        RewardedAd.load(
                            activity,
                            adUnitId,
                            AdRequest.Builder().build(),
                            RewardAdLoadCallback(adState, onFailed, activity, onLoaded)
                        )
                    } else {
                        onLoading()
                    }
                } else {
                    onLoaded()
                }
            }
        } else {
            onFailed()
        }
    }

    /**
     * Turns the nullable callbacks into the non-null ones loadRewardAd takes; a null callback
     * becomes a no-op.
     */
    fun loadRewardFontAd(
        activity: AppCompatActivity,
        onLoaded: (() -> Unit)?,
        onLoading: (() -> Unit)?,
        onFailed: (() -> Unit)?
    ) {
        // getRewardAdState is null until initRewardAds has run, and then loadRewardAd does nothing
        // unless it is offline or has no ID.
        loadRewardAd(
            activity,
            AppHolder.get().remoteConfig.adIdRewardFont,
            getRewardAdState(keyRewardFont),
            { onLoaded?.invoke() },
            { onLoading?.invoke() },
            { onFailed?.invoke() }
        )
    }

    /**
     * Banner loading is handed to BannerAdLoader through post, so it runs on the group's message
     * queue after the current frame. Offline or with a blank ID the group is hidden, and onFailed
     * is not run on that path.
     */
    fun loadBannerAd(
        activity: AppCompatActivity,
        group: ViewGroup,
        adUnitId: String?,
        loadingAnimationRes: Int = R.raw.lt_loading_banner_ad_dark,
        onFailed: (() -> Unit)? = null
    ) {
        if (AdUtils.isNetworkConnected(context) && !adUnitId.isNullOrBlank()) {
            group.post(BannerAdLoader(group, activity, loadingAnimationRes, adUnitId, onFailed, this))
        } else {
            group.gone()
        }
    }

    /**
     * Show a loaded interstitial ad if it is fresh and enough time passed since the last one.
     */
    fun showInterstitial(
        activity: AppCompatActivity?,
        adState: InterstitialAdState?,
        onDone: () -> Unit,
        onFinished: (() -> Unit)?,
        onBeforeDone: (() -> Unit)? = null
    ) {
        // With a null state only onDone runs. Throughout, "onBeforeDone?.invoke() ?: onDone()"
        // calls onBeforeDone when it is given, because invoke returns a non-null Unit; onDone runs
        // only when onBeforeDone is null.
        adState?.let { state ->
            // Ads older than four hours are dropped
            if (System.currentTimeMillis().div(1000).toInt() - state.loadedAt >= 14400) {
                // Example: loaded at 1000, a call at 15400 is 14400 s later, so the ad is dropped
                // and the flow goes on without showing.
                state.interstitialAd = null
                onBeforeDone?.invoke() ?: onDone()
                onFinished?.invoke()
            } else {
                val interstitialAd = state.interstitialAd
                // Runs after the shown ad is closed: the state is emptied, then the caller
                // continues and onFinished runs.
                val onDismissed: () -> Unit = {
                    state.interstitialAd = null
                    onDone()
                    onFinished?.invoke()
                }
                // Clearing on show means a second call cannot show the same ad again while it is
                // on screen.
                val onShown: () -> Unit = { state.interstitialAd = null }
                val onShowFailed: () -> Unit = {
                    state.interstitialAd = null
                    onBeforeDone?.invoke() ?: onDone()
                    onFinished?.invoke()
                }
                // The held ad is kept for a later call, and onFinished is not run on this path.
                val onTooSoon: () -> Unit = { onBeforeDone?.invoke() ?: onDone() }
                // No ad is held: the caller continues and onFinished runs, which in
                // showOkWallpaperInterstitial starts a new load.
                val onNoAd: () -> Unit = {
                    onBeforeDone?.invoke() ?: onDone()
                    onFinished?.invoke()
                }
                // With no activity or when offline, the ad is kept and onFinished is not run.
                val onNotAllowed: () -> Unit = { onBeforeDone?.invoke() ?: onDone() }
                if (activity != null && AdUtils.isNetworkConnected(activity)) {
                    // A session that has run its length starts anew; its count restarts with the next ad.
                    val settings = AppHolder.get().appSettings
                    // Example: session started at 1000 with a length of 1800; at 2800 the
                    // difference is 1800, so the shown count goes back to 0.
                    if (System.currentTimeMillis().div(1000).toInt() - settings.interAdSessionStartedAt >= settings.interAdSession) {
                        settings.numberOfInterAdShownInSession = 0
                    }
                    // The ad shows only if all three checks pass. Example: last interstitial at
                    // 5000, minimum gap 60, now 5050: 50 < 60, so onTooSoon runs. A count of 3
                    // with a maximum of 3 also blocks.
                    interstitialAd?.let { ad ->
                        if (System.currentTimeMillis().div(1000).toInt() - AppHolder.get().remoteConfig.lastTimeInterAdShown
                            >= AppHolder.get().remoteConfig.minTimeToShowNextInterAd && AdUtils.isAdsEnabled(context) &&
                            settings.numberOfInterAdShownInSession < settings.maxInterAdShownInSession
                        ) {
                            // The callback is set before show so the dismiss, fail and show events
                            // reach the closures above through AdLifecycleCallback.
                            ad.fullScreenContentCallback =
                                AdLifecycleCallback(this, onDismissed, activity, onShowFailed, onShown)
                            ad.show(activity)
                        } else {
                            onTooSoon()
                        }
                    } ?: onNoAd()
                } else {
                    onNotAllowed()
                }
                // The let block ends in a non-null Unit, so the outer "?: onDone()" runs only when
                // adState itself is null and never a second time after a branch has run.
                Unit
            }
        } ?: onDone()
    }

    /**
     * Same as showOkWallpaperInterstitial.
     */
    fun showOkWallpaperAd(activity: BaseActivity<*, *>, onDone: (() -> Unit)?) = showOkWallpaperInterstitial(activity, onDone)

    /**
     * Its onFinished calls the companion showOkWallpaperClickAd, which loads this placement again
     * after the ad closes or when none was held.
     */
    fun showOkWallpaperInterstitial(activity: BaseActivity<*, *>, onDone: (() -> Unit)?) {
        showInterstitial(
            activity,
            getAdState(keyOkWallpaperClick),
            { onDone?.invoke() },
            { showOkWallpaperClickAd(this, activity) }
        )
    }

    /**
     * Shows a held app-open ad only if it is under four hours old, the interstitial gap has
     * passed, no interstitial is showing and the device is online. Any refusal marks the open ad
     * as skipped through AdUtils and calls onFailed.
     */
    fun showOpenAd(
        activity: BaseActivity<*, *>,
        adState: OpenAdState?,
        onShowing: () -> Unit,
        onDismissed: () -> Unit,
        onFailed: () -> Unit
    ) {
        if (adState == null) {
            AdUtils.markOpenAdSkipped(context)
            onFailed()
            return
        }
        // Refuses while this state's ad is already on screen.
        if (adState.isShowing) {
            AdUtils.markOpenAdSkipped(context)
            onFailed()
            return
        }
        if (adState.openAd != null) {
            // A stale ad falls through to the skip at the end and is not cleared here.
            if (System.currentTimeMillis().div(1000).toInt() - adState.loadedAt < 14400) {
                // Shares the interstitial gap: example, last interstitial at 5000, minimum 60, now
                // 5030, so the open ad is skipped.
                if (System.currentTimeMillis().div(1000).toInt() - AppHolder.get().remoteConfig.lastTimeInterAdShown
                    < AppHolder.get().remoteConfig.minTimeToShowNextInterAd
                ) {
                    AdUtils.markOpenAdSkipped(context)
                    onFailed()
                    return
                }
                if (isInterstitialShowing) {
                    AdUtils.markOpenAdSkipped(context)
                    onFailed()
                    return
                }
                // When offline, the open ad is marked as skipped and onFailed runs.
                if (AdUtils.isNetworkConnected(activity)) {
                    // The callback gets this manager, the state, onFailed, the activity and
                    // onDismissed. It is set, onShowing runs and isShowing is raised, all before
                    // show is called.
                    adState.openAd?.fullScreenContentCallback =
                        AdLifecycleCallback(this, adState, onFailed, activity, onDismissed)
                    onShowing()
                    adState.isShowing = true
                    adState.openAd?.show(activity)
                } else {
                    AdUtils.markOpenAdSkipped(context)
                    onFailed()
                }
                return
            }
        }
        AdUtils.markOpenAdSkipped(context)
        onFailed()
    }

    /**
     * Shows a held reward ad and never loads one; there is no age check. Offline, a null state or
     * no held ad all lead to onFailed.
     */
    fun showRewardAd(
        activity: AppCompatActivity,
        adState: RewardAdState?,
        onEarned: (() -> Unit)?,
        onFailed: () -> Unit,
        onDismissed: (() -> Unit)?
    ) {
        if (AdUtils.isNetworkConnected(activity)) {
            if (adState != null) {
                val rewardAd = adState.rewardAd
                if (rewardAd != null) {
                    // Dismissal and show failure are passed to RewardAdCallback along with the
                    // state.
                    rewardAd.fullScreenContentCallback = RewardAdCallback(this, adState, onDismissed, onFailed)
                    // onEarned runs from the SDK's earned-reward listener, apart from the dismiss
                    // callback.
                    rewardAd.show(activity, OnUserEarnedRewardListener { onEarned?.invoke() })
                } else {
                    onFailed()
                }
            } else {
                onFailed()
            }
        } else {
            onFailed()
        }
    }

    // Keys may be merged ("a-b"), so lookups match on containment
    private fun getAdState(key: String): InterstitialAdState? {
        // HashMap order is unspecified, so the first key containing the text is returned. Example:
        // after merging, "photo_change-text_add_ok" is found by both "photo_change" and
        // "text_add_ok". An empty map gives null.
        for (strKey in interstitialHolders.value.keys) {
            if (strKey.contains(key)) {
                return interstitialHolders.value[strKey]
            }
        }
        return null
    }

    /**
     * Same substring lookup as getAdState, over the open-ad holders.
     */
    fun getOpenAdState(key: String): OpenAdState? {
        for (strKey in openAdHolders.value.keys) {
            if (strKey.contains(key)) {
                return openAdHolders.value[strKey]
            }
        }
        return null
    }

    /**
     * Same substring lookup, over the reward holders.
     */
    fun getRewardAdState(key: String): RewardAdState? {
        for (strKey in rewardAdHolders.value.keys) {
            if (strKey.contains(key)) {
                return rewardAdHolders.value[strKey]
            }
        }
        return null
    }

    /** Set while the system picker is open, so returning from it shows no app-open ad. */
    var skipAppOpenAd = false

    // The names the screens use for the holders and loads above.
    fun findInterstitialHolder(key: String): InterstitialAdState? = getAdState(key)
    /**
     * A null key gives null, which showInterstitial treats as "run onDone".
     */
    fun resolveAdId(key: String?): InterstitialAdState? = key?.let { getAdState(it) }
    /**
     * These three forward to the init methods, which fill their maps only once.
     */
    fun initInterstitialHolders(adsConfigModel: AdsConfigModel) = initInterstitialAds(adsConfigModel)
    fun initOpenAdHolders(adsConfigModel: AdsConfigModel) = initOpenAds(adsConfigModel)
    fun initRewardHolders(adsConfigModel: AdsConfigModel) = initRewardAds(adsConfigModel)

    /** The ad unit a placement uses: placements with the same ad id share one (their keys are merged). */
    fun getAdUnitId(key: String): String =
        (interstitialHolders.value.keys + rewardAdHolders.value.keys + openAdHolders.value.keys).firstOrNull { it.contains(key) } ?: key

    // The callbacks are typed () -> Any? so the Java action classes (ActionWrapper, ActivityAction, ...) fit too.
    fun showInterstitialWithDefaults(activity: AppCompatActivity?, adState: InterstitialAdState?, onDone: () -> Any?, onFinished: (() -> Any?)?) =
        showInterstitial(activity, adState, { onDone() }, onFinished?.let { { it() } })

    /**
     * The string is looked up as a placement key by getAdState, not used as an ad unit ID.
     */
    fun showInterstitialAd(activity: AppCompatActivity?, adUnitId: String, onDone: () -> Unit, onFinished: (() -> Unit)?) =
        showInterstitial(activity, getAdState(adUnitId), onDone, onFinished)

    /**
     * Wraps the Any?-returning callbacks into Unit lambdas; null callbacks stay null.
     */
    fun showInterstitialAd(activity: AppCompatActivity?, adState: InterstitialAdState?, onDone: () -> Any?, onFinished: (() -> Any?)?, onBeforeDone: (() -> Any?)?) =
        showInterstitial(activity, adState, { onDone() }, onFinished?.let { { it() } }, onBeforeDone?.let { { it() } })

    /** The photo screens' interstitial, then [onDone]. */
    fun showInterstitial(activity: AppCompatActivity?, onDone: () -> Unit) =
        showInterstitial(activity, getAdState(keyPhotoViewerBack), onDone, null)

    /**
     * The string is looked up as a reward placement key by getRewardAdState.
     */
    fun showRewardFontAd(activity: AppCompatActivity, adUnitId: String, onEarned: (() -> Any?)?, onFailed: () -> Unit, onDismissed: (() -> Unit)?) =
        showRewardAd(activity, getRewardAdState(adUnitId), onEarned?.let { { it() } }, onFailed, onDismissed)

    /**
     * Uses the font reward holder; with no holder or no ad, onFailed runs.
     */
    fun showFontRewardedAd(activity: AppCompatActivity, onEarned: () -> Unit, onDismissed: () -> Unit, onFailed: () -> Unit) =
        showRewardAd(activity, getRewardAdState(keyRewardFont), onEarned, onFailed, onDismissed)

    /** Shows the reward ad of [adState], loading it with [adUnitId] first when none is held. */
    fun showRewardedAdWithId(
        activity: AppCompatActivity, adUnitId: String?, adState: RewardAdState?,
        onEarned: () -> Unit, onDismissed: () -> Unit, onFailed: () -> Unit
    ) = loadRewardAd(activity, adUnitId, adState, { showRewardAd(activity, adState, onEarned, onFailed, onDismissed) }, onFailed, onFailed)

    /** The home native ad in [group]; [onDone] runs when no new ad comes (one is loading, or the load failed). */
    fun loadNativeAdWithDefaults(activity: BaseActivity<*, *>, group: ViewGroup?, onDone: (() -> Unit)?) =
        showHomeNativeAd(activity, group, onDone, onDone)

    /**
     * Loads into any layout with any ad unit; unlike showHomeNativeAd, it keeps no cache and has
     * no duplicate guard.
     */
    fun loadNativeAdInto(activity: BaseActivity<*, *>, adUnitId: String?, group: ViewGroup?, layoutId: Int, onLoaded: ((NativeAd) -> Any?)?, onFailed: (() -> Any?)?) =
        loadNativeAd(activity, adUnitId, group, layoutId, onLoaded, onFailed)

    /**
     * Does nothing if either the ad or the group is null.
     */
    fun showNativeAd(nativeAd: NativeAd?, group: ViewGroup?, layoutId: Int) = populateNativeAdView(nativeAd, group, layoutId)

    /**
     * Uses the default dark loading animation and no failure callback.
     */
    fun loadBanner(activity: AppCompatActivity, group: ViewGroup, adUnitId: String?) = loadBannerAd(activity, group, adUnitId)
    fun loadBannerWithDefaults(activity: AppCompatActivity, group: ViewGroup, adUnitId: String?, loadingAnimationRes: Int = R.raw.lt_loading_banner_ad_dark) =
        loadBannerAd(activity, group, adUnitId, loadingAnimationRes)

    // The placement loads as members, for the Kotlin screens.
    fun showHomeItemSelectPhotoAd(activity: AppCompatActivity) = showHomeItemSelectPhotoAd(this, activity)
    /**
     * Each of these calls the companion function of the same name, which loads its placement; none
     * of them shows an ad.
     */
    fun showHomeItemSavedPhotoAd(activity: AppCompatActivity) = showHomeItemSavedPhotoAd(this, activity)
    fun showAdsRemoveBackAd(activity: AppCompatActivity) = showAdsRemoveBackAd(this, activity)
    fun showStickerListBackAd(activity: AppCompatActivity) = showStickerListBackAd(this, activity)
    fun showPhotoViewerBackAd(activity: AppCompatActivity) = showPhotoViewerBackAd(this, activity)
    fun showOkWallpaperClickAd(activity: AppCompatActivity) = showOkWallpaperClickAd(this, activity)
    fun showResultFullscreenBackAd(activity: AppCompatActivity) = showResultFullscreenBackAd(this, activity)
    fun showResultBackAd(activity: AppCompatActivity) = showResultBackAd(this, activity)

    /** Loads every interstitial placement that holds no fresh ad. */
    fun preloadInterstitials(activity: AppCompatActivity) {
        // Holders are made first so the lookups below find them; once the map has entries, this
        // call leaves it unchanged.
        initInterstitialAds(AppHolder.get().remoteConfig)
        // Runs each of the 21 placement loads. Placements merged under one key share a holder, so
        // the first call starts its load and later calls find it loading and do nothing more.
        listOf<(AdManager, AppCompatActivity) -> Unit>(
            ::showHomeItemSelectPhotoAd, ::showHomeItemSavedPhotoAd, ::showPhotoSelectAd, ::showFontListOpenAd,
            ::showFontListBackAd, ::showStickerListOpenAd, ::showStickerListBackAd, ::showPhotoChangeAd,
            ::showTextAddBackAd, ::showTextAddOkAd, ::showResultFullscreenBackAd, ::showPhotoViewerBackAd,
            ::showAdsRemoveBackAd, ::showEditorAddTextAd, ::showEditorDecorateAd, ::showEditorEditImageAd,
            ::showEditorSaveAd, ::showEditorBackAd, ::showSavedPhotoBackAd, ::showResultBackAd, ::showOkWallpaperClickAd
        ).forEach { it(this, activity) }
    }
    fun preloadInterstitial(activity: AppCompatActivity) = preloadInterstitials(activity)
    fun preloadInterstitialAd(activity: AppCompatActivity) = preloadInterstitials(activity)
    fun loadInterstitial(activity: AppCompatActivity) = preloadInterstitials(activity)

    /**
     * Makes no holders itself, so before initRewardAds has run the lookup is null and nothing
     * loads.
     */
    fun preloadFontReward(activity: AppCompatActivity) = loadRewardFontAd(activity, null, null, null)
    /**
     * Makes the reward holders first, then loads the text-color placement with no-op callbacks.
     */
    fun preloadColorReward(activity: AppCompatActivity) {
        initRewardAds(AppHolder.get().remoteConfig)
        loadRewardAd(activity, AppHolder.get().remoteConfig.adIdRewardTextColor, getRewardAdState(keyRewardTextColor), {}, {}, {})
    }
    /**
     * If font and color share a holder, the color call finds the font load in flight and only gets
     * the no-op onLoading.
     */
    fun preloadRewarded(activity: AppCompatActivity) {
        initRewardAds(AppHolder.get().remoteConfig)
        preloadFontReward(activity)
        preloadColorReward(activity)
    }
    /** This manager's full-screen rewarded placements are plain rewarded ads. */
    fun preloadRewardedInterstitial(activity: AppCompatActivity) = preloadRewarded(activity)
    /** Caches the home native ad for the next screen that shows it. */
    fun preloadNative(activity: BaseActivity<*, *>) = showHomeNativeAd(activity)
    /** Banners load with the view that shows them (loadBannerAd); there is nothing to load ahead. */
    fun preloadBanner(activity: AppCompatActivity) {}

    /** Loads the editor and resume app-open ads that are not held yet. */
    fun preloadAppOpen(activity: AppCompatActivity) {
        // Reads the IDs from the same config that initOpenAds uses to build the holders.
        val config = AppHolder.get().remoteConfig
        initOpenAds(config)
        for ((key, adUnitId) in listOf(keyOpenEditor to config.adIdOpenEditor, keyOpenResume to config.adIdOpenResume)) {
            val state = getOpenAdState(key) ?: continue
            // Skips a placement with no holder, a fresh ad (example: loaded at 1000, now 10000,
            // age 9000 < 14400), a load in flight, a blank ID or no network.
            if ((state.openAd != null && System.currentTimeMillis().div(1000).toInt() - state.loadedAt < 14400) || state.isLoading || adUnitId.isNullOrBlank() || !AdUtils.isNetworkConnected(context)) continue
            // Set before the request so a second preloadAppOpen call skips this placement until a
            // callback clears it.
            state.isLoading = true
            AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // The ad and its load time are stored together, so showOpenAd's four-hour
                    // check measures from this moment.
                    state.openAd = ad
                    state.loadedAt = System.currentTimeMillis().div(1000).toInt()
                    state.isLoading = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load clears only the flag and leaves any older ad in the holder.
                    state.isLoading = false
                }
            })
        }
    }

    /**
     * Fills the holders only when the map is empty, so later config changes are not applied.
     * Placements with a blank or null ID get no holder, and their lookups return null.
     */
    fun initInterstitialAds(adsConfigModel: AdsConfigModel) {
        if (interstitialHolders.value.isEmpty()) {
            val map = HashMap<String, String?>()
            map[keyHomeItemSelectPhoto] = adsConfigModel.adIdInterHomeItemSelectPhoto
            map[keyHomeItemSavedPhoto] = adsConfigModel.adIdInterHomeItemPhotoSaved
            map[keyPhotoSelect] = adsConfigModel.adIdInterPhotoSelect
            map[keyFontListOpen] = adsConfigModel.adIdInterFontListOpen
            map[keyFontListBack] = adsConfigModel.adIdInterFontListBack
            map[keyStickerListOpen] = adsConfigModel.adIdInterStickerListOpen
            map[keyStickerListBack] = adsConfigModel.adIdInterStickerListBack
            map[keyPhotoChange] = adsConfigModel.adIdInterPhotoChange
            map[keyTextAddBack] = adsConfigModel.adIdInterTextAddBack
            map[keyTextAddOk] = adsConfigModel.adIdInterTextAddOk
            map[keyResultFullscreenBack] = adsConfigModel.adIdInterResultFullscreenBack
            map[keyPhotoViewerBack] = adsConfigModel.adIdInterPhotoViewerBack
            map[keyAdsRemoveBack] = adsConfigModel.adIdInterAdsRemoveBack
            map[keyEditorAddText] = adsConfigModel.adIdInterEditorAddText
            map[keyEditorDecorate] = adsConfigModel.adIdInterEditorDecorate
            map[keyEditorEditImage] = adsConfigModel.adIdInterEditorEditImage
            map[keyEditorSave] = adsConfigModel.adIdInterEditorSave
            map[keyEditorBack] = adsConfigModel.adIdInterEditorBack
            map[keySavedPhotoBack] = adsConfigModel.adIdInterSavedPhotoBack
            map[keyResultBack] = adsConfigModel.adIdInterResultBack
            map[keyOkWallpaperClick] = adsConfigModel.adIdInterOkWallpaperClick
            // Only the merged keys are kept; the ad IDs are read from remote config again at load
            // time.
            for (key in mergeKeysWithSameValue(map).keys) {
                interstitialHolders.value[key] = InterstitialAdState()
            }
        }
    }

    /**
     * Open-ad holders, built the same way and only once.
     */
    fun initOpenAds(adsConfigModel: AdsConfigModel) {
        if (openAdHolders.value.isEmpty()) {
            val map = HashMap<String, String?>()
            map[keyOpenSplash] = adsConfigModel.adIdOpenSplash
            map[keyOpenEditor] = adsConfigModel.adIdOpenEditor
            map[keyOpenResume] = adsConfigModel.adIdOpenResume
            for (key in mergeKeysWithSameValue(map).keys) {
                openAdHolders.value[key] = OpenAdState()
            }
        }
    }

    /**
     * Reward holders, built the same way and only once.
     */
    fun initRewardAds(adsConfigModel: AdsConfigModel) {
        if (rewardAdHolders.value.isEmpty()) {
            val map = HashMap<String, String?>()
            map[keyRewardFont] = adsConfigModel.adIdRewardFont
            map[keyRewardTextColor] = adsConfigModel.adIdRewardTextColor
            for (key in mergeKeysWithSameValue(map).keys) {
                rewardAdHolders.value[key] = RewardAdState()
            }
        }
    }

    /**
     * Load the interstitial ad of a placement unless a fresh one is loaded or loading.
     */
    private fun showInterstitialAd(
        activity: AppCompatActivity,
        adState: InterstitialAdState?,
        adUnitId: String?,
        onReady: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Runs at the start of every placement load, before any check.
        AdUtils.setFullScreenAdShowing(context, false)
        // With ads disabled or no holder, neither onReady nor onFailed runs.
        if (AdUtils.isAdsEnabled(context) && adState != null) {
            // Loads when no ad is held or the held one is at least 14400 s old.
            if (adState.interstitialAd == null ||
                System.currentTimeMillis().div(1000).toInt() - adState.loadedAt >= 14400
            ) {
                // If a load is already in flight, control skips to onReady below without a new
                // request.
                if (!adState.isLoading) {
                    adState.isLoading = true
                    // Stores the ad with its load time, clears the loading flag, then reports
                    // ready.
                    val onLoaded: (InterstitialAd) -> Unit = { ad ->
                        adState.interstitialAd = ad
                        adState.loadedAt = System.currentTimeMillis().div(1000).toInt()
                        adState.isLoading = false
                        onReady()
                    }
                    // Clears the loading flag so a later call can try again.
                    val onLoadFailed: () -> Unit = {
                        adState.isLoading = false
                        onFailed()
                    }
                    if (AdUtils.isNetworkConnected(context) && !adUnitId.isNullOrBlank()) {
                        AdSettings.addTestDevice("TEST_DEVICE_HASH")
                        InterstitialAd.load(
                            activity,
                            adUnitId,
                            AdRequest.Builder().build(),
                            object : InterstitialAdLoadCallback() { override fun onAdLoaded(ad: InterstitialAd) = onLoaded(ad); override fun onAdFailedToLoad(error: LoadAdError) = onLoadFailed() }
                        )
                        // Returns here because the result comes later through the load callback.
                        return
                    }
                    // Offline or with a blank ID, the failure is reported at once and the flag is
                    // cleared.
                    onLoadFailed()
                    return
                }
            }
            // Reached when a fresh ad is already held or a load is in flight.
            onReady()
        }
    }

    companion object {

        /**
         * Load and populate native ad view
         */
        @JvmStatic
        fun populateNativeAdView(nativeAd: NativeAd?, adView: ViewGroup?, layoutId: Int) {
            // Needs both an ad and a target group; otherwise nothing changes.
            if (nativeAd == null || adView == null) return
            val context = adView.context
            val layoutInflater = LayoutInflater.from(context)
            // Inflated without a parent and cast, so the layout's root must be a LinearLayout
            // holding a NativeAdView with id ad_view; otherwise the cast or the lookup fails.
            val rootLayout = layoutInflater.inflate(layoutId, null) as LinearLayout
            val inflatedView = rootLayout.findViewById<NativeAdView>(R.id.ad_view)

            // Find all ad view components
            inflatedView.mediaView = inflatedView.findViewById(R.id.ad_media)
            inflatedView.headlineView = inflatedView.findViewById(R.id.ad_headline)
            inflatedView.bodyView = inflatedView.findViewById(R.id.ad_body)
            inflatedView.callToActionView = inflatedView.findViewById(R.id.ad_call_to_action)
            inflatedView.iconView = inflatedView.findViewById(R.id.ad_app_icon)

            // The headline view must exist and be a TextView, because this cast does not allow
            // null.
            val headlineTextView = inflatedView.headlineView as TextView
            headlineTextView.text = nativeAd.headline

            // Set mediaview
            val mediaContent = nativeAd.mediaContent
            if (mediaContent != null) {
                inflatedView.mediaView?.setMediaContent(mediaContent)
            }

            // Display the body
            if (nativeAd.body == null) {
                // A missing body hides the view but keeps its space, unlike the icon and other
                // assets below, which are set to gone.
                inflatedView.bodyView?.visibility = View.INVISIBLE
            } else {
                inflatedView.bodyView?.let {
                    it.visible()
                    (inflatedView.bodyView as TextView).text = nativeAd.body
                }
            }

            // Put the social context into an empty headline, else into an empty body
            val bundle = nativeAd.extras
            // Example: a blank headline and a social_context of "X" put "X" in the headline; a
            // non-blank headline with a blank body puts "X" in the body instead.
            if (bundle.containsKey("social_context")) {
                val socialContext = bundle.get("social_context")
                if (socialContext is String) {
                    val headlineText = headlineTextView.text
                    if (headlineText != null && headlineText.isBlank()) {
                        headlineTextView.text = socialContext
                    } else {
                        val bodyTextView = inflatedView.bodyView as TextView
                        val bodyText = bodyTextView.text
                        if (bodyText != null && bodyText.isBlank()) {
                            bodyTextView.visible()
                            bodyTextView.text = socialContext
                        }
                    }
                }
            }

            // Display call to action
            if (nativeAd.callToAction == null) {
                inflatedView.callToActionView?.visibility = View.INVISIBLE
            } else {
                val ctaTextView = inflatedView.callToActionView as TextView?
                ctaTextView?.let {
                    it.visible()
                    it.text = nativeAd.callToAction

                    // Only the home layout gets the remote CTA colors and rounded background.
                    if (layoutId == R.layout.layout_ad_native) {
                        // Any exception while parsing the configured color falls back to the fixed
                        // color in the catch block.
                        val ctaBackgroundColor: Int = try {
                            Color.parseColor(AppHolder.get().remoteConfig.ctaHomeBackground)
                        } catch (e: Exception) {
                            Color.parseColor("#0019F8")
                        }
                        it.setRoundedBackground(
                            ctaBackgroundColor,
                            it.context.resources.getDimension(R.dimen.dimen_5).toInt(),
                            true
                        )
                        // The text color follows the same fallback rule as the background.
                        val ctaTextColor: Int = try {
                            Color.parseColor(AppHolder.get().remoteConfig.ctaHomeTextColor)
                        } catch (e: Exception) {
                            Color.parseColor("#FFFFFF")
                        }
                        it.setTextColor(ctaTextColor)
                    }
                }
            }

            // Display the app icon.
            if (nativeAd.icon == null) {
                // A missing icon removes its view from the layout entirely.
                inflatedView.iconView?.gone()
            } else {
                inflatedView.iconView?.let {
                    it.visible()
                    (inflatedView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                }
            }

            // Display the price.
            if (nativeAd.price == null) {
                inflatedView.priceView?.gone()
            } else {
                inflatedView.priceView?.let {
                    it.visible()
                    (inflatedView.priceView as TextView).text = nativeAd.price
                }
            }

            // Display the store name.
            if (nativeAd.store == null) {
                inflatedView.storeView?.gone()
            } else {
                inflatedView.storeView?.let {
                    it.visible()
                    (inflatedView.storeView as TextView).text = nativeAd.store
                }
            }

            // Display the number of stars.
            if (nativeAd.starRating == null) {
                inflatedView.starRatingView?.gone()
            } else {
                inflatedView.starRatingView?.let {
                    it.visible()
                    (inflatedView.starRatingView as RatingBar).rating =
                        nativeAd.starRating!!.toFloat()
                }
            }

            // Display the advertiser name.
            if (nativeAd.advertiser == null) {
                inflatedView.advertiserView?.gone()
            } else {
                inflatedView.advertiserView?.let {
                    it.visible()
                    (inflatedView.advertiserView as TextView).text = nativeAd.advertiser
                }
            }
            // Called after every asset view is assigned and filled, since the SDK registers these
            // views with the ad.
            inflatedView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val videoController = nativeAd.mediaContent?.videoController
            if (videoController != null && videoController.hasVideoContent()) {
                // Video events are given a NoOpAdCallback.
                videoController.videoLifecycleCallbacks = NoOpAdCallback()
            }
            // The group's old children, including any loading view, are replaced by the new
            // layout.
            adView.visible()
            adView.removeAllViews()
            adView.addView(rootLayout)

            // After the replacement, only a loading view inside the inflated layout can be found;
            // it is stopped and hidden.
            val loadingView: LottieAnimationView? = adView.findViewById(R.id.lt_loading_native)
            loadingView?.let {
                it.cancelAnimation()
                it.gone()
            }
        }

        /**
         * Record ad clicked for tracking and limits.
         */
        @JvmStatic
        fun recordAdClick(adManager: AdManager) {
            // Counts clicks per session. Example: session 3600, last click at 1000, now 5000: 4000
            // >= 3600 resets the count, this click makes 1, and the session start becomes 5000.
            val adConfig: AppSettingsModel = AppHolder.get().appSettings
            val timeInSecond: Int = System.currentTimeMillis().div(1000).toInt()
            val lastAdClickTime: Int = adConfig.lastTimeAdClicked
            val sessionTime: Int = AppHolder.get().remoteConfig.adClickSession

            if (timeInSecond - lastAdClickTime >= sessionTime) {
                adConfig.adClickedNumber = 0
            }
            adConfig.adClickedNumber += 1
            if (adConfig.adClickedNumber == 1) {
                adConfig.lastTimeAdClicked = System.currentTimeMillis().div(1000).toInt()
            }
            val context = adManager.context
            // Settings are saved after every click, before the cap check.
            AppUtils.saveAppSettings(context, adConfig)
            // At the cap, the stored time is moved ahead by adDisabledSecond. Example: now 5200
            // and 86400 gives 91600; the count goes to 0 and is saved again.
            if (adConfig.adClickedNumber == AppHolder.get().remoteConfig.maxAdClickNumberInSession) {
                adConfig.lastTimeAdClicked = System.currentTimeMillis()
                    .div(1000).toInt() + AppHolder.get().remoteConfig.adDisabledSecond
                adConfig.adClickedNumber = 0
                AppUtils.saveAppSettings(context, adConfig)
                // Both native ads are destroyed and cleared, so showHomeNativeAd must load a new
                // one.
                adManager.nativeAd?.destroy()
                adManager.nativeAd = null
                adManager.previousNativeAd?.destroy()
                adManager.previousNativeAd = null
            }
        }

        @JvmStatic
        fun getRemoteConfig(adManager: AdManager): RemoteConfigHolder {
            // Creates the holder on first use and returns the same one afterwards.
            return adManager.adConfigHolder.value
        }

        /**
         * Merges keys that share the same ad unit ID into a single entry.
         * In such cases, the key becomes a concatenation of all related keys,
         * separated by a hyphen ("-"), allowing the same ad ID to be reused.
         */
        @JvmStatic
        private fun mergeKeysWithSameValue(configs: HashMap<String, String?>): HashMap<String, String> {

            // Example: a→X, b→Y, c→X gives {"a-c": X, "b": Y}, with the join order following
            // HashMap iteration. Blank or null IDs are left out.
            val newConfig: HashMap<String, String> = hashMapOf()
            for (key in configs.keys) {
                val adId: String? = configs[key]

                if (!adId.isNullOrBlank()) {
                    // With nothing stored yet, no match is possible, so the key is added directly.
                    if (newConfig.isEmpty()) { // first valid ad id
                        newConfig[key] = adId
                    } else {
                        var isSameAdIdApplied = false
                        for (existingKey: String in newConfig.keys) {
                            val existingValue: String? = newConfig[existingKey]
                            if (adId == existingValue) {
                                isSameAdIdApplied = true
                                // Only appends a key that is not already part of the merged key.
                                if (existingKey.contains(key).not()) {
                                    newConfig.remove(existingKey)
                                    newConfig["$existingKey-$key"] = adId
                                }
                                // Stops iterating right after changing the map, since continuing
                                // over its key set after a remove would throw
                                // ConcurrentModificationException.
                                break
                            }
                        }
                        if (isSameAdIdApplied.not()) {
                            newConfig[key] = adId
                        }
                    }
                }
            }
            return newConfig
        }

        // The Java screens' forms of the interstitial show, and the text-add OK placement of ActivityAction.
        @JvmStatic
        fun showInterstitialWithDefaults(adManager: AdManager, activity: AppCompatActivity?, adState: InterstitialAdState?, onDone: () -> Unit, onFinished: (() -> Unit)?) =
            adManager.showInterstitial(activity, adState, onDone, onFinished)
        /**
         * Forwards to the member showInterstitial with no onBeforeDone.
         */
        @JvmStatic
        fun showInterstitial(adManager: AdManager, activity: AppCompatActivity?, adState: InterstitialAdState?, onDone: () -> Unit, onFinished: (() -> Unit)?) =
            adManager.showInterstitial(activity, adState, onDone, onFinished)
        /**
         * Forwards to showInterstitial as it is; this method shows no loading dialog of its own.
         */
        @JvmStatic
        fun showPreloadedInterWithLoadingDialog(adManager: AdManager, activity: AppCompatActivity?, adState: InterstitialAdState?, onDone: () -> Unit, onFinished: (() -> Unit)?) =
            adManager.showInterstitial(activity, adState, onDone, onFinished)
        /**
         * Loads the text-add OK placement; it does not show it.
         */
        @JvmStatic fun showActivityAd(adManager: AdManager, activity: AppCompatActivity) = showTextAddOkAd(adManager, activity)

        // Interstitial ad placements
        @JvmStatic fun showResultBackAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            // Each placement function loads its holder with the current remote-config ID and no-op
            // callbacks; a missing holder or disabled ads do nothing.
            showInterstitialAd(activity, getAdState(keyResultBack), AppHolder.get().remoteConfig.adIdInterResultBack, { }) { }
        }
        @JvmStatic fun showPhotoChangeAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyPhotoChange), AppHolder.get().remoteConfig.adIdInterPhotoChange, { }) { }
        }
        @JvmStatic fun showPhotoSelectAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyPhotoSelect), AppHolder.get().remoteConfig.adIdInterPhotoSelect, { }) { }
        }
        @JvmStatic fun showPhotoViewerBackAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyPhotoViewerBack), AppHolder.get().remoteConfig.adIdInterPhotoViewerBack, { }) { }
        }
        @JvmStatic fun showSavedPhotoBackAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keySavedPhotoBack), AppHolder.get().remoteConfig.adIdInterSavedPhotoBack, { }) { }
        }
        @JvmStatic fun showHomeItemSavedPhotoAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyHomeItemSavedPhoto), AppHolder.get().remoteConfig.adIdInterHomeItemPhotoSaved, { }) { }
        }
        @JvmStatic fun showFontListBackAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyFontListBack), AppHolder.get().remoteConfig.adIdInterFontListBack, { }) { }
        }
        @JvmStatic fun showFontListOpenAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyFontListOpen), AppHolder.get().remoteConfig.adIdInterFontListOpen, { }) { }
        }
        @JvmStatic fun showStickerListBackAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyStickerListBack), AppHolder.get().remoteConfig.adIdInterStickerListBack, { }) { }
        }
        @JvmStatic fun showStickerListOpenAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyStickerListOpen), AppHolder.get().remoteConfig.adIdInterStickerListOpen, { }) { }
        }
        /**
         * Also reached through showActivityAd.
         */
        @JvmStatic fun showTextAddOkAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyTextAddOk), AppHolder.get().remoteConfig.adIdInterTextAddOk, { }) { }
        }
        @JvmStatic fun showTextAddBackAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyTextAddBack), AppHolder.get().remoteConfig.adIdInterTextAddBack, { }) { }
        }
        @JvmStatic fun showAdsRemoveBackAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyAdsRemoveBack), AppHolder.get().remoteConfig.adIdInterAdsRemoveBack, { }) { }
        }
        @JvmStatic fun showEditorAddTextAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyEditorAddText), AppHolder.get().remoteConfig.adIdInterEditorAddText, { }) { }
        }
        @JvmStatic fun showEditorDecorateAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyEditorDecorate), AppHolder.get().remoteConfig.adIdInterEditorDecorate, { }) { }
        }
        @JvmStatic fun showEditorEditImageAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyEditorEditImage), AppHolder.get().remoteConfig.adIdInterEditorEditImage, { }) { }
        }
        @JvmStatic fun showEditorSaveAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyEditorSave), AppHolder.get().remoteConfig.adIdInterEditorSave, { }) { }
        }
        @JvmStatic fun showEditorBackAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyEditorBack), AppHolder.get().remoteConfig.adIdInterEditorBack, { }) { }
        }

        @JvmStatic fun showResultFullscreenBackAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyResultFullscreenBack), AppHolder.get().remoteConfig.adIdInterResultFullscreenBack, { }) { }
        }
        @JvmStatic fun showHomeItemSelectPhotoAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyHomeItemSelectPhoto), AppHolder.get().remoteConfig.adIdInterHomeItemSelectPhoto, { }) { }
        }
        /**
         * Also called as the onFinished of showOkWallpaperInterstitial, so the placement is loaded
         * again after each show attempt.
         */
        @JvmStatic fun showOkWallpaperClickAd(adManager: AdManager, activity: AppCompatActivity) = adManager.run {
            showInterstitialAd(activity, getAdState(keyOkWallpaperClick), AppHolder.get().remoteConfig.adIdInterOkWallpaperClick, { }) { }
        }
    }
}
