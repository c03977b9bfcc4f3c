package ads;

import android.app.Activity;
import android.util.Log;

import adsapi.AdLoadError;
import ads.holder.InterstitialAdHolder;
import interstitial.InterstitialLoadListener;
import interstitial.LoadedInterstitialAd;
import ads.model.PlaceName;
import tasks.Launcher;

public final class InterstitialLoadCallback extends InterstitialLoadListener {
   public final AdCallbackHandler callbackHandler;
   public final InterstitialAdHolder holder;
   public final Activity activity;
   public final AdManager adManager;

   public InterstitialLoadCallback(InterstitialAdHolder holder, AdManager adManager, AdCallbackHandler callbackHandler, Activity activity) {
      this.holder = holder;
      this.adManager = adManager;
      this.callbackHandler = callbackHandler;
      this.activity = activity;
   }

   @Override
   public void onAdFailedToLoad(AdLoadError error) {
      PlaceName place = this.holder.placement.getPlace();
      StringBuilder builder = new StringBuilder("Interstitial load failed ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      AdManager manager = this.adManager;
      manager.onLoadFailed(place);
      InterstitialAdHolder holder = this.holder;
      // A caller waiting to show this placement is told the show failed, after the load failure
      // itself is reported.
      if (holder.showWhenLoaded) {
         manager.onShowFailed(place);
      }

      // Reset runs last, after both notifications have read the holder's flags.
      holder.reset();
   }

   @Override
   public void onAdLoaded(Object loadedAd) {
      LoadedInterstitialAd ad = (LoadedInterstitialAd)loadedAd;
      InterstitialAdHolder holder = this.holder;
      PlaceName place = holder.placement.getPlace();
      StringBuilder builder = new StringBuilder("Interstitial loaded ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      holder.isLoading = false;
      holder.ad = ad;
      // Callback is attached before any show below, so it is in place for the first display.
      ad.setCallback(this.callbackHandler);
      AdManager manager = this.adManager;
      // FetchContinuation for this place is launched before a pending show is served.
      FetchContinuation fetch = new FetchContinuation(manager, place, null);
      Launcher.launch(manager.scope, null, fetch, 3);
      if (holder.showWhenLoaded) {
         // Flag is consumed before showInterstitial, so the pending request fires only once.
         holder.showWhenLoaded = false;
         manager.showInterstitial(this.activity, holder);
      }

   }
}
