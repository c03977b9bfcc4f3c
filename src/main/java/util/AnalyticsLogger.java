package util;

/**
 * Hash step of the ads.model value classes: folds a nullable string into a running hash.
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
}
