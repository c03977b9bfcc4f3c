/*
 * Reads app, splash-screen and ad settings from Firebase Remote Config and turns them into
 * ads.model objects. Each getter takes the FirebaseRemoteConfig and the Moshi instance from the
 * injected ConfigRepository. It reads one string key (three for ad places), parses the value as
 * JSON with Moshi, and builds the result from the parsed model, with a fixed default for every
 * missing field. A blank value, malformed JSON or a parse that yields no model falls back to a
 * whole default object, so parse errors never reach callers. Nothing is cached: every call reads
 * and parses the current config again.
 */
package app.remoteconfig;

import app.configkey.AppConfigKey;
import app.configkey.AppOpenAdConfigKey;
import app.configkey.InterstitialAdConfigKey;
import app.configkey.PrimaryAdPlacesKey;
import app.configkey.SecondaryAdPlacesKey;
import app.configkey.SplashScreenConfigKey;
import app.configkey.TertiaryAdPlacesKey;
import app.domain.RemoteConfigSource;
import app.mapper.AdPlaceModelMapper;
import app.mapper.AppConfigModelMapper;
import app.mapper.AppOpenAdConfigModelMapper;
import app.mapper.BannerAdConfigModelMapper;
import app.mapper.InterstitialAdConfigModelMapper;
import app.mapper.InterstitialRewardedAdConfigModelMapper;
import app.mapper.NativeAdConfigModelMapper;
import app.mapper.PreventAdClickConfigModelMapper;
import app.mapper.RequestConsentConfigModelMapper;
import app.mapper.RewardedAdConfigModelMapper;
import app.mapper.SplashScreenConfigModelMapper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.garsanex.textonphoto.common.config.data.model.AdPlaceModel;
import com.garsanex.textonphoto.common.config.data.model.AppConfigModel;
import com.garsanex.textonphoto.common.config.data.model.AppOpenAdConfigModel;
import com.garsanex.textonphoto.common.config.data.model.InterstitialAdConfigModel;
import com.garsanex.textonphoto.common.config.data.model.SplashScreenConfigModel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import ads.model.AdPlace;
import ads.model.AdType;
import ads.model.AdTypeCompanion;
import ads.model.AnchoredBannerType;
import ads.model.AppConfig;
import ads.model.AppOpenAdPlace;
import ads.model.AppOpenAdType;
import ads.model.AppOpenAdTypeConfig;
import ads.model.BannerAdPlace;
import ads.model.BannerAdType;
import ads.model.BannerSize;
import ads.model.AdPlaceBase;
import ads.model.InterstitialAdPlace;
import ads.model.InterstitialAdType;
import ads.model.InterstitialAdTypeConfig;
import ads.model.MediumBannerSize;
import ads.model.MediumCtaTopBannerSize;
import ads.model.NativeAdPlace;
import ads.model.NativeAdType;
import ads.model.NoneAdPlace;
import ads.model.NoneAdType;
import ads.model.PlaceName;
import ads.model.RewardedAdType;
import ads.model.RewardedInterstitialAdPlace;
import ads.model.RewardedInterstitialAdType;
import ads.model.RewardedVideoAdPlace;
import ads.model.SmallBannerSize;
import ads.model.SmallCtaTopBannerSize;
import ads.model.SmallForPopupBannerSize;
import ads.model.SmallLongBannerSize;
import ads.model.SplashScreenConfig;
import ads.model.AdPlaceNone;

import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * Provided as one shared instance by the injection framework, so the flow, scope and flag below
 * are shared by everyone who injects it.
 */
@Singleton
public final class RemoteConfigRepository implements RemoteConfigSource {

