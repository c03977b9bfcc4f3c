package ads.model;

/**
 * Holds no state. The one shared instance is BannerSize.Companion.
 */
public final class BannerSizeCompanion {
    // The argument is ignored.
    public BannerSizeCompanion(int i) {
        this();
    }

    private BannerSizeCompanion() {
    }
}
