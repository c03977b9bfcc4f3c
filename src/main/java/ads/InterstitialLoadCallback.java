/*
 * Handles one interstitial load for the place stored in the holder. A failure logs, reports a load
 * failure, also reports a show failure when a show was waiting on this load, and resets the
 * holder. A success stores the ad, attaches the shared full-screen callback handler, starts fetch
 * for the place on the manager's scope, and shows immediately if that was requested.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import ads.holder.InterstitialAdHolder;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import ads.model.PlaceName;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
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
   public void onAdFailedToLoad(LoadAdError error) {
      PlaceName place = this.holder.adPlace.getPlaceName();
      StringBuilder builder = new StringBuilder("Interstitial load failed ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      AdManager manager = this.adManager;
      // The load failure is reported before the show check and the reset, so the manager learns
      // the place failed whether or not a show was pending.
      manager.onLoadFailed(place);
      InterstitialAdHolder holder = this.holder;
      // showWhenLoaded means a caller wanted this ad shown as soon as it arrived, so a failed load
      // is also a failed show for that place.
      if (holder.showWhenLoaded) {
         manager.onShowFailed(place);
      }

      // The reset comes last, after showWhenLoaded has been read; resetting earlier would lose
      // that flag.
      holder.reset();
   }

   @Override
   public void onAdLoaded(InterstitialAd loadedAd) {
      InterstitialAd ad = loadedAd;
      InterstitialAdHolder holder = this.holder;
      PlaceName place = holder.adPlace.getPlaceName();
      StringBuilder builder = new StringBuilder("Interstitial loaded ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      holder.isLoading = false;
      holder.interstitialAd = ad;
      // The handler is attached before any show, so full-screen events from this ad reach the
      // shared handler.
      ad.setFullScreenContentCallback(this.callbackHandler);
      AdManager manager = this.adManager;
      // fetch runs in its own coroutine and does not delay the show check below.
      BuildersKt.launch(manager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchContinuationKt.fetch(manager, place, cont));
      if (holder.showWhenLoaded) {
         // The flag is cleared before showInterstitial is called, so one pending request produces
         // a single show.
         holder.showWhenLoaded = false;
         manager.showInterstitial(this.activity, holder);
      }

   }
}
