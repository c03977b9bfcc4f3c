package ads.model;

/**
 * Abstract, so subclasses such as AdPlaceNone create it through the int constructor.
 */
public abstract class AdPlaceBase {
	public static final MarkerTwo Companion = new MarkerTwo(0);

	public AdPlaceBase(int marker) {
		this();
	}

	private AdPlaceBase() {
	}
}
