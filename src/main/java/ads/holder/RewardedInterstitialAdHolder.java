/*
 * Keeps one rewarded interstitial ad for a placement together with the reward outcome, which is
 * whether a reward was earned and its amount. reset clears the ad, both reward fields, the loading
 * and showing flags and the status, so a reused holder starts with no reward; showWhenLoaded
 * survives resets. Equality and the hash include the reward fields along with the placement and ad
 * reference.
 */
package ads.holder;

import ads.model.AdPlace;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Objects;

public final class RewardedInterstitialAdHolder extends AdHolder{
    public AdPlace adPlace;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public boolean showWhenLoaded;
    /**
     * Starts false and returns to false on every reset.
     */
    public boolean isEarnedReward = false;
    /**
     * Starts at 0 and returns to 0 on every reset.
     */
    public int amount = 0;

    public RewardedInterstitialAdHolder(AdPlace adPlace) {
        this.adPlace = adPlace;
        this.rewardedInterstitialAd = null;
    }


    @Override
    public void reset() {
        isLoading = false;
        isShowing = false;
        rewardedInterstitialAd = null;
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
        if (!(o instanceof RewardedInterstitialAdHolder)) return false;

        RewardedInterstitialAdHolder other = (RewardedInterstitialAdHolder) o;

        if (!Objects.equals(this.adPlace, other.adPlace)) return false;
        if (!Objects.equals(this.rewardedInterstitialAd, other.rewardedInterstitialAd)) return false;
        if (this.isEarnedReward != other.isEarnedReward) return false;
        return this.amount == other.amount;
    }

    // --- hashCode ---
    @Override
    public int hashCode() {
        // adPlace must be non-null here, while equals accepts a null placement.
        int result = adPlace.hashCode();
        result = 31 * result + ((rewardedInterstitialAd == null) ? 0 : rewardedInterstitialAd.hashCode());
        // Example: placement hash 7, no ad, not earned, amount 10 gives 217, then 6727, then
        // 208547.
        result = 31 * result + (isEarnedReward ? 1 : 0);
        result = 31 * result + Integer.hashCode(amount);
        return result;
    }

    // --- toString ---
    @Override
    public String toString() {
        return "RewardedInterstitialAdHolder(adPlace=" +
                String.valueOf(adPlace) +
                ", rewardedInterstitialAd=" +
                String.valueOf(rewardedInterstitialAd) +
                ", isEarnedReward=" +
                isEarnedReward +
                ", amount=" +
                amount +
                ")";
    }
}
