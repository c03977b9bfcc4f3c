/*
 * Abstract contract for an ad placement: concrete places supply the ad id, type, place name and
 * the enable, auto-reload and interval flags.
 */
package ads.model;

public abstract class AdPlace {
    public AdPlace(int marker) {
        this();
    }

    private AdPlace() {
    }

    public abstract boolean isAutoLoadAfterDismiss();

    public abstract String getAdId();

    public abstract AdType getAdType();

    public abstract PlaceName getPlaceName();

    public abstract boolean isEnable();

    public abstract boolean isIgnoreInterval();
}
