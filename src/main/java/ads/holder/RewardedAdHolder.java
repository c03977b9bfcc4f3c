/*
 * Keeps one rewarded ad for a placement together with the reward outcome: whether a reward was
 * earned and its amount. reset clears the ad, both reward fields, the flags and the status in one
 * step, so a reused holder starts with no reward; showWhenLoaded is left as it was. Equality and
 * the hash include the reward fields as well as the placement and ad.
 */
package ads.holder;

import ads.model.AdPlace;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Objects;

public final class RewardedAdHolder extends AdHolder{
    public AdPlace adPlace;
    public RewardedAd rewardedAd;
    public boolean showWhenLoaded;
    /**
     * Starts false and returns to false on every reset.
     */
    public boolean isEarnedReward = false;
    /**
     * Starts at 0 and returns to 0 on every reset.
     */
    public int amount = 0;

    public RewardedAdHolder(AdPlace adPlace) {
        this.adPlace = adPlace;
        this.rewardedAd = null;
    }


    @Override
    public void reset() {
        isLoading = false;
        isShowing = false;
        rewardedAd = null;
        this.isEarnedReward = false;
        this.amount = 0 ;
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
        if (!(o instanceof RewardedAdHolder)) return false;

        RewardedAdHolder other = (RewardedAdHolder) o;

        if (!Objects.equals(this.adPlace, other.adPlace)) return false;
        if (!Objects.equals(this.rewardedAd, other.rewardedAd)) return false;
        if (this.isEarnedReward != other.isEarnedReward) return false;
        return this.amount == other.amount;
    }

    // --- hashCode ---
    @Override
    public int hashCode() {
        // adPlace must be non-null here, while equals accepts a null placement.
        int result = adPlace.hashCode();
        result = 31 * result + ((rewardedAd == null) ? 0 : rewardedAd.hashCode());
        // Example: placement hash 2, no ad, earned, amount 5 gives 62, then 1923, then 59618.
        result = 31 * result + (isEarnedReward ? 1 : 0);
        result = 31 * result + Integer.hashCode(amount);
        return result;
    }

    // --- toString ---
    @Override
    public String toString() {
        return "RewardedAdHolder(adPlace=" +
                String.valueOf(adPlace) +
                ", rewardedAd=" +
                String.valueOf(rewardedAd) +
                ", isEarnedReward=" +
                isEarnedReward +
                ", amount=" +
                amount +
                ")";
    }
}
