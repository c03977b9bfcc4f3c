/*
 * Immutable value holder for ad-click limiting: a click cap per session, a session length and a
 * disable duration, compared, hashed and printed by all three values.
 */
package ads.model;

public final class PreventAdClickConfig {
	public final int maxAdClickPerSession;

	public final long timePerSession;

	public final long timeDisableAdsWhenReachedMaxAdClick;

	public PreventAdClickConfig(int maxAdClickPerSession, long timePerSession,
								long timeDisableAdsWhenReachedMaxAdClick) {

		// Values are stored unchecked; zero or negative values are accepted.
		this.maxAdClickPerSession = maxAdClickPerSession;
		this.timePerSession = timePerSession;
		this.timeDisableAdsWhenReachedMaxAdClick = timeDisableAdsWhenReachedMaxAdClick;
	}

	/**
	 * @param other The object to compare with.
	 *
	 * @return Whether both objects hold the same values.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PreventAdClickConfig)) return false;

		PreventAdClickConfig preventAdClickConfig = (PreventAdClickConfig) other;

		// Fields are compared in declaration order and the first difference returns false.
		if (maxAdClickPerSession != preventAdClickConfig.maxAdClickPerSession) return false;
		if (timePerSession != preventAdClickConfig.timePerSession) return false;
		return timeDisableAdsWhenReachedMaxAdClick == preventAdClickConfig.timeDisableAdsWhenReachedMaxAdClick;
	}

	/**
	 * @return A string containing the values of all object properties.
	 */
	@Override
	public final String toString() {
		return "PreventAdClickConfig(maxAdClickPerSession=" + maxAdClickPerSession + ", timePerSession=" + timePerSession + ", timeDisableAdsWhenReachedMaxAdClick=" + timeDisableAdsWhenReachedMaxAdClick + ")";
	}

	/**
	 * @return The integer HashCode.
	 */
	@Override
	public final int hashCode() {
		// Example: 3, 60 and 300 give h = 3*31 = 93, then (60+93)*31 = 4743, then 4743+300 = 5043;
		// Long.hashCode equals the value for small non-negative longs.
		int h = (java.lang.Integer.hashCode(maxAdClickPerSession) * 31);
		h = ((java.lang.Long.hashCode(timePerSession) + h) * 31);
		h = (java.lang.Long.hashCode(timeDisableAdsWhenReachedMaxAdClick) + h);
		return h;
	}
}
