package ads.model;

/**
 * KEY must match the string that AdTypeCompanion.fromKey checks before it returns INSTANCE.
 */
public final class AppOpenAdType extends AdType {
	public static final AppOpenAdType INSTANCE = new AppOpenAdType();
	/**
	 * "key" is the code that maps to this ad type.
	 */
	public static final String KEY = "app_open";

	private AppOpenAdType() {
		super(0);
	}
}
