package ads.model;

/**
 * Holds no state and declares no members, so every instance behaves identically.
 */
public final class AdPlaceBaseCompanion {
    // The argument is ignored.
    public AdPlaceBaseCompanion(int i) {
        this();
    }

    private AdPlaceBaseCompanion() {
    }
}
