package ads.model;

/**
 * KEY must match the string that AdTypeCompanion.fromKey checks before it returns INSTANCE.
 */
public final class RewardedInterstitialAdType extends AdType {
	public static final RewardedInterstitialAdType INSTANCE = new RewardedInterstitialAdType();
	/**
	 * "key" is the code that maps to this ad type.
	 */
	public static final String KEY = "rewarded_interstitial";

	private RewardedInterstitialAdType() {
		super(0);
	}
}
