/*
 * Copies values from Firebase Remote Config into the process-wide app state: ad unit IDs, show
 * thresholds and session limits go into the shared adConfig, while feature flags and button
 * colours go into appSettings. fetchConfig reads the currently active values without starting a
 * fetch itself. It parses three string-valued ad groups through the converter functions, plus
 * several plain keys, and writes each result in place, so any code reading AppHolder sees the new
 * values once the call returns. Most ad entries use a colon-separated "flag:id[:extra]" string,
 * and only flag "1" assigns anything. The optional callback runs last, after the fetch-finished
 * marker is stored.
 */
package com.garsanex.textonphoto.data.interactor

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import converter.convertToBannerAdResponse
import converter.convertToInterstitialAdResponse
import converter.convertToNativeAdResponse
import app.ads.AppUtils
import app.state.AppState as AppHolder
import app.util.ToastUtils
import java.util.Locale

/**
 * Holds no state of its own; everything it produces lands in the AppHolder singleton. A later call
 * therefore overwrites only the ad fields whose entries are enabled, and leaves the rest as
 * earlier calls or defaults set them.
 */
class RemoteConfigInteractor(ctx: Context) : BaseUnsplashInteractor(ctx) {

    /**
     * Reads only; Remote Config values must already be activated for new server values to show up.
     * The activity serves the country lookup, the fetch-finished check and the settings save. When
     * a callback is given, it is invoked on the calling thread after every write is done.
     */
    fun fetchConfig(activity: AppCompatActivity, callback: (() -> Unit)? = null) {
        // adConfig is the shared instance held by AppHolder, so every assignment below mutates it
        // directly rather than building a new config.
        val adConfig = AppHolder.getInstance().adConfig
        val remoteConfigValues = Firebase.remoteConfig
        // ads_disabled_by_country is a comma list such as "us,gb", which becomes ["us","gb"] after
        // lowercasing. Entries are not trimmed, so "us, gb" yields " gb", which matches no country
        // code.
        val disabledCountries = remoteConfigValues.getString("ads_disabled_by_country").let {
            if (it.contains(",")) it.lowercase(Locale.ROOT).split(",") else listOf(
                it.lowercase(Locale.ROOT)
            )
        }
        val countryCode = ToastUtils.getCountryCode(activity)
        // Ads stay on only if the ads_enabled flag is true and the device country is not in the
        // list; a null or blank country counts as not listed. The code from getCountryCode is
        // compared exactly as returned against the lowercased entries.
        adConfig.adsEnabled =
            remoteConfigValues.getBoolean("ads_enabled") && (countryCode.isNullOrBlank() || !disabledCountries.contains(
                countryCode
            ))
        // The converter's result has nullable fields, and a null field simply skips its block
        // below.
        val interAds = convertToInterstitialAdResponse(remoteConfigValues.getString("interstitial_ads"))
        // Entry format is "flag:id", e.g. "1:ABC" sets adIdOpenSplash to "ABC". An entry without a
        // colon, or any flag other than "1", leaves the current ID untouched, because nothing here
        // clears an ID. Because of the split, an ID that itself contains a colon is cut at that
        // colon.
        interAds.openAdSplash?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> {
                        adConfig.adIdOpenSplash = list[1]
                    }

                    else -> {

                    }
                }
            }
        }
        interAds.openAdEditor?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> {
                        adConfig.adIdOpenEditor = list[1]
                        // The optional third part is the count from which the editor open ad
                        // starts showing. For example, "1:ABC:4" gives 4, "1:ABC:x" falls back to
                        // 2, and "1:ABC" keeps whatever value was there.
                        if (list.size >= 3) {
                            adConfig.startShowingOpenEditorFrom = try {
                                list[2].toInt()
                            } catch (e: Exception) {
                                2
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        interAds.openAdResume?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> {
                        adConfig.adIdOpenResume = list[1]
                        // This uses the same layout, but the third part sets
                        // thresholdToStopOpenAdAll, with a fallback of 3 for a non-integer. For
                        // example, "1:ABC:5" gives 5 and "1:ABC:five" gives 3.
                        if (list.size >= 3) {
                            adConfig.thresholdToStopOpenAdAll = try {
                                list[2].toInt()
                            } catch (e: Exception) {
                                3
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        // The reward entries and most interstitial entries below use only the two-part form; any
        // parts after the ID are ignored.
        interAds.rewardFont?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdRewardFont = list[1]
                    else -> {}
                }
            }
        }
        interAds.rewardTextColor?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdRewardTextColor = list[1]
                    else -> {}
                }
            }
        }
        interAds.homeItemPhotoSelectClick?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> {
                        adConfig.adIdInterHomeItemSelectPhoto = list[1]
                        // The third part sets the start count for this interstitial and falls back
                        // to 2 on a non-integer, the same rule as the editor open ad.
                        if (list.size >= 3) {
                            adConfig.startShowingInterHomeItemPhotoSelectFrom = try {
                                list[2].toInt()
                            } catch (e: Exception) {
                                2
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        interAds.homeItemPhotoSavedClick?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> {
                        adConfig.adIdInterHomeItemPhotoSaved = list[1]
                        if (list.size >= 3) {
                            // Same start-from rule as the photo-select interstitial above: the
                            // third part is parsed, with 2 as the fallback.
                            adConfig.startShowingInterHomeItemPhotoSavedFrom = try {
                                list[2].toInt()
                            } catch (e: Exception) {
                                2
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        interAds.photoChange?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterPhotoChange = list[1]
                    else -> {}
                }
            }
        }
        interAds.photoSelect?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterPhotoSelect = list[1]
                    else -> {}
                }
            }
        }
        interAds.photoViewerBack?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterPhotoViewerBack = list[1]
                    else -> {}
                }
            }
        }
        interAds.fontListOpen?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterFontListOpen = list[1]
                    else -> {}
                }
            }
        }
        interAds.fontListBack?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterFontListBack = list[1]
                    else -> {}
                }
            }
        }
        interAds.stickerListOpen?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterStickerListOpen = list[1]
                    else -> {}
                }
            }
        }
        interAds.stickerListBack?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterStickerListBack = list[1]
                    else -> {}
                }
            }
        }
        interAds.textAddBack?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterTextAddBack = list[1]
                    else -> {}
                }
            }
        }
        interAds.textAddOk?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterTextAddOk = list[1]
                    else -> {}
                }
            }
        }
        interAds.resultFullscreenBack?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterResultFullscreenBack = list[1]
                    else -> {}
                }
            }
        }
        interAds.adsRemoveBack?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterAdsRemoveBack = list[1]
                    else -> {}
                }
            }
        }
        interAds.editorAddTextClick?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterEditorAddText = list[1]
                    else -> {}
                }
            }
        }
        interAds.editorDecorateClick?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterEditorDecorate = list[1]
                    else -> {}
                }
            }
        }
        interAds.editorEditImageClick?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterEditorEditImage = list[1]
                    else -> {}
                }
            }
        }
        interAds.editorBack?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterEditorBack = list[1]
                    else -> {}
                }
            }
        }
        interAds.editorSave?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> {
                        adConfig.adIdInterEditorSave = list[1]
                        if (list.size >= 3) {
                            // Editor save follows the same start-from rule, so "1:ABC:3" starts
                            // showing from 3, and an unparsable number gives 2.
                            adConfig.startShowingInterEditorSaveFrom = try {
                                list[2].toInt()
                            } catch (e: Exception) {
                                2
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        interAds.savedPhotoBack?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterSavedPhotoBack = list[1]
                    else -> {}
                }
            }
        }
        interAds.resultBack?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterResultBack = list[1]
                    else -> {}
                }
            }
        }
        interAds.okWallpaperClick?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdInterOkWallpaperClick = list[1]
                    else -> {}
                }
            }
        }
        // timeInterval is copied exactly as the converter returned it, with no range check, and
        // becomes the minimum gap between interstitials.
        adConfig.minTimeToShowNextInterAd = interAds.timeInterval
        // session holds two integers, e.g. "4:300" sets maxInterAdShownInSession to 4 and
        // interAdSession to 300. If either part is not an integer, both are reset to 4 and 300,
        // even when the first part had already parsed.
        interAds.session?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                val appSettings = AppHolder.getInstance().appSettings
                try {
                    appSettings.maxInterAdShownInSession = list[0].toInt()
                    appSettings.interAdSession = list[1].toInt()
                } catch (e: Exception) {
                    appSettings.maxInterAdShownInSession = 4
                    appSettings.interAdSession = 300
                }
                // Settings are persisted only on this path. The appSettings changes made near the
                // end of the method are not saved by this call.
                AppUtils.saveAppSettings(activity, AppHolder.getInstance().appSettings)
            }
        }
        val nativeAds = convertToNativeAdResponse(remoteConfigValues.getString("native_ads"))
        // The home native entry may add CTA colours. For example, "1:ABC:#112233:#FFFFFF" sets the
        // background and then the text colour, both taken verbatim with no check that they are
        // valid colours. Missing parts keep the earlier colours.
        nativeAds.home?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> {
                        adConfig.adIdNativeHome = list[1]
                        if (list.size >= 3) {
                            adConfig.ctaHomeBackground = try {
                                list[2]
                            } catch (e: Exception) {
                                "#0019F8"
                            }
                        }
                        if (list.size >= 4) {
                            adConfig.ctaHomeTextColor = try {
                                list[3]
                            } catch (e: Exception) {
                                "#FFFFFF"
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        nativeAds.result?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdNativeResult = list[1]
                    else -> {}
                }
            }
        }
        // All banner placements use the plain "flag:id" form. Each is handled on its own, so a
        // malformed entry for one screen does not affect the others.
        val bannerAds = convertToBannerAdResponse(remoteConfigValues.getString("banner_ads"))
        bannerAds.result?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerResult = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.photoList?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerPhotoList = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.addText?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerAddText = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.savedPhotoList?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerSavedPhoto = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.photoDetail?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerPhotoDetail = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.sampleTextList?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerSampleTextList = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.fontList?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerFontList = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.stickerList?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerStickerList = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.emojiList?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerEmojiList = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.lineList?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerLineList = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.typoList?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerTypoList = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.borderList?.let {
            if (it.contains(":")) {
                val list = it.split(":")
                when (list[0]) {
                    "1" -> adConfig.adIdBannerBorderList = list[1]
                    else -> {}
                }
            }
        }
        bannerAds.topEditPhoto?.let {
            if (it.contains(":")) {
                val list1 = it.split(":")
                when (list1[0]) {
                    "1" -> adConfig.adIdTopEditPhoto = list1[1]
                    else -> {

                    }
                }
            }
        }

        // Show Native In Result Page
        adConfig.showNativeInResultPage =
            remoteConfigValues.getLong("ad_in_result_page").toInt() == 1
        // The value is "max:session[:disabled]", e.g. "3:600:3600". A first or second part that is
        // not an integer keeps its earlier value; a third that is not falls back to 3600.
        val adClickSession = remoteConfigValues.getString("ad_click_session")
        // Without a colon, all three click-session fields keep their current values.
        if (adClickSession.contains(":")) {
            val list = adClickSession.split(":")
            adConfig.maxAdClickNumberInSession = list[0].toIntOrNull() ?: adConfig.maxAdClickNumberInSession
            adConfig.adClickSession = list[1].toIntOrNull() ?: adConfig.adClickSession
            // adDisabledSecond changes only when a third part exists, so "3:600" leaves it as it
            // was.
            if (list.size >= 3) {
                adConfig.adDisabledSecond = try {
                    list[2].toInt()
                } catch (e: Exception) {
                    3600
                }
            }
        }

        // These flags are overwritten on every call. getBoolean returns false for a missing key,
        // so an absent key turns the feature off rather than keeping an earlier value.
        val appSettings = AppHolder.getInstance().appSettings
        appSettings.trackingSavedText = remoteConfigValues.getBoolean("is_tracking_saved_text")
        appSettings.showingIntroHomeIcon =
            remoteConfigValues.getBoolean("is_showing_intro_icon_home")
        appSettings.showingCropFeatureChildPhoto =
            remoteConfigValues.getBoolean("is_showing_crop_feature_child_photo")
        appSettings.showingIconSaveEditPhoto =
            remoteConfigValues.getBoolean("is_show_icon_save_edit_photo")
        val colorBtnOkAddText = remoteConfigValues.getString("color_btn_ok_add_text")
        // Format is "background:text", e.g. "#000000:#FFFFFF". Parts after the second are ignored,
        // and without a colon both colours keep their values.
        if (colorBtnOkAddText.contains(":")) {
            val list =
                colorBtnOkAddText.split(":")
            appSettings.colorBgBtnOkAddText = list[0]
            appSettings.colorTextOkAddText = list[1]
        }
        // The Long is narrowed with toInt(), so only values within Int range come through
        // unchanged. A missing key reads as 0.
        appSettings.typeViewResultPhoto = remoteConfigValues.getLong("type_view_result_photo").toInt()
        appSettings.showImportFont = remoteConfigValues.getBoolean("is_show_import_font")
        appSettings.showResizeInFormat = remoteConfigValues.getBoolean("is_show_resize_in_format")
        appSettings.showingImportImage = remoteConfigValues.getBoolean("is_showing_import_image")

        // The finished flag is stored before the callback runs, so the callback can read it from
        // adConfig.
        val isFetched = ToastUtils.isFetchingFinished(activity)
        AppHolder.getInstance().adConfig.remoteConfigFetchingFinished = isFetched
        callback?.invoke()
    }
}
