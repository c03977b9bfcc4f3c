package ads.model;

/**
 * PlaceName keeps the one shared instance in its Companion field.
 */
public final class PlaceNameCompanion {
	private PlaceNameCompanion() {
	}

	public PlaceNameCompanion(int marker) {
		this();
	}
}
