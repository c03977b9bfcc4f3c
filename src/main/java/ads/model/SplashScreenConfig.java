/*
 * Immutable value holder for splash-screen ad settings: wait and skip timings, the ad type to use,
 * a minimum progress wait, retry count and delay, and whether loading may start before EU consent.
 * All eight fields drive equals, hashCode and toString in declaration order.
 */
package ads.model;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenConfig {
	public final long maxTimeToWaitAppOpenAd;
	public final long timeSkipAppOpenAdWhenNotAvailable;
	public final AdType adType;
	public final long minTimeWaitProgressBeforeShowAd;
	public final boolean isEnableRetry;
	public final int maxRetryCount;
	public final long retryFixedDelay;

	public final boolean isLoadBeforeEuConsent;

	public SplashScreenConfig(long maxTimeToWaitAppOpenAd, long timeSkipAppOpenAdWhenNotAvailable,
							  AdType adType, long minTimeWaitProgressBeforeShowAd,
							  boolean isEnableRetry, int maxRetryCount, long retryFixedDelay, boolean isLoadBeforeEuConsent) {
		// Only adType is null-checked; numeric values are stored without range checks, so zero or
		// negative times and counts are accepted.
		Intrinsics.checkNotNullParameter(adType, "adType");

		this.maxTimeToWaitAppOpenAd = maxTimeToWaitAppOpenAd;
		this.timeSkipAppOpenAdWhenNotAvailable = timeSkipAppOpenAdWhenNotAvailable;
		this.adType = adType;
		this.minTimeWaitProgressBeforeShowAd = minTimeWaitProgressBeforeShowAd;
		this.isEnableRetry = isEnableRetry;
		this.maxRetryCount = maxRetryCount;
		this.retryFixedDelay = retryFixedDelay;
		this.isLoadBeforeEuConsent = isLoadBeforeEuConsent;
	}

	/** How long the splash progress runs, in seconds: as long as the splash waits for an app-open ad that is not there. */
	public final long getSplashDurationSeconds() {
		// Returns timeSkipAppOpenAdWhenNotAvailable unchanged, with no unit conversion, so
		// changing that field changes this value too.
		return timeSkipAppOpenAdWhenNotAvailable;
	}

	/**
	 * @param other The object to compare with.
	 *
	 * @return Whether both objects hold the same values.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SplashScreenConfig)) return false;

		SplashScreenConfig splashScreenConfig = (SplashScreenConfig) other;

		// Each field is compared in declaration order; the first mismatch returns false.
		if (maxTimeToWaitAppOpenAd != splashScreenConfig.maxTimeToWaitAppOpenAd) return false;
		if (timeSkipAppOpenAdWhenNotAvailable != splashScreenConfig.timeSkipAppOpenAdWhenNotAvailable)
			return false;
		// adType uses null-safe areEqual; for the singletons shown this is an identity check.
		if (!(Intrinsics.areEqual(adType, splashScreenConfig.adType))) return false;
		if (minTimeWaitProgressBeforeShowAd != splashScreenConfig.minTimeWaitProgressBeforeShowAd)
			return false;
		if (isEnableRetry != splashScreenConfig.isEnableRetry) return false;
		if (maxRetryCount != splashScreenConfig.maxRetryCount) return false;
		if (retryFixedDelay != splashScreenConfig.retryFixedDelay) return false;
		return isLoadBeforeEuConsent == splashScreenConfig.isLoadBeforeEuConsent;
	}

	/**
	 * @return A string containing the values of all object properties.
	 */
	@Override
	public final String toString() {
		return "SplashScreenConfig(maxTimeToWaitAppOpenAd=" + maxTimeToWaitAppOpenAd + ", timeSkipAppOpenAdWhenNotAvailable=" + timeSkipAppOpenAdWhenNotAvailable + ", adType=" + adType + ", minTimeWaitProgressBeforeShowAd=" + minTimeWaitProgressBeforeShowAd + ", isEnableRetry=" + isEnableRetry + ", maxRetryCount=" + maxRetryCount + ", retryFixedDelay=" + retryFixedDelay + ", isLoadBeforeEuConsent=" + isLoadBeforeEuConsent + ")";
	}

	/**
	 * @return The integer HashCode.
	 */
	@Override
	public final int hashCode() {
		// Example: maxTimeToWaitAppOpenAd 5 and timeSkipAppOpenAdWhenNotAvailable 3 give 5*31 =
		// 155, then (3+155)*31 = 4898 before adType is added.
		int h = java.lang.Long.hashCode(maxTimeToWaitAppOpenAd) * 31;
		// Long.hashCode folds the high 32 bits into the low ones, so large or negative longs still
		// mix fully.
		h = (java.lang.Long.hashCode(timeSkipAppOpenAdWhenNotAvailable) + h) * 31;
		// The AdType hash is identity-based, so the final value may differ between runs.
		h = ((adType.hashCode() + h) * 31);
		h = (java.lang.Long.hashCode(minTimeWaitProgressBeforeShowAd) + h) * 31;
		int mIsEnableRetry = isEnableRetry ? 1 : 0;
		// The ternary leaves mIsEnableRetry as is: true adds 1, false adds 0.
		h = (h + ((mIsEnableRetry != 0) ? 1 : mIsEnableRetry)) * 31;
		h = (java.lang.Integer.hashCode(maxRetryCount) + h) * 31;
		h = (java.lang.Long.hashCode(retryFixedDelay) + h) * 31;
		int mIsLoadBeforeEuConsent = isLoadBeforeEuConsent ? 1 : 0;
		// The last flag is added with no trailing multiply.
		h = (h + ((mIsLoadBeforeEuConsent != 0) ? 1 : mIsLoadBeforeEuConsent));
		return h;
	}
}
