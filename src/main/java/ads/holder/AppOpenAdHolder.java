/*
 * Keeps one app open ad for a placement together with the wall-clock time it was loaded, in epoch
 * milliseconds. isAvailable reports true only while an ad is held and fewer than 14,400,000 ms
 * have passed since loadTime. reset drops the ad and clears the flags and status, but leaves
 * loadTime, retryCount and showWhenLoaded as they were.
 */
package ads.holder;

import ads.model.AdPlace;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

public final class AppOpenAdHolder extends AdHolder{
    public AdPlace adPlace;
    public AppOpenAd appOpenAd;
    /**
     * Must be set by the caller when an ad arrives; the constructor starts it at 0, which makes
     * any held ad count as expired.
     */
    public long loadTime;
    public int retryCount;
    public boolean showWhenLoaded;

    public AppOpenAdHolder(AdPlace adPlace) {
        this.adPlace = adPlace;
        this.appOpenAd = null;
        this.loadTime = 0L;
    }

    @Override
    public void reset() {
        isLoading = false;
        isShowing = false;
        appOpenAd = null;
        status = 0;
    }

    // A loaded app open ad stays usable for four hours.
    public boolean isAvailable(){
        // Example: with loadTime 1,000 this is true up to a current time of 14,400,999 and false
        // from 14,401,000 on.
        return appOpenAd != null && (new Date().getTime() - loadTime < 4*3600*1000L);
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
        if (!(o instanceof AppOpenAdHolder)) return false;

        AppOpenAdHolder other = (AppOpenAdHolder) o;

        if (!Objects.equals(this.adPlace, other.adPlace)) return false;
        if (!Objects.equals(this.appOpenAd, other.appOpenAd)) return false;
        // Equality and the hash cover the ad reference and loadTime, so both change once a new ad
        // is stored.
        return this.loadTime == other.loadTime;
    }

    // --- hashCode ---
    @Override
    public int hashCode() {
        // adPlace must be non-null here, while equals accepts a null placement.
        int result = adPlace.hashCode();
        result = 31 * result + ((appOpenAd == null) ? 0 : appOpenAd.hashCode());
        result = 31 * result + Long.hashCode(loadTime);
        return result;
    }

    // --- toString ---
    @Override
    public String toString() {
        return "AppOpenAdHolder(adPlace=" +
                String.valueOf(adPlace) +
                ", appOpenAd=" +
                String.valueOf(appOpenAd) +
                ", loadTime=" +
                String.valueOf(loadTime) +
                ")";
    }

}
