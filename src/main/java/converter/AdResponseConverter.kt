package converter

import app.api.model.EditorAssets
import app.api.model.EventConfig
import app.api.model.HomeConfig
import com.google.gson.Gson

// The ad slots of the remote config keys "interstitial_ads", "native_ads" and "banner_ads" (JSON objects of
// "flag:adId[:extra]" strings); a blank or unreadable value gives no slots.

fun convertToInterstitialAdResponse(json: String): EventConfig = parse(json) ?: EventConfig()

fun convertToNativeAdResponse(json: String): HomeConfig = parse(json) ?: HomeConfig()

fun convertToBannerAdResponse(json: String): EditorAssets = parse(json) ?: EditorAssets()

private inline fun <reified T> parse(json: String): T? = runCatching { Gson().fromJson(json, T::class.java) }.getOrNull()
