/*
 * Abstract base for the singleton ad types; its int constructor argument is ignored.
 */
package ads.model;

public abstract class AdType {
	public static final AdTypeCompanion Companion = new AdTypeCompanion(0);

	public AdType(int marker) {
		this();
	}

	private AdType() {
	}
}
