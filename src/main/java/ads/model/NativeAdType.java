package ads.model;

/**
 * KEY must match the string that AdTypeCompanion.fromKey checks before it returns INSTANCE.
 */
public final class NativeAdType extends AdType {
	public static final NativeAdType INSTANCE = new NativeAdType();
	/**
	 * "key" is the code that maps to this ad type.
	 */
	public static final String KEY = "native";

	private NativeAdType() {
		super(0);
	}
}
