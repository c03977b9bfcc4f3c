/*
 * Immutable banner ad placement with the same shape as AppOpenAdPlace, but it holds a banner type
 * and a collapsible flag where that class holds a show limit. The getters serve the AdPlace
 * contract, and equals, hashCode and toString cover all eight fields in constructor order.
 */
package ads.model;

import util.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdPlace extends AdPlace {
    /**
     * Typed as AdPlaceBase, so any of its subclasses, such as AnchoredBannerType, can be stored
     * here.
     */
    public final AdPlaceBase bannerType;
    public final String adId;
    public final AdType adType;
    public final boolean isAutoLoadAfterDismiss;
    public final boolean isCollapsible;
    public final boolean isEnable;
    public final boolean isIgnoreInterval;
    public final PlaceName placeName;

    public BannerAdPlace(AdPlaceBase bannerType, boolean isCollapsible, PlaceName placeName, String adId, boolean isEnable, AdType adType, boolean isAutoLoadAfterDismiss, boolean isIgnoreInterval) {
        super(0);
        // bannerType and adType are the only parameters rejected when null; the rest are stored as
        // given.
        Intrinsics.checkNotNullParameter(bannerType, "bannerType");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.bannerType = bannerType;
        this.isCollapsible = isCollapsible;
        this.placeName = placeName;
        this.adId = adId;
        this.isEnable = isEnable;
        this.adType = adType;
        this.isAutoLoadAfterDismiss = isAutoLoadAfterDismiss;
        this.isIgnoreInterval = isIgnoreInterval;
    }

    @Override
    public final int hashCode() {
        int i;
        // The hash runs in constructor order with a factor of 31 between terms: bannerType,
        // isCollapsible, placeName, adId via combineHash, isEnable, adType, auto-load, then
        // ignore-interval.
        int hashCode = this.bannerType.hashCode();
        // i2 and i each end up as 1 or 0, one for the auto-load flag and one for the
        // ignore-interval flag.
        int i2 = 1;
        // Example: a bannerType hash of 5 with isCollapsible true gives i3 = 5 * 31 + 1 = 156.
        int i3 = (hashCode * 31) + (this.isCollapsible ? 1 : 0);
        PlaceName place = this.placeName;
        int f = AnalyticsLogger.combineHash(this.adId, (place.hashCode() + (i3 * 31)) * 31, 31);
        int i4 = this.isEnable ? 1 : 0;
        if (!this.isAutoLoadAfterDismiss) {
            i2 = 0;
        }
        if (this.isIgnoreInterval) {
            i = 1;
        } else {
            i = 0;
        }
        return ((((this.adType.hashCode() + ((f + i4) * 31)) * 31) + i2) * 31) + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdPlace)) {
            return false;
        }
        BannerAdPlace bannerAdPlace = (BannerAdPlace) obj;
        // Checks run in hashCode order and return false at the first field that differs.
        // bannerType, adId and adType use Intrinsics.areEqual, while placeName is compared by
        // identity.
        if (!Intrinsics.areEqual(this.bannerType, bannerAdPlace.bannerType)) {
            return false;
        }
        if (this.isCollapsible != bannerAdPlace.isCollapsible) {
            return false;
        }
        if (this.placeName != bannerAdPlace.placeName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, bannerAdPlace.adId)) {
            return false;
        }
        if (this.isEnable != bannerAdPlace.isEnable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, bannerAdPlace.adType)) {
            return false;
        }
        if (this.isAutoLoadAfterDismiss != bannerAdPlace.isAutoLoadAfterDismiss) {
            return false;
        }
        return this.isIgnoreInterval == bannerAdPlace.isIgnoreInterval;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BannerAdPlace(bannerType=");
        sb.append(this.bannerType);
        sb.append(", isCollapsible=");
        sb.append(this.isCollapsible);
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
     * Each getter returns its constructor value unchanged for callers that see only AdPlace.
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
