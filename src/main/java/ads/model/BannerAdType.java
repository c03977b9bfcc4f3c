package ads.model;

/**
 * KEY must match the string that AdTypeCompanion.fromKey checks before it returns INSTANCE.
 */
public final class BannerAdType extends AdType {
	public static final BannerAdType INSTANCE = new BannerAdType();
	/**
	 * "key" is the code that maps to this ad type.
	 */
	public static final String KEY = "banner";

	private BannerAdType() {
		super(0);
	}
}
