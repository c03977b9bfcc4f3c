/*
 * Singleton banner size labelled "small", with no state beyond its label.
 */
package ads.model;

public final class SmallBannerSize extends BannerSize {
    public static final String label;

    public static final SmallBannerSize INSTANCE = new SmallBannerSize();

    static {
        label = "small";
    }

    private SmallBannerSize() {
        super(0);
    }
}
