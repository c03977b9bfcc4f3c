package app.mapper

import javax.inject.Inject

// Injected into RemoteConfigRepository, which maps each remote config model to its ads.model class
// inline; these classes carry no state or members of their own.

class AppConfigModelMapper @Inject constructor()

class PreventAdClickConfigModelMapper @Inject constructor()

class SplashScreenConfigModelMapper @Inject constructor()

class AdPlaceModelMapper @Inject constructor()

class BannerAdConfigModelMapper @Inject constructor()

class NativeAdConfigModelMapper @Inject constructor()

class InterstitialAdConfigModelMapper @Inject constructor()

class InterstitialRewardedAdConfigModelMapper @Inject constructor()

class RewardedAdConfigModelMapper @Inject constructor()

class AppOpenAdConfigModelMapper @Inject constructor()

class RequestConsentConfigModelMapper @Inject constructor()
