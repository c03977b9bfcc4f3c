package ads.model;

/**
 * Base of the size singletons. Subclasses can reach only the int constructor.
 */
public abstract class BannerSize {
    public static final BannerSizeCompanion Companion = new BannerSizeCompanion(0);

    // Used by subclasses; the argument is ignored.
    public BannerSize(int i) {
        this();
    }

    private BannerSize() {
    }
}
