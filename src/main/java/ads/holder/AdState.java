/*
 * Holds process-wide ad counters, timestamps and the cooldown timer in static fields; INSTANCE
 * carries no state.
 */
package ads.holder;

public final class AdState {
    public static final AdState INSTANCE = new AdState();
    private AdState() {}
    public static long cooldownStart = 0;
    public static int shownCount = 0;
    public static long lastShowTime = 0;
    public static long lastLoadTime = 0;

    public static AdCooldownTimer cooldownTimer;

}
