package ads.model;

/**
 * Value class with no range checks. Negative or zero counts and times are stored as given.
 */
public final class InterstitialAdTypeConfig {
	/**
	 * Wait for ads successfully loaded to display
	 */
	public final boolean isWaitLoadToShow;

	public final int adsPerSession;

	public final long timePerSession;

	public final long timeInterval;

	/**
	 * @param isWaitLoadToShow Wait for ads successfully loaded to display
	 */
	public InterstitialAdTypeConfig(boolean isWaitLoadToShow, int adsPerSession, long timePerSession,
									long timeInterval) {

		this.isWaitLoadToShow = isWaitLoadToShow;
		this.adsPerSession = adsPerSession;
		this.timePerSession = timePerSession;
		this.timeInterval = timeInterval;
	}

	/**
	 * @param other The object to compare with.
	 *
	 * @return Whether both objects hold the same values.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof InterstitialAdTypeConfig)) return false;

		InterstitialAdTypeConfig interstitialAdTypeConfig = (InterstitialAdTypeConfig) other;
		// Adding a field requires updating equals and hashCode together, or equal configs could
		// hash differently.
		if (isWaitLoadToShow != interstitialAdTypeConfig.isWaitLoadToShow) return false;
		if (adsPerSession != interstitialAdTypeConfig.adsPerSession) return false;
		if (timePerSession != interstitialAdTypeConfig.timePerSession) return false;
		return timeInterval == interstitialAdTypeConfig.timeInterval;
	}

	/**
	 * @return A string containing the values of all object properties.
	 */
	@Override
	public final String toString() {
		return "InterstitialAdTypeConfig(isWaitLoadToShow=" + isWaitLoadToShow + ", adsPerSession=" + adsPerSession + ", timePerSession=" + timePerSession + ", timeInterval=" + timeInterval + ")";
	}

	/**
	 * @return The integer HashCode.
	 */
	@Override
	public final int hashCode() {
		// Example: true, 3, 0, 0 gives 1*31=31, (3+31)*31=1054, (0+1054)*31=32674, then +0, so
		// 32674.
		int mIsWaitLoadToShow = isWaitLoadToShow ? 1 : 0;
		int h = (((mIsWaitLoadToShow != 0) ? 1 : mIsWaitLoadToShow) * 31);
		h = (java.lang.Integer.hashCode(adsPerSession) + h) * 31;
		h = ((java.lang.Long.hashCode(timePerSession) + h) * 31);
		h = (java.lang.Long.hashCode(timeInterval) + h);
		return h;
	}
}
