/*
 * Immutable value holder for a native ad placement: the five AdPlace values plus a layout size and
 * a call-to-action background string, all set once. equals, hashCode and toString cover all eight
 * fields in declaration order, so equal values give equal hashes and matching text.
 */
package ads.model;

import kotlin.jvm.internal.Intrinsics;

import util.AnalyticsLogger;

public final class NativeAdPlace extends AdPlace {
	public final BannerSize bannerNativeSize;
	public final String backgroundCta;
	public final PlaceName placeName;
	public final String adId;
	public final boolean isEnable;
	public final AdType adType;
	public final boolean isAutoLoadAfterDismiss;
	public final boolean isIgnoreInterval;

	/**
	 * @param bannerNativeSize         Native Layout Size
	 * @param placeName             Place where the ad is called
	 * @param adType                Type of Ad
	 */
	public NativeAdPlace(BannerSize bannerNativeSize, String backgroundCta, PlaceName placeName, String adId,
						 boolean isEnable, AdType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
		super(0);
		// adType is the only argument checked for null; the other references are stored as passed.
		Intrinsics.checkNotNullParameter(adType, "adType");

		this.bannerNativeSize = bannerNativeSize;
		this.backgroundCta = backgroundCta;
		this.placeName = placeName;
		this.adId = adId;
		this.isEnable = isEnable;
		this.adType = adType;
		this.isAutoLoadAfterDismiss = isAutoLoadAfterDismiss;
		this.isIgnoreInterval = isIgnoreInterval;
	}

	/**
	 * @param other The object to compare with.
	 *
	 * @return Whether both objects hold the same values.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof NativeAdPlace)) return false;

		NativeAdPlace nativeAdPlaceBase = (NativeAdPlace) other;
		// Size and background string are compared with areEqual, so two nulls count as equal.
		if (!(Intrinsics.areEqual(bannerNativeSize, nativeAdPlaceBase.bannerNativeSize))) return false;
		if (!(Intrinsics.areEqual(backgroundCta, nativeAdPlaceBase.backgroundCta))) return false;
		// Enum constants are unique, so != on placeName is a full value test.
		if (placeName != nativeAdPlaceBase.placeName) return false;
		if (!(Intrinsics.areEqual(adId, nativeAdPlaceBase.adId))) return false;
		if (isEnable != nativeAdPlaceBase.isEnable) return false;
		if (!(Intrinsics.areEqual(adType, nativeAdPlaceBase.adType))) return false;
		if (isAutoLoadAfterDismiss != nativeAdPlaceBase.isAutoLoadAfterDismiss) return false;
		return isIgnoreInterval == nativeAdPlaceBase.isIgnoreInterval;
	}

	/**
	 * @return A string containing the values of all object properties.
	 */
	@Override
	public final String toString() {
		return "NativeAdPlace(bannerNativeSize=" + bannerNativeSize + ", backgroundCta=" + backgroundCta + ", placeName=" + placeName + ", adId=" + adId + ", isEnable=" + isEnable + ", adType=" + adType + ", isAutoLoadAfterDismiss=" + isAutoLoadAfterDismiss + ", isIgnoreInterval=" + isIgnoreInterval + ")";
	}

	/**
	 * @return The integer HashCode.
	 */
	@Override
	public final int hashCode() {
		// The size hash seeds the running value; each later field is added and the sum multiplied
		// by 31, keeping the order used by equals.
		int h = bannerNativeSize.hashCode() * 31;

		String str = backgroundCta;
		// A null backgroundCta hashes as 0
		if (str == null) str = "";
		int h1 = ((h + str.hashCode()) * 31);
		h1 = ((placeName.hashCode() + h1) * 31);
		// adId is folded in by AnalyticsLogger.combineHash, which takes the running value and 31
		// and returns the next running value.
		h1 = (AnalyticsLogger.combineHash(adId, h1, 31));

		boolean mIsEnable = isEnable;
		// true adds 1 and false adds 0 before the multiply.
		h1 = (h1 + (mIsEnable ? 1 : 0)) * 31;
		// The AdType singletons shown keep the identity-based hash, so this step, and the result,
		// can change between runs.
		h1 = ((adType.hashCode() + h1) * 31);

		boolean mIsAutoLoadAfterDismiss = isAutoLoadAfterDismiss;
		h1 = (h1 + (mIsAutoLoadAfterDismiss ? 1 : 0)) * 31;
		boolean mIsIgnoreInterval = isIgnoreInterval;
		// The final flag is added with no trailing multiply, matching the other place classes.
		h1 = h1 + (mIsIgnoreInterval ? 1 : 0);
		return h1;
	}

	@Override
	public final String getAdId() {
		return this.adId;
	}

	@Override
	public final AdType getAdType() {
		return this.adType;
	}

	@Override
	public final PlaceName getPlaceName() {
		return this.placeName;
	}

	@Override
	public final boolean isAutoLoadAfterDismiss() {
		return this.isAutoLoadAfterDismiss;
	}

	@Override
	public final boolean isEnable() {
		return this.isEnable;
	}

	@Override
	public final boolean isIgnoreInterval() {
		return this.isIgnoreInterval;
	}
}
