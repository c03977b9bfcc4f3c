/*
 * Immutable value holder for five nullable session settings, with value equality. equals compares
 * the fields one by one with null-aware areEqual, hashCode folds them in with the multiplier 31,
 * counting a null as 0, and toString lists every field.
 */
package app.sessionconfig;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {

    public final Integer cacheDuration;

    public final Long cacheUpdatedTime;

    public final Boolean sessionEnabled;

    public final Double samplingRate;

    public final Integer restartTimeout;

    /**
     * The arguments arrive in the order enabled, sampling rate, restart timeout, cache duration
     * and cache update time, which differs from the order the fields are declared in.
     */
    public SessionConfigs(Boolean bool, Double d, Integer num, Integer num2, Long l) {
        this.sessionEnabled = bool;
        this.samplingRate = d;
        this.restartTimeout = num;
        this.cacheDuration = num2;
        this.cacheUpdatedTime = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.sessionconfig.SessionConfigs)) {
            return false;
        }
        app.sessionconfig.SessionConfigs sessionConfigs = (app.sessionconfig.SessionConfigs) obj;
        if (!Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled)) {
            return false;
        }
        // areEqual uses Double.equals, so two NaN rates are equal while 0.0 and -0.0 are not.
        if (!Intrinsics.areEqual(this.samplingRate, sessionConfigs.samplingRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartTimeout, sessionConfigs.restartTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration)) {
            return false;
        }
        if (Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        // Example: with only sessionEnabled set to true, 1231 is multiplied by 31 four times,
        // giving 1231 * 923521 = 1136854351. With every field null the hash is 0.
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        Double d = this.samplingRate;
        int hashCode2 = 31 * (hashCode + (d != null ? d.hashCode() : 0));
        Integer num = this.restartTimeout;
        int hashCode3 = 31 * (hashCode2 + (num != null ? num.hashCode() : 0));
        Integer num2 = this.cacheDuration;
        int hashCode4 = 31 * (hashCode3 + (num2 != null ? num2.hashCode() : 0));
        Long l = this.cacheUpdatedTime;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        // The labels sessionSamplingRate and sessionRestartTimeout differ from the field names.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
