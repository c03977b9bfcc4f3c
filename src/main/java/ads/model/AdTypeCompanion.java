/*
 * Maps a key string to an AdType singleton by testing it against each type's KEY in a fixed order.
 */
package ads.model;

import kotlin.jvm.internal.Intrinsics;

public final class AdTypeCompanion {
	/**
	 * @param key The code of an ad type.
	 *
	 * @return The matching AdType, or NoneAdType when no key matches.
	 */
	public static AdType fromKey(String key) {
		// A null key throws here before any comparison.
		Intrinsics.checkNotNullParameter(key, "key");
		// Checks run banner, native, interstitial, rewarded interstitial, rewarded, app open; the
		// first exact, case-sensitive match wins, so "native" returns NativeAdType.INSTANCE at the
		// second test.
		AdType adType = BannerAdType.INSTANCE;
		if (!(Intrinsics.areEqual(key, BannerAdType.KEY))) {
			adType = NativeAdType.INSTANCE;
			if (!(Intrinsics.areEqual(key, NativeAdType.KEY))) {
				adType = InterstitialAdType.INSTANCE;
				if (!(Intrinsics.areEqual(key, InterstitialAdType.KEY))) {
					adType = RewardedInterstitialAdType.INSTANCE;
					if (!(Intrinsics.areEqual(key, RewardedInterstitialAdType.KEY))) {
						adType = RewardedAdType.INSTANCE;
						if (!(Intrinsics.areEqual(key, RewardedAdType.KEY))) {
							adType = AppOpenAdType.INSTANCE;
							if (!(Intrinsics.areEqual(key, AppOpenAdType.KEY))) {
								// A key matching none of the six, such as "Banner" or "video",
								// ends here.
								adType = NoneAdType.INSTANCE;
							}
						}
					}
				}
			}
		}
		return adType;
	}

	private AdTypeCompanion() {
	}

	public AdTypeCompanion(int marker) {
		this();
	}
}
