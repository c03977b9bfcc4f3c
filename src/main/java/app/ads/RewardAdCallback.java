/*
 * Reacts to the full-screen events of a Google Mobile Ads rewarded ad. Every show-related event
 * logs through ToastUtils.logAdEvent. When the ad closes or fails to show, the ad stored in the
 * holder is set to null and the matching callback runs.
 */
package app.ads;

import app.model.RewardAdState;
import app.util.ToastUtils;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardAdCallback extends FullScreenContentCallback {

    public final AdManager host;
    public final RewardAdState adHolder;
    public final Function0 onLoaded;
    /**
     * Called without a null check, so it must be non-null; onLoaded, by contrast, is checked and
     * may be null.
     */
    public final Function0 onFailed;

    @Override
    public final void onAdClicked() {
        AdManager adManager = host;
        // Marks the click on the manager's remote config before the click is recorded.
        AdManager.getRemoteConfig(adManager).setAdClicked(true);
        AdManager.recordAdClick(adManager);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ToastUtils.logAdEvent(host.context);
        adHolder.setRewardAd(null);
        if (onLoaded != null) {
            onLoaded.invoke();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        ToastUtils.logAdEvent(host.context);
        adHolder.setRewardAd(null);
        onFailed.invoke();
    }

    @Override
    public final void onAdImpression() {
        ToastUtils.logAdEvent(host.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        ToastUtils.logAdEvent(host.context);
    }

    public RewardAdCallback(AdManager adManager, RewardAdState rewardAdState, Function0 function0, Function0 function02) {
        this.host = adManager;
        this.adHolder = rewardAdState;
        this.onLoaded = function0;
        this.onFailed = function02;
    }
}
