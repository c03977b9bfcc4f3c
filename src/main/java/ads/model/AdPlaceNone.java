/*
 * AdPlaceBase subclass whose private constructor leaves INSTANCE as its only object.
 */
package ads.model;

public final class AdPlaceNone extends AdPlaceBase {
	public static final AdPlaceNone INSTANCE = new AdPlaceNone();

	private AdPlaceNone() {
		super(0);
	}
}
