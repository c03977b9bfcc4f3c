/*
 * Handles one rewarded-interstitial load for the place in the holder. A failure logs, reports a
 * load failure, adds a show failure when a show was waiting, and resets the holder. A success
 * stores the ad, attaches the shared full-screen handler, starts fetch for the place, and, when a
 * show was requested, shows it at once with a listener that writes the reward into the holder.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import ads.holder.RewardedInterstitialAdHolder;
import ads.model.PlaceName;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
   public final AdCallbackHandler callbackHandler;
   public final RewardedInterstitialAdHolder holder;
   public final Activity activity;
   public final AdManager adManager;

   public RewardedInterstitialLoadCallback(RewardedInterstitialAdHolder holder, AdManager adManager, AdCallbackHandler callbackHandler, Activity activity) {
      this.holder = holder;
      this.adManager = adManager;
      this.callbackHandler = callbackHandler;
      this.activity = activity;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      RewardedInterstitialAdHolder holder = this.holder;
      PlaceName place = holder.adPlace.getPlaceName();
      StringBuilder builder = new StringBuilder("RewardedInterstitial load failed ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      AdManager manager = this.adManager;
      manager.onLoadFailed(place);
      // A pending show means the caller expected this ad, so the failed load is also reported as a
      // failed show; reset must come after this check.
      if (holder.showWhenLoaded) {
         manager.onShowFailed(place);
      }

      holder.reset();
   }

   @Override
   public final void onAdLoaded(RewardedInterstitialAd loadedAd) {
      RewardedInterstitialAd ad = loadedAd;
      RewardedInterstitialAdHolder holder = this.holder;
      PlaceName place = holder.adPlace.getPlaceName();
      StringBuilder builder = new StringBuilder("RewardedInterstitial loaded ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      holder.isLoading = false;
      holder.rewardedInterstitialAd = ad;
      // The handler is set before any show so this ad's full-screen events reach the shared
      // handler.
      ad.setFullScreenContentCallback(this.callbackHandler);
      AdManager manager = this.adManager;
      // fetch runs in its own coroutine on the manager's scope and does not hold up the show.
      BuildersKt.launch(manager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchContinuationKt.fetch(manager, place, cont));
      if (holder.showWhenLoaded) {
         // The flag is cleared before showing, so one request leads to a single show.
         holder.showWhenLoaded = false;
         RewardedInterstitialAd current = holder.rewardedInterstitialAd;
         Activity activity = this.activity;
         if (current != null) {
            // isEarnedReward is cleared for each new show; the listener records the reward on this
            // holder.
            holder.isEarnedReward = false;
            current.show(activity, reward -> {
               holder.isEarnedReward = true;
               holder.amount = reward.getAmount();
            });
         } else {
            // If the holder has no ad at this point, the manager's showRewardedInterstitial
            // handles the holder instead of a direct show.
            manager.showRewardedInterstitial(activity, holder);
         }
      }

   }
}
