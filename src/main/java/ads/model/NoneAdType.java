package ads.model;

/**
 * Has no KEY. AdTypeCompanion.fromKey returns it for any key that matches nothing.
 */
public final class NoneAdType extends AdType {
	public static final NoneAdType INSTANCE = new NoneAdType();

	private NoneAdType() {
		super(0);
	}
}
