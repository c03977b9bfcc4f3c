/*
 * Keeps one interstitial ad for a placement, plus a showWhenLoaded flag for the caller to consult.
 * reset only drops the ad reference and clears the loading, showing and status fields. Equality
 * and the hash follow the placement and the ad reference.
 */
package ads.holder;

import ads.model.AdPlace;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

public final  class InterstitialAdHolder extends AdHolder{
    public AdPlace adPlace;
    public InterstitialAd interstitialAd;
    /**
     * Not touched by reset, so it keeps its value across resets.
     */
    public boolean showWhenLoaded;

    public InterstitialAdHolder(AdPlace adPlace) {
        this.adPlace = adPlace;
        this.interstitialAd = null;
    }


    @Override
    public void reset() {
        isLoading = false;
        isShowing = false;
        // Only the reference is dropped; no destroy step runs for interstitials.
        interstitialAd = null;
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
        if (!(o instanceof InterstitialAdHolder)) return false;

        InterstitialAdHolder other = (InterstitialAdHolder) o;

        if (!Objects.equals(this.adPlace, other.adPlace)) return false;
        return  Objects.equals(this.interstitialAd, other.interstitialAd);
    }

    // --- hashCode ---
    @Override
    public int hashCode() {
        // adPlace must be non-null here, while equals accepts a null placement.
        int result = adPlace.hashCode();
        result = 31 * result + ((interstitialAd == null) ? 0 : interstitialAd.hashCode());
        return result;
    }

    // --- toString ---
    @Override
    public String toString() {
        return "InterstitialAdHolder(adPlace=" +
                String.valueOf(adPlace) +
                ", interstitialAd=" +
                String.valueOf(interstitialAd) +
                ")";
    }
}
