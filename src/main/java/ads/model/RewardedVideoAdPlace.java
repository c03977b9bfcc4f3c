/*
 * Immutable value holder for a rewarded-video ad placement with the same six fields and value
 * semantics as the other place classes. equals compares fields in declaration order and hashCode
 * folds them in that order, so equal instances hash alike; adType is whatever the caller passes,
 * not fixed to RewardedAdType.
 */
package ads.model;

import kotlin.jvm.internal.Intrinsics;

import util.AnalyticsLogger;

public final class RewardedVideoAdPlace extends AdPlace {
	public final PlaceName placeName;
	public final String adId;
	public final boolean isEnable;
	public final AdType adType;
	public final boolean isAutoLoadAfterDismiss;
	public final boolean isIgnoreInterval;

	/**
	 * @param placeName             Place where the ad is called
	 * @param adType                Type of Ad
	 */
	public RewardedVideoAdPlace(PlaceName placeName, String adId, boolean isEnable, AdType adType,
								boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
		super(0);
		// A null adType throws before any field is assigned.
		Intrinsics.checkNotNullParameter(adType, "adType");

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
		if (!(other instanceof RewardedVideoAdPlace)) return false;

		RewardedVideoAdPlace rewardedAdPlace = (RewardedVideoAdPlace) other;
		// Enum place names are unique constants, so != is sufficient.
		if (placeName != rewardedAdPlace.placeName) return false;
		// Null-safe comparison: two null ids count as equal.
		if (!Intrinsics.areEqual(adId, rewardedAdPlace.adId)) return false;
		if (isEnable != rewardedAdPlace.isEnable) return false;
		if (!Intrinsics.areEqual(adType, rewardedAdPlace.adType)) return false;
		if (isAutoLoadAfterDismiss != rewardedAdPlace.isAutoLoadAfterDismiss) return false;
		return isIgnoreInterval == rewardedAdPlace.isIgnoreInterval;
	}

	/**
	 * @return A string containing the values of all object properties.
	 */
	@Override
	public final String toString() {
		return "RewardedVideoAdPlace(placeName=" + placeName + ", adId=" + adId + ", isEnable=" + isEnable + ", adType=" + adType + ", isAutoLoadAfterDismiss=" + isAutoLoadAfterDismiss + ", isIgnoreInterval=" + isIgnoreInterval + ")";
	}

	/**
	 * @return The integer HashCode.
	 */
	@Override
	public final int hashCode() {
		// Each step multiplies by 31 after adding a field, so field order matters: swapping the
		// values of two flags changes the hash.
		int h = placeName.hashCode() * 31;
		h = (AnalyticsLogger.combineHash(adId, h, 31));
		int mIsEnable = isEnable ? 1 : 0;
		// Booleans contribute 1 or 0; the ternary does not change the value.
		h = (h + ((mIsEnable != 0) ? 1 : mIsEnable)) * 31;

		// AdType hashes are identity-based, so the total is stable only within one run.
		h = ((adType.hashCode() + h) * 31);

		int mIsAutoLoadAfterDismiss = isAutoLoadAfterDismiss ? 1 : 0;
		h = (h + ((mIsAutoLoadAfterDismiss != 0) ? 1 : mIsAutoLoadAfterDismiss)) * 31;
		int mIsIgnoreInterval = isIgnoreInterval ? 1 : 0;

		// The final flag is added and returned with no multiply.
		return h + ((mIsIgnoreInterval != 0) ? 1 : mIsIgnoreInterval);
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