    /**
     * Mappers for the matching getters; each getter touches its mapper only through getClass() and
     * writes the field mapping inline.
     */
    public final AppConfigModelMapper appConfigMapper;
    public final PreventAdClickConfigModelMapper preventAdClickMapper;
    public final SplashScreenConfigModelMapper splashScreenMapper;
    public final AdPlaceModelMapper adPlaceMapper;
    public final RequestConsentConfigModelMapper requestConsentMapper;
    public final InterstitialAdConfigModelMapper interstitialAdMapper;
    public final AppOpenAdConfigModelMapper appOpenAdMapper;
    /**
     * Mutable holder typed as Object that starts at null; remoteConfigFlow below exposes the same
     * state as a read-only StateFlow.
     */
    public final MutableStateFlow<Object> remoteConfigStore;
    public final StateFlow<Object> remoteConfigFlow;
    /**
     * Scope on the main dispatcher with a supervisor job, so a failing child coroutine does not
     * cancel its siblings or the scope itself.
     */
    public final CoroutineScope scope;
    public boolean loaded;
    /**
     * Supplies both the FirebaseRemoteConfig through getConfig() and the Moshi instance through
     * its moshi field, which every getter uses.
     */
    public final ConfigRepository remoteConfigService;

    // creates the companion instance
    static {
        new ConfigUtils(0);
    }

    /**
     * Each argument is null-checked before any field is assigned, so a null dependency fails at
     * construction rather than on the first getter call.
     */
    @Inject
    public RemoteConfigRepository(
        AppConfigModelMapper appConfigModelMapper,
        PreventAdClickConfigModelMapper preventAdClickConfigModelMapper,
        SplashScreenConfigModelMapper splashScreenConfigModelMapper,
        AdPlaceModelMapper adPlaceModelMapper,
        BannerAdConfigModelMapper bannerAdConfigModelMapper,
        NativeAdConfigModelMapper nativeAdConfigModelMapper,
        InterstitialAdConfigModelMapper interstitialAdConfigModelMapper,
        InterstitialRewardedAdConfigModelMapper interstitialRewardedAdConfigModelMapper,
        RewardedAdConfigModelMapper rewardedAdConfigModelMapper,
        AppOpenAdConfigModelMapper appOpenAdConfigModelMapper,
        RequestConsentConfigModelMapper requestConsentConfigModelMapper,
        ConfigRepository remoteConfigService
    ) {
        Intrinsics.checkNotNullParameter(appConfigModelMapper, "appConfigModelMapper");
        Intrinsics.checkNotNullParameter(preventAdClickConfigModelMapper, "preventAdClickConfigModelMapper");
        Intrinsics.checkNotNullParameter(splashScreenConfigModelMapper, "splashScreenConfigModelMapper");
        Intrinsics.checkNotNullParameter(adPlaceModelMapper, "adPlaceModelMapper");
        Intrinsics.checkNotNullParameter(bannerAdConfigModelMapper, "bannerAdConfigModelMapper");
        Intrinsics.checkNotNullParameter(nativeAdConfigModelMapper, "nativeAdConfigModelMapper");
        Intrinsics.checkNotNullParameter(interstitialAdConfigModelMapper, "interstitialAdConfigModelMapper");
        Intrinsics.checkNotNullParameter(interstitialRewardedAdConfigModelMapper, "interstitialRewardedAdConfigModelMapper");
        Intrinsics.checkNotNullParameter(rewardedAdConfigModelMapper, "rewardedAdConfigModelMapper");
        Intrinsics.checkNotNullParameter(appOpenAdConfigModelMapper, "appOpenAdConfigModelMapper");
        Intrinsics.checkNotNullParameter(requestConsentConfigModelMapper, "requestConsentConfigModelMapper");
        Intrinsics.checkNotNullParameter(remoteConfigService, "remoteConfigService");
        this.appConfigMapper = appConfigModelMapper;
        this.preventAdClickMapper = preventAdClickConfigModelMapper;
        this.splashScreenMapper = splashScreenConfigModelMapper;
        this.adPlaceMapper = adPlaceModelMapper;
        this.interstitialAdMapper = interstitialAdConfigModelMapper;
        this.appOpenAdMapper = appOpenAdConfigModelMapper;
        this.requestConsentMapper = requestConsentConfigModelMapper;
        this.remoteConfigService = remoteConfigService;
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        // a null initial value is stored as the flow's null marker
        Object initialValue = null;
        this.remoteConfigStore = StateFlowKt.MutableStateFlow(initialValue);
        this.remoteConfigFlow = FlowKt.asStateFlow(this.remoteConfigStore);
    }

