package ads;

import android.app.Activity;
import android.util.Log;

import adsapi.AdLoadError;
import ads.holder.RewardedInterstitialAdHolder;
import listeners.IndexedListener;
import ads.model.PlaceName;
import rewardedinterstitial.LoadedRewardedInterstitialAd;
import rewardedinterstitial.RewardedInterstitialLoadListener;
import tasks.Launcher;

/**
 * Same flow as InterstitialLoadCallback, plus reward tracking when a pending show is served.
 */
public final class RewardedInterstitialLoadCallback extends RewardedInterstitialLoadListener {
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
   public final void onAdFailedToLoad(AdLoadError error) {
      RewardedInterstitialAdHolder holder = this.holder;
      PlaceName place = holder.placement.getPlace();
      StringBuilder builder = new StringBuilder("RewardedInterstitial load failed ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      AdManager manager = this.adManager;
      manager.onLoadFailed(place);
      // A pending show is reported as failed after the load failure, and the holder is reset last.
      if (holder.showWhenLoaded) {
         manager.onShowFailed(place);
      }

      holder.reset();
   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      LoadedRewardedInterstitialAd ad = (LoadedRewardedInterstitialAd)loadedAd;
      RewardedInterstitialAdHolder holder = this.holder;
      PlaceName place = holder.placement.getPlace();
      StringBuilder builder = new StringBuilder("RewardedInterstitial loaded ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      holder.isLoading = false;
      holder.ad = ad;
      // Callback is attached before any show below, so it is in place for the first display.
      ad.setCallback(this.callbackHandler);
      AdManager manager = this.adManager;
      FetchContinuation fetch = new FetchContinuation(manager, place, null);
      Launcher.launch(manager.scope, null, fetch, 3);
      if (holder.showWhenLoaded) {
         // Flag is consumed before showing, so the pending request fires only once.
         holder.showWhenLoaded = false;
         LoadedRewardedInterstitialAd current = holder.ad;
         Activity activity = this.activity;
         if (current != null) {
            // rewardEarned is cleared for each new show; the listener gets this holder with index
            // 24, where the rewarded path uses 25.
            holder.rewardEarned = false;
            current.show(activity, new IndexedListener(24, holder));
         } else {
            manager.showRewardedInterstitial(activity, holder);
         }
      }

   }
}
