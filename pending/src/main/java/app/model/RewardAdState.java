package app.model;

/**
 * Holds one reward ad and a loading flag. They start as null and false and change only through the
 * setters.
 */
public final class RewardAdState extends BaseModel {
    private boolean isLoading;
    private reward.RewardAd rewardAd;

    public final reward.RewardAd getRewardAd() {
        return this.rewardAd;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setRewardAd(reward.RewardAd rewardAd) {
        this.rewardAd = rewardAd;
    }
}
