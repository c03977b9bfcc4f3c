/*
 * Singleton banner size labelled "small_cta_top", with no state beyond its label.
 */
package ads.model;

public final class SmallCtaTopBannerSize extends BannerSize {
    public static final String label;

    public static final SmallCtaTopBannerSize INSTANCE = new SmallCtaTopBannerSize();

    static {
        label = "small_cta_top";
    }

    private SmallCtaTopBannerSize() {
        super(0);
    }
}
