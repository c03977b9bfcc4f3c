/*
 * Singleton banner size labelled "medium", with no state beyond its label.
 */
package ads.model;

public final class MediumBannerSize extends BannerSize {
    public static final String label;

    public static final MediumBannerSize INSTANCE = new MediumBannerSize();

    static {
        label = "medium";
    }

    private MediumBannerSize() {
        super(0);
    }
}
