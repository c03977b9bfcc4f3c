package ads.model;

/**
 * KEY must match the string that AdTypeCompanion.fromKey checks before it returns INSTANCE.
 */
public final class RewardedAdType extends AdType {
	public static final RewardedAdType INSTANCE = new RewardedAdType();
	/**
	 * "key" is the code that maps to this ad type.
	 */
	public static final String KEY = "rewarded";

	private RewardedAdType() {
		super(0);
	}
}
