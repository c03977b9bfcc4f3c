/*
 * Fixed AdPlace meaning that no ad is placed. Both constructors store the same constant values, so
 * any two NoneAdPlace objects are equal by equals and share one hashCode within a run.
 */
package ads.model;

import kotlin.jvm.internal.Intrinsics;

import util.AnalyticsLogger;

public final class NoneAdPlace extends AdPlace {
	public final PlaceName placeName;
	public final String adId;
	public final boolean isEnable;
	public final AdType adType;
	public final boolean isAutoLoadAfterDismiss;
	public final boolean isIgnoreInterval;

	public NoneAdPlace() {
		// Delegates to the int constructor; the 0 passed there is ignored.
		this(0);
	}

	/**
	 * Place with no ad: NONE place name, empty ad id, everything disabled.
	 */
	public NoneAdPlace(int marker) {
		// The int argument is never read; every field gets a constant.
		super(0);
		PlaceName placeName = PlaceName.NONE;
		AdType adType = NoneAdType.INSTANCE;
		Intrinsics.checkNotNullParameter(adType, "adType");

		this.placeName = placeName;
		this.adId = "";
		this.isEnable = false;
		this.adType = adType;
		this.isAutoLoadAfterDismiss = false;
		this.isIgnoreInterval = false;
	}

	/**
	 * @param other The object to compare with.
	 *
	 * @return Whether both objects hold the same values.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof NoneAdPlace)) return false;

		NoneAdPlace noneAdPlace = (NoneAdPlace) other;

		// equals still compares every field, matching the other place classes, even though all
		// instances hold identical values.
		if (placeName != noneAdPlace.placeName) return false;
		if (!(Intrinsics.areEqual(adId, noneAdPlace.adId))) return false;
		if (isEnable != noneAdPlace.isEnable) return false;
		if (!(Intrinsics.areEqual(adType, noneAdPlace.adType))) return false;
		if (isAutoLoadAfterDismiss != noneAdPlace.isAutoLoadAfterDismiss) return false;
		return isIgnoreInterval == noneAdPlace.isIgnoreInterval;
	}

	/**
	 * @return A string containing the values of all object properties.
	 */
	@Override
	public final String toString() {
		return "NoneAdPlace(placeName=" + placeName + ", adId=" + adId + ", isEnable=" + isEnable + ", adType=" + adType + ", isAutoLoadAfterDismiss=" + isAutoLoadAfterDismiss + ", isIgnoreInterval=" + isIgnoreInterval + ")";
	}

	/**
	 * @return The integer HashCode.
	 */
	@Override
	public final int hashCode() {
		// Same 31-multiplier layout as the other place classes; the value is constant within a run
		// but not across runs, since the enum and AdType hashes are identity-based.
		int h = (placeName.hashCode() * 31);
		h = (AnalyticsLogger.combineHash(adId, h, 31));

		boolean mIsEnable = isEnable;
		// isEnable is always false here, so this step adds 0.
		h = (h + (mIsEnable ? 1 : 0)) * 31;
		h = ((adType.hashCode() + h) * 31);

		boolean mIsAutoLoadAfterDismiss = isAutoLoadAfterDismiss;
		h = (h + (mIsAutoLoadAfterDismiss ? 1 : 0)) * 31;
		boolean mIsIgnoreInterval = isIgnoreInterval;
		// Also always false, so the final step adds 0 without a trailing multiply.
		h = h + (mIsIgnoreInterval ? 1 : 0);
		return h;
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
