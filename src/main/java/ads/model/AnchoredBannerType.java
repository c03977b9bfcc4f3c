/*
 * Singleton banner placement type labelled "anchored", built once with 0 passed to AdPlaceBase.
 */
package ads.model;

public final class AnchoredBannerType extends AdPlaceBase {
    public static final String label;

    public static final AnchoredBannerType INSTANCE = new AnchoredBannerType();

    static {
        label = "anchored";
    }

    private AnchoredBannerType() {
        super(0);
    }
}
