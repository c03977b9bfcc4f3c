/*
 * Singleton banner size labelled "small_for_popup", with no state beyond its label.
 */
package ads.model;

public final class SmallForPopupBannerSize extends BannerSize {
    public static final String label;

    public static final SmallForPopupBannerSize INSTANCE = new SmallForPopupBannerSize();

    static {
        label = "small_for_popup";
    }

    private SmallForPopupBannerSize() {
        super(0);
    }
}
