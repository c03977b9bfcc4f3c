/*
 * Keeps one banner AdView for a placement along with the shared holder flags. The view can be
 * attached to a layout, so reset both detaches and destroys it before clearing the reference and
 * status. Equality and the hash follow the placement and the view reference, so they change
 * whenever a new banner is stored.
 */
package ads.holder;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdView;

import ads.model.AdPlace;

import java.util.Objects;

public final class BannerAdHolder extends AdHolder{
    public AdPlace adPlace;
    public AdView bannerAd;

    public BannerAdHolder(AdPlace adPlace) {
        this.adPlace = adPlace;
        this.bannerAd = null;
    }


    @Override
    public void reset() {
        isLoading = false;
        isShowing = false;

        // The view is detached from its parent before bannerAd.destroy() runs and before the reference
        // is dropped.
        if (bannerAd != null) {
            ViewParent parent = bannerAd.getParent();
            if (parent != null) {
                // The cast assumes the banner sits inside a ViewGroup.
                ViewGroup viewGroup = (ViewGroup) parent;
                // endViewTransition stops a running disappear animation from keeping the view
                // attached, and clearing the layout transition makes removeView take effect at
                // once; the parent keeps no layout transition for its other children afterward.
                viewGroup.endViewTransition(bannerAd);
                viewGroup.setLayoutTransition(null);
                viewGroup.removeView(bannerAd);
            }
            bannerAd.destroy();
        }

        // Runs even when no view was held, so calling reset again is harmless.
        bannerAd = null;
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
        if (!(o instanceof BannerAdHolder)) return false;

        BannerAdHolder other = (BannerAdHolder) o;

        if (!Objects.equals(this.adPlace, other.adPlace)) return false;
        return  Objects.equals(this.bannerAd, other.bannerAd);
    }

    // --- hashCode ---
    @Override
    public int hashCode() {
        // adPlace must be non-null here, while equals accepts a null placement.
        int result = adPlace.hashCode();
        result = 31 * result + ((bannerAd == null) ? 0 : bannerAd.hashCode());
         return result;
    }

    // --- toString ---
    @Override
    public String toString() {
        return "BannerAdHolder(adPlace=" +
                String.valueOf(adPlace) +
                ", bannerAd=" +
                String.valueOf(bannerAd) +
                ")";
    }
}
