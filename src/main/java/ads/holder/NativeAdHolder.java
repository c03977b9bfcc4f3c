/*
 * Keeps one native ad for a placement. Unlike the interstitial holder, reset destroys a held ad
 * before dropping it, then clears the loading and showing flags and the status. Equality and the
 * hash follow the placement and the ad reference, so they change when a new ad is stored.
 */
package ads.holder;

import ads.model.AdPlace;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

public final class NativeAdHolder extends AdHolder{
    public AdPlace adPlace;
    public NativeAd nativeAd;

    public NativeAdHolder(AdPlace adPlace) {
        this.adPlace = adPlace;
        this.nativeAd = null;
    }


    @Override
    public void reset() {
        isLoading = false;
        isShowing = false;
        // nativeAd.destroy() runs only on a held ad, before the reference is dropped, so a repeated
        // reset skips it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Cleared after destroy so the released ad cannot be reached through this holder again.
        nativeAd = null;
        status = 0;
    }

    @Override
    public AdPlace getAdPlace() {
        return adPlace;
    }

    @Override
    public void setAdPlace(AdPlace adPlace) {
        this.adPlace = adPlace;
    }

    // --- equals ---
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NativeAdHolder)) return false;

        NativeAdHolder other = (NativeAdHolder) o;

        if (!Objects.equals(this.adPlace, other.adPlace)) return false;
        return  Objects.equals(this.nativeAd, other.nativeAd);
    }

    // --- hashCode ---
    @Override
    public int hashCode() {
        // adPlace must be non-null here, while equals accepts a null placement.
        int result = adPlace.hashCode();
        result = 31 * result + ((nativeAd == null) ? 0 : nativeAd.hashCode());
        return result;
    }

    // --- toString ---
    @Override
    public String toString() {
        return "NativeAdHolder(adPlace=" +
                String.valueOf(adPlace) +
                ", nativeAd=" +
                String.valueOf(nativeAd) +
                ")";
    }
}
