/*
 * Singleton banner size labelled "medium_cta_top", with no state beyond its label.
 */
package ads.model;

public final class MediumCtaTopBannerSize extends BannerSize {
    public static final String label;

    public static final MediumCtaTopBannerSize INSTANCE = new MediumCtaTopBannerSize();

    static {
        label = "medium_cta_top";
    }

    private MediumCtaTopBannerSize() {
        super(0);
    }
}
