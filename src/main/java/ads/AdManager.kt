/*
 * Runs ad consent, SDK start-up, loading and showing of banner, native and full-screen ads for
 * named places, and ad-click throttling, with each place's settings read from
 * RemoteConfigRepository. Holders are cached and reused across calls: banner and native holders by
 * place name, full-screen holders by ad unit id. Each holder carries its loaded ad and an
 * isLoading flag that stops duplicate requests. Results reach screens only as events on three
 * shared flows, emitted from a main-thread scope. Consent comes first: requestConsent leads to
 * onConsentResolved, which starts the SDK only when ads may be requested, and isAdBlocked is
 * checked before every load.
 */
package ads

import ads.api.AdController
import ads.consent.ConsentFormLoadFailureListener
import ads.consent.ConsentFormLoadSuccessListener
import ads.event.InterstitialEvent
import ads.event.NativeEvent
import ads.event.RewardedEvent
import ads.holder.AdHolder
import ads.holder.AppOpenAdHolder
import ads.holder.BannerAdHolder
import ads.holder.AdState
import ads.holder.InterstitialAdHolder
import ads.holder.NativeAdHolder
import ads.holder.RewardedAdHolder
import ads.holder.RewardedInterstitialAdHolder
import ads.model.AdPlace
import ads.model.AppOpenAdType
import ads.model.BannerAdPlace
import ads.model.BannerAdType
import ads.model.InterstitialAdType
import ads.model.NativeAdPlace
import ads.model.NativeAdType
import ads.model.NoneAdType
import ads.model.PlaceName
import ads.model.PreventAdClickConfig
import ads.model.RewardedAdType
import ads.model.RewardedInterstitialAdType
import ads.model.SmallBannerSize
import app.ads.BannerAdListener
import app.prefs.AppPreferences as AppPrefs
import app.remoteconfig.RemoteConfigKeys
import app.remoteconfig.RemoteConfigRepository
import app.ui.util.isAlive
import app.ui.util.isDebuggable
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.common.config.data.model.PreventAdClickConfigModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/**
 * One instance per app through Hilt, so the holder maps, click state and flows below are shared by
 * every screen that injects it.
 */
