package util;

/**
 * Small helpers that several classes share: the hash step of the ads.model value classes, a string join and
 * the screens' ad manager.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /**
     * @return (hash + the string's hash code, 0 for null) * multiplier.
     */
    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static app.ads.AdManager getAdManager(com.garsanex.textonphoto.common.MyApplication.Companion app) {
        return app.adManager();
    }
}
