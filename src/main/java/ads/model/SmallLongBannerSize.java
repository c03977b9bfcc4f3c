/*
 * Singleton banner size labelled "small_long", with no state beyond its label.
 */
package ads.model;

public final class SmallLongBannerSize extends BannerSize {
    public static final String label;

    public static final SmallLongBannerSize INSTANCE = new SmallLongBannerSize();

    static {
        label = "small_long";
    }

    private SmallLongBannerSize() {
        super(0);
    }
}
