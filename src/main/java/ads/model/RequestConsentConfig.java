/*
 * Immutable value holder for consent-request settings: an enable flag, a debug flag and a list of
 * hashed test device ids, with value-based equals, hashCode and toString.
 */
package ads.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConsentConfig {
	public final boolean isEnable;

	public final boolean debugIsEEA;

	public final List debugListTestDeviceHashedId;

	public RequestConsentConfig(boolean isEnable, boolean debugIsEEA, List debugListTestDeviceHashedId) {
		// A null list throws here; an empty list is accepted.
		Intrinsics.checkNotNullParameter(debugListTestDeviceHashedId, "debugListTestDeviceHashedId");
		this.isEnable = isEnable;
		this.debugIsEEA = debugIsEEA;
		// The list reference is kept as passed, so later changes to that list change equals and
		// hashCode results.
		this.debugListTestDeviceHashedId = debugListTestDeviceHashedId;
	}

	/**
	 * @param other The object to compare with.
	 *
	 * @return Whether both objects hold the same values.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof RequestConsentConfig)) return false;

		RequestConsentConfig requestConsentConfig = (RequestConsentConfig) other;
		if (isEnable != requestConsentConfig.isEnable) return false;
		if (debugIsEEA != requestConsentConfig.debugIsEEA) return false;
		// List equality is element by element and order-sensitive.
		return Intrinsics.areEqual(debugListTestDeviceHashedId, requestConsentConfig.debugListTestDeviceHashedId);
	}

	/**
	 * @return A string containing the values of all object properties.
	 */
	@Override
	public final String toString() {
		return "RequestConsentConfig(isEnable=" + isEnable + ", debugIsEEA=" + debugIsEEA + ", debugListTestDeviceHashedId=" + debugListTestDeviceHashedId + ")";
	}

	/**
	 * @return The integer HashCode.
	 */
	@Override
	public final int hashCode() {
		// Example: isEnable true, debugIsEEA false and an empty list give 1*31 = 31, then
		// (31+0)*31 = 961, then 961+1 = 962, since an empty List hashes to 1.
		int mIsEnable = isEnable ? 1 : 0;
		int h = (((mIsEnable != 0) ? 1 : mIsEnable) * 31);
		int mDebugIsEEA = debugIsEEA ? 1 : 0;
		h = (h + ((mDebugIsEEA != 0) ? 1 : mDebugIsEEA)) * 31;
		h = (h + (debugListTestDeviceHashedId.hashCode()));
		return h;
	}
}
