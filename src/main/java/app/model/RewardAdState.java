/*
 * Tracks a Google Mobile Ads RewardedAd and a loading flag. rewardAd is null and isLoading is
 * false until the setters are called, and the two values are set independently of each other.
 */
package app.model;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardAdState extends BorderItems {
    private boolean isLoading;
    private RewardedAd rewardAd;

    public final RewardedAd getRewardAd() {
        return this.rewardAd;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setRewardAd(RewardedAd rewardAd) {
        this.rewardAd = rewardAd;
    }
}
