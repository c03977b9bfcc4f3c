/*
 * Immutable pair of app-open ad timings, a delay before showing and an interval, with equals and
 * hashCode over both values.
 */
package ads.model;

import app.query.QueryUtils;

public final class AppOpenAdTypeConfig {
    public final long timeInterval;
    public final long timeMillisDelayBeforeShow;

    /**
     * The delay comes first and the interval second; swapping them at a call site still compiles,
     * because both are long.
     */
    public AppOpenAdTypeConfig(long timeMillisDelayBeforeShow, long timeInterval) {
        this.timeMillisDelayBeforeShow = timeMillisDelayBeforeShow;
        this.timeInterval = timeInterval;
    }

    /** How long the splash waits before it shows its loaded ad, in milliseconds. */
    public final long getAdWaitMillis() {
        return timeMillisDelayBeforeShow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppOpenAdTypeConfig(timeMillisDelayBeforeShow=");
        sb.append(this.timeMillisDelayBeforeShow);
        sb.append(", timeInterval=");
        // The interval and the closing parenthesis are added through QueryUtils.appendLongString,
        // whose return value becomes the string.
        return QueryUtils.appendLongString(sb, this.timeInterval, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOpenAdTypeConfig)) {
            return false;
        }
        AppOpenAdTypeConfig appOpenAdTypeConfig = (AppOpenAdTypeConfig) obj;
        if (this.timeMillisDelayBeforeShow != appOpenAdTypeConfig.timeMillisDelayBeforeShow) {
            return false;
        }
        return this.timeInterval == appOpenAdTypeConfig.timeInterval;
    }

    @Override
    public final int hashCode() {
        // Example: a delay of 2000 and an interval of 0 hash to 2000 * 31 + 0 = 62000.
        return Long.hashCode(this.timeInterval) + (Long.hashCode(this.timeMillisDelayBeforeShow) * 31);
    }
}
