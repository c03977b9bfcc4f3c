/*
 * Immutable app-open ad placement holding a show limit, place name, ad id, enable flag, ad type
 * and two behaviour flags. AdPlace callers read these through the overridden getters. equals,
 * hashCode and toString cover all seven fields in constructor order.
 */
package ads.model;

import util.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdPlace extends AdPlace {
    public final String adId;
    public final AdType adType;
    public final boolean isAutoLoadAfterDismiss;
    public final boolean isEnable;
    public final boolean isIgnoreInterval;
    public final int limitShow;
    public final PlaceName placeName;

    public AppOpenAdPlace(int limitShow, PlaceName placeName, String adId, boolean isEnable, AdType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(0);
        // Only adType is rejected when null, via an exception naming the parameter; the other
        // arguments are stored as given.
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.limitShow = limitShow;
        this.placeName = placeName;
        this.adId = adId;
        this.isEnable = isEnable;
        this.adType = adType;
        this.isAutoLoadAfterDismiss = isAutoLoadAfterDismiss;
        this.isIgnoreInterval = isIgnoreInterval;
    }

    @Override
    public final int hashCode() {
        // The hash runs in field order with a factor of 31 between terms: limitShow, placeName,
        // adId via combineHash, isEnable, adType, then the two trailing flags.
        int hashCode = Integer.hashCode(this.limitShow);
        PlaceName place = this.placeName;
        int f = AnalyticsLogger.combineHash(this.adId, (place.hashCode() + (hashCode * 31)) * 31, 31);
        // i starts at 1 and drops to 0 when auto-load is off, so each flag contributes 1 or 0.
        int i = 1;
        int i2 = this.isEnable ? 1 : 0;
        if (!this.isAutoLoadAfterDismiss) {
            i = 0;
        }
        int i3 = this.isIgnoreInterval ? 1 : 0;
        // Example tail: with f = 10, isEnable true, adType hash h and both last flags false, the
        // result is ((h + 11 * 31) * 31 + 0) * 31 + 0.
        return ((((this.adType.hashCode() + ((f + i2) * 31)) * 31) + i) * 31) + i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOpenAdPlace)) {
            return false;
        }
        AppOpenAdPlace appOpenAdPlace = (AppOpenAdPlace) obj;
        if (this.limitShow != appOpenAdPlace.limitShow) {
            return false;
        }
        // placeName is compared by identity, while adId and adType use Intrinsics.areEqual, which
        // matches two nulls.
        if (this.placeName != appOpenAdPlace.placeName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, appOpenAdPlace.adId)) {
            return false;
        }
        if (this.isEnable != appOpenAdPlace.isEnable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, appOpenAdPlace.adType)) {
            return false;
        }
        if (this.isAutoLoadAfterDismiss != appOpenAdPlace.isAutoLoadAfterDismiss) {
            return false;
        }
        return this.isIgnoreInterval == appOpenAdPlace.isIgnoreInterval;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppOpenAdPlace(limitShow=");
        sb.append(this.limitShow);
        sb.append(", placeName=");
        sb.append(this.placeName);
        sb.append(", adId=");
        sb.append(this.adId);
        sb.append(", isEnable=");
        sb.append(this.isEnable);
        sb.append(", adType=");
        sb.append(this.adType);
        sb.append(", isAutoLoadAfterDismiss=");
        sb.append(this.isAutoLoadAfterDismiss);
        sb.append(", isIgnoreInterval=");
        sb.append(this.isIgnoreInterval);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The getters return the constructor values unchanged, so code that works on AdPlace reads the
     * same data that equals compares.
     */
    @Override // ads.model.AdPlace
    public final String getAdId() {
        return this.adId;
    }

    @Override // ads.model.AdPlace
    public final AdType getAdType() {
        return this.adType;
    }

    @Override // ads.model.AdPlace
    public final PlaceName getPlaceName() {
        return this.placeName;
    }

    @Override // ads.model.AdPlace
    public final boolean isAutoLoadAfterDismiss() {
        return this.isAutoLoadAfterDismiss;
    }

    @Override // ads.model.AdPlace
    public final boolean isEnable() {
        return this.isEnable;
    }

    @Override // ads.model.AdPlace
    public final boolean isIgnoreInterval() {
        return this.isIgnoreInterval;
    }
}