@Singleton
class AdManager @Inject constructor(
    @ApplicationContext private val context: Context,
    val remoteConfigRepository: RemoteConfigRepository,
    private val appPref: AppPrefs
) : AdController {
    
    companion object {
        const val DEFAULT_INT = 0
    }
    
    /**
     * Emits run on the main dispatcher; SupervisorJob keeps one failed coroutine from cancelling
     * the scope's other emits.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    /**
     * Banner, native and app-open holders keyed by place name, even though the declared key type
     * is Any.
     */
    private val adsByPlaceType = LinkedHashMap<Any, AdHolder>()
    /**
     * Full-screen holders keyed by ad unit id, so two places with the same unit id share one
     * holder and its loaded ad.
     */
    private val adsByPlaceName = LinkedHashMap<String, AdHolder>()
    
    /**
     * With extraBufferCapacity 1, one pending event doesn't suspend the emitting coroutine; with
     * no replay, an event emitted while nobody collects is lost.
     */
    internal val interstitialEvents = MutableSharedFlow<InterstitialEvent>(extraBufferCapacity = 1)
    val interstitialFlow = interstitialEvents.asSharedFlow()
    
    internal val rewardedEvents = MutableSharedFlow<RewardedEvent>(extraBufferCapacity = 1)
    val rewardedFlow = rewardedEvents.asSharedFlow()
    
    internal val nativeEvents = MutableSharedFlow<NativeEvent>(extraBufferCapacity = 1)
    val nativeFlow = nativeEvents.asSharedFlow()
    
    private val canShowAdsState = MutableStateFlow(false)
    
    /** Set by the ad callbacks when the user clicks an ad; the app-open ad manager shares it. */
    val adClickState = AdClickState(appPref)
    
    /**
     * Built on first use, so the UMP client is fetched only once consent is requested or checked.
     */
    val consentInformation: ConsentInformation by lazy {
        UserMessagingPlatform.getConsentInformation(context)
    }
    
    init {
        canShowAdsState.value = false
    }
    
    /**
     * Only this class can write it; initializeSdk sets it back to false before each start.
     */
    var isInitialized = false
        private set
    
    /**
     * The success listener gets this manager, onFinish and the activity, while the failure
     * listener gets only this manager.
     */
    fun showConsentForm(activity: Activity, onFinish: Boolean) {
        val onLoadSuccess = ConsentFormLoadSuccessListener(this, onFinish, activity)
        val onLoadFailure = ConsentFormLoadFailureListener(this)
        UserMessagingPlatform.loadConsentForm(context, onLoadSuccess, onLoadFailure)
    }
    
    /** Asks UMP for the consent state; once it is settled, or can't be, onConsentResolved starts the SDK. */
    fun requestConsent(activity: Activity) {
        // No options are set on the request parameters.
        val params = ConsentRequestParameters.Builder().build()
        // By argument order, OwnerTask is the update-success listener (given tag 0 and the
        // activity) and OwnerRefreshCallback is the failure listener.
        consentInformation.requestConsentInfoUpdate(activity, params, OwnerTask(this, 0, activity), OwnerRefreshCallback(this))
    }

    /** The privacy options of the drawer: the consent form shows again. */
    fun showPrivacyOptionsForm(activity: Activity, onFinish: Boolean) = showConsentForm(activity, onFinish)

    fun initializeSdk() {
        // Reset first, so anything reading isInitialized sees false while this start is in
        // progress.
        isInitialized = false
        // The SDK calls AdmobInitializer when initialization completes.
        MobileAds.initialize(context, AdmobInitializer(this))
        // The ad inspector opens on every start; its result is only logged by error domain, which
        // reads null when there is no error.
        MobileAds.openAdInspector(context) { error ->
            Log.d("AdmobManager", "openAdInspector ${error?.domain}")
        }
    }
    
    /** Consent is settled (updated, or its form closed): the SDK starts once ads may be requested. */
    fun onConsentResolved() {
        // canRequestAds is false while consent is required but not given, so the SDK stays
        // unstarted and no ad can load.
        if (consentInformation.canRequestAds()) {
            initializeSdk()
        }
    }
    
    /**
     * Every load in this class builds its request here; the AdMob extras bundle is always attached
     * and stays empty unless a collapsible banner is asked for.
     */
    fun buildAdRequest(justCollapsibleWithinBanner: Boolean = false): AdRequest {
        val extras = Bundle()
        if (justCollapsibleWithinBanner) {
            // Within this class, only the banner load in loadBottomAd passes true, taken from
            // place.isCollapsible.
            extras.putString("collapsible", "bottom")
        }
        return AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
    }
    
    /**
     * A cached holder is reused only while its ad type still matches the config, so a remote
     * switch from banner to native creates a new holder that replaces the old map entry.
     */
    fun getOrCreateBannerAd(placeType: AdPlace): AdHolder {
        val existing = adsByPlaceType[placeType.placeName]
        val ad = if (existing != null && existing.adPlace.adType == placeType.adType) {
            existing
        } else {
            // Any type other than banner, native or app-open gets a RewardedAdHolder.
            val newAd = when (placeType.adType) {
                BannerAdType.INSTANCE -> BannerAdHolder(placeType)
                NativeAdType.INSTANCE -> NativeAdHolder(placeType)
                AppOpenAdType.INSTANCE -> AppOpenAdHolder(placeType)
                else -> RewardedAdHolder(placeType)
            }
            adsByPlaceType[placeType.placeName] = newAd
            newAd
        }
        // The place is overwritten even on reuse, so unit id, size and collapsible flag follow the
        // latest config.
        ad.adPlace = placeType
        return ad
    }
    
    /**
     * Unlike getOrCreateBannerAd, an existing holder is returned whatever the config's ad type is;
     * only its adPlace is refreshed.
     */
    fun getOrCreateFullScreenAd(placeType: AdPlace): AdHolder {
        val existing = adsByPlaceName[placeType.adUnitId]
        val holder = existing ?: when (placeType.adType) {
            RewardedAdType.INSTANCE -> RewardedAdHolder(placeType)
            InterstitialAdType.INSTANCE -> InterstitialAdHolder(placeType)
            RewardedInterstitialAdType.INSTANCE -> RewardedInterstitialAdHolder(placeType)
            else -> RewardedAdHolder(placeType)
        }
        adsByPlaceName[placeType.adUnitId] = holder
        holder.adPlace = placeType
        return holder
    }
    
    /**
     * Used when a show finds no loaded ad: Closed is always emitted for the place so a waiting
     * screen can move on, and a new load starts only when none is already in flight.
     */
    fun showAd(activity: Activity, placeHolder: AdHolder) {
        val adHolder = placeHolder
        val placeName = adHolder.adPlace.placeName
        if (adHolder.isLoading) {
            loadAdAsync(placeName)
        } else {
            // Passing isNow false leaves the holder's isShowing flag untouched.
            loadAd(activity, placeName, false)
            loadAdAsync(placeName)
        }
    }
    
    /**
     * Checks run in order (ads removed, click cool-down, then the place's remote config), and any
     * one of them blocks.
     */
    fun isAdBlocked(adPlaceName: PlaceName): Boolean {
        if (MyApplication.appState.didRemoveAds) return true
        // Too many clicks moved the click window's start past now (handleAdClick): blocked until then.
        if (appPref.lastAdTimestampSeconds > System.currentTimeMillis() / 1000) return true
        val config = remoteConfigRepository.getAdPlaceConfig(adPlaceName)
        // Blocked when the unit id is empty or whitespace, the place is disabled, or its type is
        // NoneAdType.
        return if (config.adUnitId.isBlank() || !config.isEnable || config.adType is NoneAdType) true else false
    }
    
    /**
     * Fills the change-language screen's bottom anchor with a native ad or a banner, as remote
     * config says, and reports each step on nativeFlow. It emits Loading while a request runs,
     * NativeLoaded or BannerLoaded when an ad is ready, and Hidden when the place is blocked or
     * the activity is gone. Any other configured type does nothing.
     */
    fun loadBottomAd(activity: Activity) {
        val placeName = PlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM
        val config = remoteConfigRepository.getAdPlaceConfig(placeName)
        // The holder class matches the config type, which the casts below depend on.
        val adHolder = getOrCreateBannerAd(config)
        
        if (config.adType is NativeAdType) {
            val holder = adHolder as NativeAdHolder
            val placeType = holder.adPlace.placeName
            if (isAdBlocked(placeType)) {
                trackAdEvent(placeType)
                holder.clear()
                return
            }
            val place = holder.adPlace as NativeAdPlace
            
            val adLayout = holder.nativeAd
            // A native ad already held is emitted again at once without a new request, so
            // returning to the screen reuses it.
            if (adLayout != null) {
                scope.launch { nativeEvents.emit(NativeEvent.NativeLoaded(adLayout, place)) }
            } else if (activity.isDestroyed || !activity.isAlive()) {
                trackAdEvent(placeType)
                holder.clear()
            } else {
                scope.launch { nativeEvents.emit(NativeEvent.Loading(placeType, NativeAdType.INSTANCE, place.bannerNativeSize)) }
                // A call while a request is pending only emits Loading again; the pending success
                // callback later emits NativeLoaded to collectors.
                if (!holder.isLoading) {
                    holder.isLoading = true
                    // Debuggable builds use a fixed unit id in place of the configured one, here
                    // and in every loader below.
                    val adUnitId = if (context.isDebuggable()) {
                        "ca-app-pub-3940256099942544/2247696110"
                    } else {
                        holder.adPlace.adUnitId
                    }
                    val builder = AdLoader.Builder(activity, adUnitId)
                    // On success the flag is cleared and the ad cached in the holder before
                    // NativeLoaded is emitted, so the next call takes the reuse branch.
                    builder.forNativeAd { nativeAd ->
                        holder.isLoading = false
                        holder.nativeAd = nativeAd
                        scope.launch { nativeEvents.emit(NativeEvent.NativeLoaded(nativeAd, place)) }
                    }
                    // NativeLoadCallback receives this place's AdListener events, such as a failed
                    // load, together with this manager and the holder.
                    builder.withAdListener(NativeLoadCallback(placeType, this, holder))
                    // The request asks for custom mute-this-ad and puts the AdChoices icon in the
                    // top-right corner.
                    val nativeAdOptions = NativeAdOptions.Builder()
                        .setRequestCustomMuteThisAd(true)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                    builder.withNativeAdOptions(nativeAdOptions)
                    val adLoader = builder.build()
                    adLoader.loadAd(buildAdRequest())
                }
            }
        } else if (config.adType is BannerAdType) {
            val holder = adHolder as BannerAdHolder
            val placeType = holder.adPlace.placeName
            if (isAdBlocked(placeType)) {
                trackAdEvent(placeType)
                holder.clear()
                return
            }
            val place = holder.adPlace as BannerAdPlace
            
            val adView = holder.bannerAd
            // A cached banner is reused only while it has no parent view; a banner still attached
            // elsewhere goes on to the activity check and, when not loading, a fresh AdView.
            if (adView != null && (adView.parent == null)) {
                scope.launch { nativeEvents.emit(NativeEvent.BannerLoaded(adView, place)) }
            } else if (activity.isDestroyed || !activity.isAlive()) {
                trackAdEvent(placeType)
                holder.clear()
            } else {
                // While a banner loads, the event always carries the small banner size.
                scope.launch { nativeEvents.emit(NativeEvent.Loading(placeType, BannerAdType.INSTANCE, SmallBannerSize.INSTANCE)) }
                if (!holder.isLoading) {
                    holder.isLoading = true
                    val adUnitId = if (context.isDebuggable()) {
                        "ca-app-pub-3940256099942544/6300978111"
                    } else {
                        holder.adPlace.adUnitId
                    }
                    // Banner width in dp: window width without the system bars
                    val adSize = if (Build.VERSION.SDK_INT >= 30) {
                        val windowMetrics = activity.windowManager.getCurrentWindowMetrics()
                        val bounds = windowMetrics.bounds
                        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                        // Example: a 1080 px window with no side insets at density 2.75 gives 1080
                        // / 2.75 = 392.7, truncated to 392 dp.
                        val adWidthPixels = bounds.width() - (insets.left + insets.right)
                        (adWidthPixels / activity.resources.displayMetrics.density).toInt()
                    } else {
                        val displayMetrics = DisplayMetrics()
                        activity.windowManager.getDefaultDisplay().getMetrics(displayMetrics)
                        val decorView = activity.window.decorView
                        val insets = decorView.rootWindowInsets
                        // rootWindowInsets is null before the decor view is attached; in that case
                        // the full display width is used.
                        val adWidthPixels = if (insets == null) {
                            displayMetrics.widthPixels
                        } else {
                            val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, decorView)
                                .getInsets(WindowInsetsCompat.Type.systemBars())
                            displayMetrics.widthPixels - (insetsCompat.left + insetsCompat.right)
                        }
                        (adWidthPixels / activity.resources.displayMetrics.density).toInt()
                    }
                    // The SDK picks the banner height for this width in the current orientation.
                    val adSizeObj = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adSize)
                    val adView = AdView(activity)
                    adView.setAdUnitId(adUnitId)
                    adView.setAdSize(adSizeObj)
                    adView.setAdListener(BannerAdListener(placeType, this, holder, adView, place))
                    // The view is cached in the holder before its load starts; BannerAdListener
                    // gets the same view, holder and place.
                    holder.bannerAd = adView
                    adView.loadAd(buildAdRequest(place.isCollapsible))
                }
            }
        }
    }
    
    /**
     * Emits Requested with the place's config first, even when the place later turns out blocked.
     * Each full-screen type is checked for a block and emits Skipped instead of loading; other
     * types load nothing.
     */
    fun loadAd(activity: Activity, adPlaceName: PlaceName, isNow: Boolean) {
        val adConfig = remoteConfigRepository.getAdPlaceConfig(adPlaceName)
        scope.launch { rewardedEvents.emit(RewardedEvent.Requested(adConfig)) }
        
        val adHolder = getOrCreateFullScreenAd(adConfig)
        if (isNow) {
            adHolder.isShowing = false
        }
        
        if (adConfig.adType is RewardedAdType) {
            if (isAdBlocked(adPlaceName)) {
                trackSkippedAd(adPlaceName)
                return
            }
            // The casts rely on the holder class that getOrCreateFullScreenAd chose when the
            // holder was first created for this unit id.
            loadRewarded(activity, adHolder as RewardedAdHolder)
        } else if (adConfig.adType is RewardedInterstitialAdType) {
            if (isAdBlocked(adPlaceName)) {
                trackSkippedAd(adPlaceName)
                return
            }
            loadAppOpen(activity, adHolder as RewardedInterstitialAdHolder)
        } else if (adConfig.adType is InterstitialAdType) {
            if (isAdBlocked(adPlaceName)) {
                trackSkippedAd(adPlaceName)
                return
            }
            loadInterstitial(activity, adHolder as InterstitialAdHolder)
        }
    }
    
    fun loadInterstitial(activity: Activity, adHolder: InterstitialAdHolder) {
        // An ad already held means nothing to load, so each holder keeps a single ad; loadRewarded
        // and loadAppOpen open with the same two guards.
        if (adHolder.interstitialAd != null) return
        
        if (adHolder.isLoading) return
        // Set before the asynchronous load, so a second call returns at the guard above until the
        // load callback has run.
        adHolder.isLoading = true
        
        val callbacks = AdCallbackHandler(adHolder, this, activity, 0)
        
        val adLoadCallback = InterstitialLoadCallback(adHolder, this, callbacks, activity)
        val adUnitId = if (context.isDebuggable()) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            adHolder.adPlace.adUnitId
        }
        InterstitialAd.load(activity, adUnitId, buildAdRequest(), adLoadCallback)
    }
    
    fun loadRewarded(activity: Activity, adHolder: RewardedAdHolder) {
        if (adHolder.rewardedAd != null) return
        
        if (adHolder.isLoading) return
        adHolder.isLoading = true
        
        val callbacks = AdCallbackHandler(adHolder, this, activity, 1)
        
        val adLoadCallback = RewardedCallback(adHolder, this, callbacks, activity, 0)
        val adUnitId = if (context.isDebuggable()) {
            "ca-app-pub-3940256099942544/5224354917"
        } else {
            adHolder.adPlace.adUnitId
        }
        RewardedAd.load(activity, adUnitId, buildAdRequest(), adLoadCallback)
    }
    
    fun loadAppOpen(activity: Activity, adHolder: RewardedInterstitialAdHolder) {
        if (adHolder.rewardedInterstitialAd != null) return
        
        if (adHolder.isLoading) return
        adHolder.isLoading = true
        
        val callbacks = AdCallbackHandler(adHolder, this, activity, 2)
        
        val adLoadCallback = RewardedInterstitialLoadCallback(adHolder, this, callbacks, activity)
        val adUnitId = if (context.isDebuggable()) {
            "ca-app-pub-3940256099942544/5354046379"
        } else {
            adHolder.adPlace.adUnitId
        }
        RewardedInterstitialAd.load(activity, adUnitId, buildAdRequest(), adLoadCallback)
    }
    
    /**
     * With no loaded ad this falls back to showAd. A loaded ad is still held back, and only Closed
     * is emitted, when the place obeys the interval and either too few seconds have passed since
     * AdState.lastLoadTime or shownCount has reached adsPerSession.
     */
    fun showInterstitial(activity: Activity, adHolder: InterstitialAdHolder) {
        val ad = adHolder.interstitialAd
        if (ad == null) {
            showAd(activity, adHolder)
        } else {
            val adPlace = adHolder.adPlace
            var isCapped = false
            // Skip the ad while the minimum interval has not passed or the show limit is reached
            if (!adPlace.isIgnoreInterval) {
                val fullScreenAdConfig = remoteConfigRepository.getInterstitialAdConfig()
                // Example: timeInterval 30, lastLoadTime 1000 and now 1020 give 20 < 30, so the
                // show is capped and the ad stays in the holder.
                if (System.currentTimeMillis() / 1000 - AdState.lastLoadTime < fullScreenAdConfig.timeInterval ||
                    AdState.shownCount >= fullScreenAdConfig.adsPerSession
                ) {
                    isCapped = true
                }
            }
            if (isCapped) {
                loadAdAsync(adHolder.adPlace.placeName)
            } else {
                ad.show(activity)
            }
        }
    }
    
    /**
     * The splash's own full-screen ad (ACTION_OPEN_APP): shown when it is a loaded interstitial. A Closed
     * event for the place follows either way, so the splash moves on.
     */
    fun showInterstitial(activity: Activity) {
        val placeName = PlaceName.ACTION_OPEN_APP
        // A blocked place gets no holder, and a place configured as another type gets a holder
        // that isn't an interstitial; both fall through to the Closed event.
        val holder = if (isAdBlocked(placeName)) null else getOrCreateFullScreenAd(remoteConfigRepository.getAdPlaceConfig(placeName))
        if (holder is InterstitialAdHolder) showInterstitial(activity, holder) else loadAdAsync(placeName)
    }

    fun showRewarded(activity: Activity, adHolder: RewardedAdHolder) {
        val ad = adHolder.rewardedAd
        if (ad == null) {
            showAd(activity, adHolder)
        } else {
            // Reset before the show so only the reward callback marks the reward; if that callback
            // never fires, the flag stays false and amount keeps its old value.
            adHolder.isEarnedReward = false
            ad.show(activity) { reward ->
                adHolder.isEarnedReward = true
                adHolder.amount = reward.amount
            }
        }
    }
    
    fun showRewardedInterstitial(activity: Activity, adHolder: RewardedInterstitialAdHolder) {
        val ad = adHolder.rewardedInterstitialAd
        if (ad == null) {
            showAd(activity, adHolder)
        } else {
            // Same reward bookkeeping as showRewarded.
            adHolder.isEarnedReward = false
            ad.show(activity) { reward ->
                adHolder.isEarnedReward = true
                adHolder.amount = reward.amount
            }
        }
    }
    
    fun loadAdsAsync(placeName: PlaceName, isEarnedReward: Boolean, rewardAmount: Int) {
        scope.launch { interstitialEvents.emit(InterstitialEvent.LoadResult(placeName, isEarnedReward, rewardAmount)) }
    }
    
    /**
     * Emits Closed for the place; showAd, both showInterstitial paths and onShowFailed use it to
     * release a screen waiting on that place.
     */
    fun loadAdAsync(adPlaceName: PlaceName) {
        scope.launch { interstitialEvents.emit(InterstitialEvent.Closed(adPlaceName)) }
    }
    
    /**
     * Emits Skipped; loadAd uses it when a place is blocked, and onShowFailed uses it too.
     */
    fun trackSkippedAd(adPlaceName: PlaceName) {
        scope.launch { interstitialEvents.emit(InterstitialEvent.Skipped(adPlaceName)) }
    }
    
    /**
     * Emits Hidden on nativeFlow, telling collectors the slot has no ad; loadBottomAd and
     * onNativeLoadFailed use it.
     */
    fun trackAdEvent(adPlaceName: PlaceName) {
        scope.launch { nativeEvents.emit(NativeEvent.Hidden(adPlaceName)) }
    }
    
    fun onLoadFailed(adPlaceName: PlaceName) {
        scope.launch { rewardedEvents.emit(RewardedEvent.LoadFailed(adPlaceName)) }
    }
    
    /** A show that waited for the load cannot happen: reported as a failed show. */
    fun onShowFailed(adPlaceName: PlaceName) {
        // Both Skipped and Closed are emitted for the place, each from its own coroutine.
        trackSkippedAd(adPlaceName)
        loadAdAsync(adPlaceName)
    }
    
    fun onNativeLoadFailed(adPlaceName: PlaceName) {
        trackAdEvent(adPlaceName)
    }
    
    // Counts ad clicks and blocks ads for a while once the configured limit is reached
    fun handleAdClick() {
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        val remoteConfigSource = remoteConfigRepository.remoteConfigService
        val firebaseRemoteConfig = remoteConfigSource.getConfig()
        val moshi = remoteConfigSource.moshi
        // A parsing exception yields null, so malformed remote JSON falls back to the defaults
        // below.
        val preventAdClickModel: PreventAdClickConfigModel? = try {
            val jsonString = firebaseRemoteConfig.getString(RemoteConfigKeys.PREVENT_AD_CLICK)
            if (!jsonString.isBlank()) {
                moshi.adapter(PreventAdClickConfigModel::class.java).fromJson(jsonString)
            } else null
        } catch (e: Exception) {
            null
        }
        // Defaults apply when the key is blank, parsing fails or a field is null: 6 clicks per
        // 120-second window, then 1800 seconds without ads.
        val config = if (preventAdClickModel == null) {
            PreventAdClickConfig(6, 120L, 1800L)
        } else {
            PreventAdClickConfig(
                preventAdClickModel.maxAdClickPerSession ?: 6,
                preventAdClickModel.timePerSession ?: 120L,
                preventAdClickModel.timeDisableAdsWhenReachedMaxAdClick ?: 1800L
            )
        }
        
        // This one stored value is both the start of the click window and, after the limit is hit,
        // the end of the block.
        val lastAdTimestamp = appPref.lastAdTimestampSeconds
        
        // A click after the window has expired starts a new window counted from 1; a click during
        // a block gives a negative difference, so it is added to the count.
        if (currentTimeSeconds - lastAdTimestamp >= config.timePerSession) {
            appPref.adCounterWithinIntervalHours = 1
            appPref.lastAdTimestampSeconds = currentTimeSeconds
        } else {
            appPref.adCounterWithinIntervalHours = appPref.adCounterWithinIntervalHours + 1
        }
        
        // Example with defaults: six clicks at 0, 10, … 50 s reach 6 >= 6, so the timestamp
        // becomes 50 + 1800 = 1850, the counter resets to 0, and isAdBlocked refuses every place
        // until then.
        if (appPref.adCounterWithinIntervalHours >= config.maxAdClickPerSession) {
            appPref.lastAdTimestampSeconds = currentTimeSeconds + config.timeDisableAdsWhenReachedMaxAdClick
            appPref.adCounterWithinIntervalHours = 0
            canShowAdsState.value = false
        }
    }
}
