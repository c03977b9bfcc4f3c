package app.callback;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.model.RewardAdState;
import kotlin.jvm.functions.Function0;

/**
 * Load callback of one reward ad placement: keeps the loaded ad in its state and clears the
 * loading flag on either outcome before telling the caller.
 */
public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    public final RewardAdState adState;
    public final Function0 onFailed;
    public final AppCompatActivity activity;
    public final Function0 onLoaded;

    public RewardAdLoadCallback(RewardAdState adState, Function0 onFailed, AppCompatActivity activity, Function0 onLoaded) {
        this.adState = adState;
        this.onFailed = onFailed;
        this.activity = activity;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        adState.setRewardAd(rewardedAd);
        adState.setLoading(false);
        onLoaded.invoke();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        adState.setRewardAd(null);
        adState.setLoading(false);
        onFailed.invoke();
    }
}
