package ads;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import adsapi.AdLoadError;
import kotlin.jvm.functions.Function0;
import ads.holder.RewardedAdHolder;
import listeners.IndexedListener;
import ads.model.PlaceName;
import rewarded.LoadedRewardedAd;
import rewarded.RewardedLoadListener;
import kotlin.jvm.internal.Intrinsics;
import app.model.RewardAdState;
import tasks.Launcher;

/**
 * One class serves two uses chosen by variant. Variant 0: target is a RewardedAdHolder, listener
 * the AdManager, host the AdCallbackHandler, extra the Activity. Any other variant: target is a
 * RewardAdState, listener a failure callback, extra a loaded callback, host an AppCompatActivity.
 */
public final class RewardedCallback extends RewardedLoadListener {
   public final int variant;
   public final Object target;
   public final Object listener;
   public final Object host;
   public final Object extra;

   public RewardedCallback(Object target, Object listener, Object host, Object extra, int variant) {
      this.variant = variant;
      this.target = target;
      this.listener = listener;
      this.host = host;
      this.extra = extra;
   }

   @Override
   public final void onAdFailedToLoad(AdLoadError error) {
      int variant = this.variant;
      Object listener = this.listener;
      Object target = this.target;
      switch(variant) {
      case 0:
         RewardedAdHolder holder = (RewardedAdHolder)target;
         PlaceName place = holder.placement.getPlace();
         StringBuilder builder = new StringBuilder("Rewarded load failed ");
         builder.append(place);
         String message = builder.toString();
         Log.i("AdmobManager", message);
         AdManager manager = (AdManager)listener;
         manager.onLoadFailed(place);
         if (holder.showWhenLoaded) {
            manager.onShowFailed(place);
         }

         holder.reset();
         break;
      default:
         RewardAdState state = (RewardAdState)target;
         state.setRewardAd(null);
         state.setLoading(false);
         Function0 onFailed = (Function0)listener;
         // The failure callback is optional; null means nobody is notified.
         if (onFailed != null) {
            onFailed.invoke();
         }

         AppCompatActivity hostActivity = (AppCompatActivity)this.host;
         // host must be non-null, checked only after the state and callback have run.
         Intrinsics.checkNotNullParameter(hostActivity, "<this>");
      }

   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      // Both branches are identical; handleLoaded does the variant split itself.
      switch(this.variant) {
      case 0:
         this.handleLoaded((LoadedRewardedAd)loadedAd);
         break;
      default:
         this.handleLoaded((LoadedRewardedAd)loadedAd);
      }

   }

   public final void handleLoaded(LoadedRewardedAd ad) {
      int variant = this.variant;
      if (variant != 0) {
         Intrinsics.checkNotNullParameter(ad, "rewardedAd");
         RewardAdState state = (RewardAdState)this.target;
         state.setRewardAd(ad);
         state.setLoading(false);
         Function0 onLoaded = (Function0)this.extra;
         // The loaded callback is optional; state is updated before it runs.
         if (onLoaded != null) {
            onLoaded.invoke();
         }

         AppCompatActivity hostActivity = (AppCompatActivity)this.host;
         Intrinsics.checkNotNullParameter(hostActivity, "<this>");
      } else {
         Intrinsics.checkNotNullParameter(ad, "p0");
         RewardedAdHolder holder = (RewardedAdHolder)this.target;
         PlaceName place = holder.placement.getPlace();
         StringBuilder builder = new StringBuilder("Rewarded loaded ");
         builder.append(place);
         String message = builder.toString();
         Log.i("AdmobManager", message);
         holder.isLoading = false;
         holder.ad = ad;
         ad.setCallback((AdCallbackHandler)this.host);
         AdManager manager = (AdManager)this.listener;
         FetchContinuation fetch = new FetchContinuation(manager, place, null);
         Launcher.launch(manager.scope, null, fetch, 3);
         if (holder.showWhenLoaded) {
            // Flag is consumed before showing, so the pending request fires only once.
            holder.showWhenLoaded = false;
            Activity activity = (Activity)this.extra;
            LoadedRewardedAd current = holder.ad;
            if (current != null) {
               // rewardEarned is cleared before each show so a reward from an earlier show is not
               // carried over.
               holder.rewardEarned = false;
               current.show(activity, new IndexedListener(25, holder));
            } else {
               manager.showRewarded(activity, holder);
            }
         }
      }

   }
}
