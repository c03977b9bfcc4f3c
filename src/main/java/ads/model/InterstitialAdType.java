package ads.model;

/**
 * KEY must match the string that AdTypeCompanion.fromKey checks before it returns INSTANCE.
 */
public final class InterstitialAdType extends AdType {
	public static final InterstitialAdType INSTANCE = new InterstitialAdType();
	/**
	 * "key" is the code that maps to this ad type.
	 */
	public static final String KEY = "interstitial";

	private InterstitialAdType() {
		super(0);
	}
}