    /**
     * Returns the app version settings parsed from AppConfigKey's value, or a fixed default when
     * that value is blank, not valid JSON, or not an AppConfigModel.
     */
    public final AppConfig getAppConfig() {
        AppConfigModel appConfigModel;
        Object value;
        Object value2;
        ConfigRepository configRepository = this.remoteConfigService;
        FirebaseRemoteConfig config = configRepository.getConfig();
        Moshi moshi = configRepository.moshi;
        AppConfigKey appConfigKey = AppConfigKey.INSTANCE;
        // The checks below pick a typed getter for String and primitive targets; AppConfigModel is
        // none of these classes, so control always reaches the JSON branch.
        KClass lineHolder = Reflection.getOrCreateKotlinClass(AppConfigModel.class);
        if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(String.class))) {
            value = config.getString(appConfigKey.getKey());
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = Integer.valueOf((int) config.getLong(appConfigKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = Boolean.valueOf(config.getBoolean(appConfigKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = Float.valueOf((float) config.getDouble(appConfigKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            value = Double.valueOf(config.getDouble(appConfigKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = Long.valueOf(config.getLong(appConfigKey.getKey()));
        } else {
            try {
                String s = config.getString(appConfigKey.getKey());
                // isBlank ^ true means "not blank"; an empty or whitespace-only value skips
                // parsing and yields null.
                if (StringsKt.isBlank(s) ^ true) {
                    value2 = moshi.adapter(AppConfigModel.class).fromJson(s);
                } else {
                    value2 = null;
                }
            } catch (Exception e) {
                // Malformed JSON or any other parse error is swallowed and treated like a missing
                // value, which leads to the default config below.
                value2 = null;
            }

            value = value2;
        }

        // The instanceof test also turns every null outcome (blank input, JSON null or a caught
        // failure) into null.
        appConfigModel = value instanceof AppConfigModel ? (AppConfigModel) value : null;

        if (appConfigModel == null) {
            // The whole default differs from the per-field defaults below: a blank value gives
            // ("1.5", false, false, false), while a parsed model with every field null gives ("",
            // false, true, false).
            return new AppConfig("1.5", false, false, false);
        } else {
            AppConfigModelMapper appConfigModelMapper = this.appConfigMapper;
            // getClass() only makes a null mapper throw; the mapping itself happens inline here.
            appConfigModelMapper.getClass();
            // Each null field falls back on its own, so a model with only enabled set to true
            // gives ("", true, true, false).
            return new AppConfig(
                appConfigModel.version == null ? "" : appConfigModel.version,
                appConfigModel.enabled == null ? false : appConfigModel.enabled,
                appConfigModel.available == null ? true : appConfigModel.available,
                appConfigModel.required == null ? false : appConfigModel.required
            );
        }
    }

    /**
     * Follows the same read, parse and default path as getAppConfig, for
     * SplashScreenConfigKey.KEY; each branch touches INSTANCE before reading the static KEY.
     */
    public final SplashScreenConfig getSplashScreenConfig() {
        SplashScreenConfigModelMapper splashScreenModelMapper;
        SplashScreenConfigKey splashScreenKey;
        SplashScreenConfigModel splashScreenConfigModel;
        Object value;
        Object value2;
        ConfigRepository configRepository = this.remoteConfigService;
        FirebaseRemoteConfig config = configRepository.getConfig();
        Moshi moshi = configRepository.moshi;
        KClass lineHolder = Reflection.getOrCreateKotlinClass(SplashScreenConfigModel.class);
        if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(String.class))) {
            splashScreenKey = SplashScreenConfigKey.INSTANCE;
            splashScreenKey.getClass();
            value = config.getString(SplashScreenConfigKey.KEY);
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            splashScreenKey = SplashScreenConfigKey.INSTANCE;
            splashScreenKey.getClass();
            value = Integer.valueOf((int) config.getLong(SplashScreenConfigKey.KEY));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            splashScreenKey = SplashScreenConfigKey.INSTANCE;
            splashScreenKey.getClass();
            value = Boolean.valueOf(config.getBoolean(SplashScreenConfigKey.KEY));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            splashScreenKey = SplashScreenConfigKey.INSTANCE;
            splashScreenKey.getClass();
            value = Float.valueOf((float) config.getDouble(SplashScreenConfigKey.KEY));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            splashScreenKey = SplashScreenConfigKey.INSTANCE;
            splashScreenKey.getClass();
            value = Double.valueOf(config.getDouble(SplashScreenConfigKey.KEY));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            splashScreenKey = SplashScreenConfigKey.INSTANCE;
            splashScreenKey.getClass();
            value = Long.valueOf(config.getLong(SplashScreenConfigKey.KEY));
        } else {
            // Only this JSON branch can run, because SplashScreenConfigModel matches none of the
            // String or primitive classes tested above.
            try {
                splashScreenKey = SplashScreenConfigKey.INSTANCE;
                splashScreenKey.getClass();
                String s = config.getString(SplashScreenConfigKey.KEY);
                if (StringsKt.isBlank(s) ^ true) {
                    value2 = moshi.adapter(SplashScreenConfigModel.class).fromJson(s);
                } else {
                    value2 = null;
                }
            } catch (Exception e) {
                value2 = null;
            }

            value = value2;
        }

        splashScreenConfigModel = value instanceof SplashScreenConfigModel ? (SplashScreenConfigModel) value : null;

        if (splashScreenConfigModel == null) {
            // Whole default when nothing was parsed: 30 and 5 for the first two waits,
            // AppOpenAdType, 5 for the progress wait, retry on with at most 10 attempts and a
            // fixed delay of 1000, and loading before EU consent allowed.
            return new SplashScreenConfig(30L, 5L, AppOpenAdType.INSTANCE, 5L, true, 10, 1000L, true);
        } else {
            SplashScreenConfigModel model = splashScreenConfigModel;
            splashScreenModelMapper = this.splashScreenMapper;
            splashScreenModelMapper.getClass();
            // Each null field below takes the same number as the whole default, so a blank value
            // and an all-null model differ only in how the ad type is obtained.
            long maxDuration = model.getMaxTimeToWaitAppOpenAd() == null ? 30L : model.getMaxTimeToWaitAppOpenAd();
            long minDuration = model.getTimeSkipAppOpenAdWhenNotAvailable() == null ? 5L : model.getTimeSkipAppOpenAdWhenNotAvailable();
            String adTypeKey = model.getAdType();
            // A missing adType is replaced by AppOpenAdType's key before the lookup, so it goes
            // through AdTypeCompanion.fromKey like a configured key would.
            if (adTypeKey == null) {
                AppOpenAdType.INSTANCE.getClass();
                adTypeKey = AppOpenAdType.KEY;
            }

            return new SplashScreenConfig(
                maxDuration,
                minDuration,
                AdTypeCompanion.fromKey(adTypeKey),
                model.getMinTimeWaitProgressBeforeShowAd() == null ? 5L : model.getMinTimeWaitProgressBeforeShowAd(),
                model.isEnableRetry() == null ? true : model.isEnableRetry(),
                model.getMaxRetryCount() == null ? 10 : model.getMaxRetryCount(),
                model.getRetryFixedDelay() == null ? 1000L : model.getRetryFixedDelay(),
                model.isLoadBeforeEuConsent() == null ? true : model.isLoadBeforeEuConsent()
            );
        }
    }

    /**
     * Returns the ad place configured for adPlaceName, built from the JSON arrays under the
     * primary, secondary and tertiary ad-place keys, or NoneAdPlace(0) when no entry maps to that
     * name.
     */
    public final AdPlace getAdPlaceConfig(PlaceName adPlaceName) {
        Intrinsics.checkNotNullParameter(adPlaceName, "adPlaceName");
        // Collects raw models from all three keys in the order primary, secondary, tertiary; that
        // order decides which entry wins when names repeat.
        ArrayList adPlaceModelList = new ArrayList();
        ConfigRepository configRepository = this.remoteConfigService;
        FirebaseRemoteConfig values = configRepository.getConfig();
        Moshi moshi = configRepository.moshi;
        Object value;
        // Each key is read inside its own try, so a blank or malformed value under one key adds
        // nothing but does not drop the entries of the other keys.
        try {
            PrimaryAdPlacesKey placesKey = PrimaryAdPlacesKey.INSTANCE;
            placesKey.getClass();
            String s = values.getString(PrimaryAdPlacesKey.KEY);
            // Keeps s only when it is not blank; a blank string becomes null, and the key then
            // contributes an empty list.
            if ((StringsKt.isBlank(s) ^ true ? s : null) != null) {
                // The adapter is for List<AdPlaceModel>, so the value must be a JSON array; a
                // single object or any other shape throws and is caught as an empty list.
                JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, AdPlaceModel.class));
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
                value = (List) adapter.fromJson(s);
                // fromJson returns null for the JSON literal null; that case also becomes an empty
                // list, so addAll never receives null.
                if (value == null) {
                    value = EmptyList.INSTANCE;
                }
            } else {
                value = EmptyList.INSTANCE;
            }
        } catch (Exception e) {
            value = EmptyList.INSTANCE;
        }

        // Adding EmptyList changes nothing, so a key that failed simply contributes no entries.
        adPlaceModelList.addAll((Collection) value);
        values = configRepository.getConfig();
        try {
            SecondaryAdPlacesKey placesKey = SecondaryAdPlacesKey.INSTANCE;
            placesKey.getClass();
            String s = values.getString(SecondaryAdPlacesKey.KEY);
            if ((StringsKt.isBlank(s) ^ true ? s : null) != null) {
                JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, AdPlaceModel.class));
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
                value = (List) adapter.fromJson(s);
                if (value == null) {
                    value = EmptyList.INSTANCE;
                }
            } else {
                value = EmptyList.INSTANCE;
            }
        } catch (Exception e) {
            value = EmptyList.INSTANCE;
        }

        adPlaceModelList.addAll((Collection) value);
        values = configRepository.getConfig();
        try {
            TertiaryAdPlacesKey placesKey = TertiaryAdPlacesKey.INSTANCE;
            placesKey.getClass();
            String s = values.getString(TertiaryAdPlacesKey.KEY);
            if ((StringsKt.isBlank(s) ^ true ? s : null) != null) {
                JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, AdPlaceModel.class));
                Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
                value = (List) adapter.fromJson(s);
                if (value == null) {
                    value = EmptyList.INSTANCE;
                }
            } else {
                value = EmptyList.INSTANCE;
            }
        } catch (Exception e) {
            value = EmptyList.INSTANCE;
        }

        adPlaceModelList.addAll((Collection) value);
        // Every collected model is mapped, not just the requested one, so the work per call grows
        // with the total number of entries across all three keys.
        ArrayList<AdPlace> mappedAdPlaceModelList = new ArrayList<>(adPlaceModelList.size());

        Iterator iterator = adPlaceModelList.iterator();
        while (iterator.hasNext()) {
            AdPlaceModel adPlaceModel = (AdPlaceModel) iterator.next();
            AdPlaceModelMapper adPlaceModelMapper = this.adPlaceMapper;
            adPlaceModelMapper.getClass();
            Intrinsics.checkNotNullParameter(adPlaceModel, "model");
            // A missing placeName becomes "", which matches only if some PlaceName has an empty
            // key; otherwise the entry ends up as PlaceName.NONE.
            String key = adPlaceModel.placeName;
            if (key == null) {
                key = "";
            }

            PlaceName placeName;
            // Any exception during the lookup also yields NONE.
            try {
                placeName = PlaceName.NONE;
                // Linear scan of the PlaceName constants: the first one whose key equals the
                // string wins, and no match leaves NONE, so a misspelt name maps to NONE rather
                // than failing.
                for (PlaceName candidate : PlaceName.values()) {
                    if (Intrinsics.areEqual(candidate.key, key)) {
                        placeName = candidate;
                        break;
                    }
                }
            } catch (Exception e) {
                placeName = PlaceName.NONE;
            }

            // A missing adId becomes an empty string, so every AdPlace constructor below receives
            // a non-null id.
            String adId = adPlaceModel.adId;
            if (adId == null) {
                adId = "";
            }

            String adTypeKey = adPlaceModel.adType;
            if (adTypeKey == null) {
                adTypeKey = "";
            }

            // A missing adType becomes "" before the lookup; the chain below then picks the
            // AdPlace subclass by comparing the result with each AdType singleton.
            AdType adTypeFromKey = AdTypeCompanion.fromKey(adTypeKey);
            // Per-entry defaults when the JSON omits them: the place is disabled, auto-load after
            // dismiss is on, and the interval is not ignored.
            boolean enable = adPlaceModel.enable == null ? false : adPlaceModel.enable;
            boolean autoLoadAfterDismiss = adPlaceModel.autoLoadAfterDismiss == null ? true : adPlaceModel.autoLoadAfterDismiss;
            boolean ignoreInterval = adPlaceModel.ignoreInterval == null ? false : adPlaceModel.ignoreInterval;
            AdPlace mappedAdPlace;
            // The three full-screen types take the same arguments and differ only in the AdPlace
            // subclass that is created.
            if (Intrinsics.areEqual(adTypeFromKey, RewardedAdType.INSTANCE)) {
                mappedAdPlace = new RewardedVideoAdPlace(placeName, adId, enable, adTypeFromKey, autoLoadAfterDismiss, ignoreInterval);
            } else if (Intrinsics.areEqual(adTypeFromKey, RewardedInterstitialAdType.INSTANCE)) {
                mappedAdPlace = new RewardedInterstitialAdPlace(placeName, adId, enable, adTypeFromKey, autoLoadAfterDismiss, ignoreInterval);
            } else if (Intrinsics.areEqual(adTypeFromKey, InterstitialAdType.INSTANCE)) {
                mappedAdPlace = new InterstitialAdPlace(placeName, adId, enable, adTypeFromKey, autoLoadAfterDismiss, ignoreInterval);
            } else if (Intrinsics.areEqual(adTypeFromKey, NativeAdType.INSTANCE)) {
                // The native size is chosen by exact, case-sensitive comparison with each size
                // label; a null, empty or unknown value stays SmallBannerSize, and so does a label
                // that differs only in letter case.
                String sizeKey = adPlaceModel.nativeSize == null ? "" : adPlaceModel.nativeSize;
                BannerSize bannerSize = SmallBannerSize.INSTANCE;
                if (Intrinsics.areEqual(sizeKey, SmallBannerSize.label)) {
                    bannerSize = SmallBannerSize.INSTANCE;
                } else if (Intrinsics.areEqual(sizeKey, SmallCtaTopBannerSize.label)) {
                    bannerSize = SmallCtaTopBannerSize.INSTANCE;
                } else if (Intrinsics.areEqual(sizeKey, SmallLongBannerSize.label)) {
                    bannerSize = SmallLongBannerSize.INSTANCE;
                } else if (Intrinsics.areEqual(sizeKey, SmallForPopupBannerSize.label)) {
                    bannerSize = SmallForPopupBannerSize.INSTANCE;
                } else if (Intrinsics.areEqual(sizeKey, MediumBannerSize.label)) {
                    bannerSize = MediumBannerSize.INSTANCE;
                } else if (Intrinsics.areEqual(sizeKey, MediumCtaTopBannerSize.label)) {
                    bannerSize = MediumCtaTopBannerSize.INSTANCE;
                }

                String backgroundCtaColor = adPlaceModel.backgroundCtaColor;
                // backgroundCtaColor is passed on as given and is null when the JSON omits it.
                mappedAdPlace = new NativeAdPlace(bannerSize, backgroundCtaColor, placeName, adId, enable, adTypeFromKey, autoLoadAfterDismiss, ignoreInterval);
            } else if (Intrinsics.areEqual(adTypeFromKey, BannerAdType.INSTANCE)) {
                String bannerTypeKey = adPlaceModel.bannerType == null ? "" : adPlaceModel.bannerType;
                // Only the anchored key selects AnchoredBannerType; a missing or any other value
                // gives AdPlaceNone, the one other banner type (the standard banner).
                AdPlaceBase bannerType = Intrinsics.areEqual(bannerTypeKey, AnchoredBannerType.label)
                    ? AnchoredBannerType.INSTANCE
                    : AdPlaceNone.INSTANCE;
                // A banner is non-collapsible unless the model sets collapsible to true.
                boolean collapsible = adPlaceModel.collapsible == null ? false : adPlaceModel.collapsible;
                mappedAdPlace = new BannerAdPlace(bannerType, collapsible, placeName, adId, enable, adTypeFromKey, autoLoadAfterDismiss, ignoreInterval);
            } else if (Intrinsics.areEqual(adTypeFromKey, AppOpenAdType.INSTANCE)) {
                // An app-open place gets a timeout of 10000 when the model gives none.
                mappedAdPlace = new AppOpenAdPlace(adPlaceModel.timeout == null ? 10000 : adPlaceModel.timeout, placeName, adId, enable, adTypeFromKey, autoLoadAfterDismiss, ignoreInterval);
            } else {
                // Any AdType other than those handled above and NoneAdType throws
                // NoWhenBranchMatchedException, which nothing here catches, so it leaves this
                // method.
                if (!Intrinsics.areEqual(adTypeFromKey, NoneAdType.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A NONE ad type yields a placeholder place, and the fields read from this entry
                // are dropped.
                mappedAdPlace = new NoneAdPlace(0);
            }

            mappedAdPlaceModelList.add(mappedAdPlace);
        }

        // Finds the first mapped place whose name is the requested enum constant, so an entry from
        // the primary key shadows a later one with the same name.
        Iterator adPlace = mappedAdPlaceModelList.iterator();
        Object match;
        while (true) {
            if (adPlace.hasNext()) {
                value = adPlace.next();
                // Enum constants are compared by reference; entries whose name fell back to NONE
                // can therefore match a request for PlaceName.NONE.
                if (((AdPlace) value).getPlaceName() != adPlaceName) {
                    continue;
                }

                match = value;
                break;
            }

            // No entry matched, which includes the case where all three keys were blank.
            match = null;
            break;
        }

        AdPlace matchedAdPlace = (AdPlace) match;
        // Callers always get a non-null AdPlace; NoneAdPlace(0) stands for "nothing configured for
        // this name".
        return matchedAdPlace == null ? new NoneAdPlace(0) : matchedAdPlace;
    }

    /**
     * Reads the interstitial settings from InterstitialAdConfigKey along the same JSON-or-default
     * path as getAppConfig, assigning the parse result straight to value.
     */
    public final InterstitialAdTypeConfig getInterstitialAdConfig() {
        InterstitialAdConfigModel configModel;
        Object value;
        ConfigRepository configRepository = this.remoteConfigService;
        FirebaseRemoteConfig config = configRepository.getConfig();
        Moshi moshi = configRepository.moshi;
        InterstitialAdConfigKey interstitialKey = InterstitialAdConfigKey.INSTANCE;
        KClass lineHolder = Reflection.getOrCreateKotlinClass(InterstitialAdConfigModel.class);
        if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(String.class))) {
            value = config.getString(interstitialKey.getKey());
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = Integer.valueOf((int) config.getLong(interstitialKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = Boolean.valueOf(config.getBoolean(interstitialKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = Float.valueOf((float) config.getDouble(interstitialKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            value = Double.valueOf(config.getDouble(interstitialKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = Long.valueOf(config.getLong(interstitialKey.getKey()));
        } else {
            try {
                String s = config.getString(interstitialKey.getKey());
                if (StringsKt.isBlank(s) ^ true) {
                    value = moshi.adapter(InterstitialAdConfigModel.class).fromJson(s);
                } else {
                    value = null;
                }
            } catch (Exception e) {
                value = null;
            }

        }

        configModel = value instanceof InterstitialAdConfigModel ? (InterstitialAdConfigModel) value : null;

        if (configModel == null) {
            // The default is disabled, showPercent 50, interval 600 and delay 37; the per-field
            // fallbacks below use the same numbers, so a blank value and an all-null model give
            // identical configs.
            return new InterstitialAdTypeConfig(false, 50, 600L, 37L);
        } else {
            InterstitialAdConfigModelMapper mapper = this.interstitialAdMapper;
            mapper.getClass();
            // A model with enabled true, showPercent 80 and everything else null gives (true, 80,
            // 600, 37).
            return new InterstitialAdTypeConfig(
                configModel.enabled == null ? false : configModel.enabled,
                configModel.showPercent == null ? 50 : configModel.showPercent,
                configModel.interval == null ? 600L : configModel.interval,
                configModel.delay == null ? 37L : configModel.delay
            );
        }
    }

    /**
     * Reads the app-open ad timing from AppOpenAdConfigKey along the same JSON-or-default path.
     */
    public final AppOpenAdTypeConfig getAppOpenAdConfig() {
        AppOpenAdConfigModel configModel;
        Object value;
        ConfigRepository configRepository = this.remoteConfigService;
        FirebaseRemoteConfig config = configRepository.getConfig();
        Moshi moshi = configRepository.moshi;
        AppOpenAdConfigKey appOpenKey = AppOpenAdConfigKey.INSTANCE;
        KClass lineHolder = Reflection.getOrCreateKotlinClass(AppOpenAdConfigModel.class);
        if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(String.class))) {
            value = config.getString(appOpenKey.getKey());
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = Integer.valueOf((int) config.getLong(appOpenKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = Boolean.valueOf(config.getBoolean(appOpenKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = Float.valueOf((float) config.getDouble(appOpenKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            value = Double.valueOf(config.getDouble(appOpenKey.getKey()));
        } else if (Intrinsics.areEqual(lineHolder, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = Long.valueOf(config.getLong(appOpenKey.getKey()));
        } else {
            try {
                String s = config.getString(appOpenKey.getKey());
                if (StringsKt.isBlank(s) ^ true) {
                    value = moshi.adapter(AppOpenAdConfigModel.class).fromJson(s);
                } else {
                    value = null;
                }
            } catch (Exception e) {
                value = null;
            }

        }

        configModel = value instanceof AppOpenAdConfigModel ? (AppOpenAdConfigModel) value : null;

        if (configModel == null) {
            // The default interval is 200 and the expiration 3600, and the same numbers fill any
            // null field below; a model with interval 50 and no expiration gives (50, 3600).
            return new AppOpenAdTypeConfig(200L, 3600L);
        } else {
            AppOpenAdConfigModelMapper mapper = this.appOpenAdMapper;
            mapper.getClass();
            return new AppOpenAdTypeConfig(
                configModel.interval == null ? 200L : configModel.interval,
                configModel.expiration == null ? 3600L : configModel.expiration
            );
        }
    }

}
