/*
 * Serves two rewarded-ad load flows in one class, selected by variant, and the meaning of the four
 * Object fields depends on it. Variant 0 is the ad-manager flow: target is a RewardedAdHolder,
 * listener the AdManager, host the AdCallbackHandler, and extra the Activity to show in. Any other
 * variant updates a RewardAdState: target is that state, listener an optional failure callback,
 * extra an optional success callback, and host an AppCompatActivity. onAdLoaded always defers to
 * handleLoaded, which branches on variant again.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.functions.Function0;
import ads.holder.RewardedAdHolder;
import ads.model.PlaceName;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import app.model.RewardAdState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RewardedCallback extends RewardedAdLoadCallback {
   public final int variant;
   /**
    * These fields are typed only by how they are used: each branch casts them, so an argument of
    * the wrong type fails with ClassCastException when the SDK calls back, not at construction.
    */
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
   public final void onAdFailedToLoad(LoadAdError error) {
      int variant = this.variant;
      Object listener = this.listener;
      Object target = this.target;
      switch(variant) {
      case 0:
         RewardedAdHolder holder = (RewardedAdHolder)target;
         PlaceName place = holder.adPlace.getPlaceName();
         StringBuilder builder = new StringBuilder("Rewarded load failed ");
         builder.append(place);
         String message = builder.toString();
         Log.i("AdmobManager", message);
         AdManager manager = (AdManager)listener;
         manager.onLoadFailed(place);
         // A pending show turns the load failure into a show failure as well, and this check must
         // come before reset clears the flag.
         if (holder.showWhenLoaded) {
            manager.onShowFailed(place);
         }

         holder.reset();
         break;
      default:
         // The ad is cleared and loading set false before the optional callback runs, so the
         // callback sees the settled state.
         RewardAdState state = (RewardAdState)target;
         state.setRewardAd(null);
         state.setLoading(false);
         Function0 onFailed = (Function0)listener;
         if (onFailed != null) {
            onFailed.invoke();
         }

         AppCompatActivity hostActivity = (AppCompatActivity)this.host;
         // host is only null-checked here; a null host throws after the failure callback has
         // already run.
         Intrinsics.checkNotNullParameter(hostActivity, "<this>");
      }

   }

   @Override
   public final void onAdLoaded(RewardedAd loadedAd) {
      // Both cases call the same method; the flow is picked inside handleLoaded by the variant
      // field.
      switch(this.variant) {
      case 0:
         this.handleLoaded(loadedAd);
         break;
      default:
         this.handleLoaded(loadedAd);
      }

   }

   public final void handleLoaded(RewardedAd ad) {
      int variant = this.variant;
      // Non-zero variants store the ad in the RewardAdState and call the optional success callback
      // held in extra.
      if (variant != 0) {
         Intrinsics.checkNotNullParameter(ad, "rewardedAd");
         RewardAdState state = (RewardAdState)this.target;
         state.setRewardAd(ad);
         state.setLoading(false);
         Function0 onLoaded = (Function0)this.extra;
         if (onLoaded != null) {
            onLoaded.invoke();
         }

         AppCompatActivity hostActivity = (AppCompatActivity)this.host;
         Intrinsics.checkNotNullParameter(hostActivity, "<this>");
      } else {
         Intrinsics.checkNotNullParameter(ad, "p0");
         RewardedAdHolder holder = (RewardedAdHolder)this.target;
         PlaceName place = holder.adPlace.getPlaceName();
         StringBuilder builder = new StringBuilder("Rewarded loaded ");
         builder.append(place);
         String message = builder.toString();
         Log.i("AdmobManager", message);
         holder.isLoading = false;
         holder.rewardedAd = ad;
         // In variant 0, host must be the AdCallbackHandler; it receives this ad's full-screen
         // events.
         ad.setFullScreenContentCallback((AdCallbackHandler)this.host);
         AdManager manager = (AdManager)this.listener;
         // fetch for the place runs in a coroutine on the manager's scope, independent of the show
         // below.
         BuildersKt.launch(manager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchContinuationKt.fetch(manager, place, cont));
         if (holder.showWhenLoaded) {
            holder.showWhenLoaded = false;
            Activity activity = (Activity)this.extra;
            RewardedAd current = holder.rewardedAd;
            // With an ad present, it shows directly, and the listener records the earned flag and
            // amount on the holder; otherwise showRewarded is asked to handle the holder.
            if (current != null) {
               // isEarnedReward is cleared before each show so a reward from an earlier show is not
               // carried over.
               holder.isEarnedReward = false;
               current.show(activity, reward -> {
                  holder.isEarnedReward = true;
                  holder.amount = reward.getAmount();
               });
            } else {
               manager.showRewarded(activity, holder);
            }
         }
      }

   }
}
