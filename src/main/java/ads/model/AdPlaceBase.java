/*
 * Abstract base whose subclasses share one static Companion; the int constructor argument is
 * ignored.
 */
package ads.model;

public abstract class AdPlaceBase {
	public static final AdPlaceBaseCompanion Companion = new AdPlaceBaseCompanion(0);

	public AdPlaceBase(int marker) {
		this();
	}

	private AdPlaceBase() {
	}
}
