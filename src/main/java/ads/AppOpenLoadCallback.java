/*
 * Handles the result of one app-open ad load for a given place, writing the outcome into the
 * shared holder and reporting to the app-open manager. On failure it either schedules another
 * attempt after the configured fixed delay, counting attempts in the holder, or gives up, tells
 * the manager and resets the holder. On success it stores the ad with its load time, emits a
 * Loaded event through the manager's main handler, and shows the ad at once if the holder asked
 * for that.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import ads.event.OpenAdEvent;
import ads.holder.AppOpenAdHolder;
import ads.model.PlaceName;
import ads.model.SplashScreenConfig;
import app.remoteconfig.RemoteConfigRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.garsanex.textonphoto.common.ads.admob.AppOpenAdManager;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public final AppOpenAdManager manager;
   public final PlaceName place;
   public final Activity activity;
   public final AppOpenAdHolder holder;

   public AppOpenLoadCallback(PlaceName place, AppOpenAdHolder holder, AppOpenAdManager manager, Activity activity) {
      this.place = place;
      this.holder = holder;
      this.manager = manager;
      this.activity = activity;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      // The loading flag is cleared first on both the retry and the give-up paths, so the holder
      // never stays marked as loading after a failure.
      this.holder.isLoading = false;
      AppOpenAdManager manager = this.manager;
      SplashScreenConfig config = manager.getRemoteConfigRepository().getSplashScreenConfig();
      RemoteConfigRepository repository = manager.getRemoteConfigRepository();
      // The delay is read into a local before the launch so the coroutine lambda captures a plain
      // value.
      long retryDelay = repository.getSplashScreenConfig().retryFixedDelay;
      int retryCount = this.holder.retryCount;
      PlaceName place = this.place;
      boolean canRetry;
      // A retry is allowed only while retryCount is in [0, maxRetryCount): with maxRetryCount 3,
      // counts 0, 1 and 2 retry and 3 gives up; a negative count also gives up.
      if (retryCount >= 0 && retryCount < config.maxRetryCount) {
         canRetry = true;
      } else {
         canRetry = false;
      }

      // The count check alone is not enough; the config's isEnableRetry flag must also be on,
      // otherwise the failure is final.
      if (canRetry && repository.getSplashScreenConfig().isEnableRetry) {
         // The count is raised before the launch, so the first retry logs as attempt 1 and the
         // next failure sees the new count.
         int attempt = this.holder.retryCount + 1;
         this.holder.retryCount = attempt;
         StringBuilder builder = new StringBuilder("AppOpenAd retry load ");
         builder.append(attempt);
         builder.append(" ");
         builder.append(place);
         Log.i("AdmobManager", builder.toString());
         Activity activity = this.activity;
         // The wait and the next attempt run in a coroutine on the manager's scope, so this
         // callback returns without blocking for retryDelay.
         BuildersKt.launch(manager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DelayedAppOpenShowKt.delayedAppOpenShow(retryDelay, manager, activity, place, cont));
      } else {
         StringBuilder failure = new StringBuilder("AppOpenAd load failed ");
         failure.append(place);
         String message = failure.toString();
         Log.i("AdmobManager", message);
         // The manager hears of the failure before reset clears the holder's state for this place.
         manager.onLoadFailed(place);
         this.holder.reset();
      }

   }

   @Override
   public void onAdLoaded(AppOpenAd loadedAd) {
      AppOpenAd ad = loadedAd;
      PlaceName place = this.place;
      StringBuilder builder = new StringBuilder("AppOpenAd loaded ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      this.holder.isLoading = false;
      this.holder.appOpenAd = ad;
      // The wall-clock time in milliseconds is stored with the ad so the holder knows when it was
      // loaded.
      this.holder.loadTime = (new Date()).getTime();
      AppOpenAdManager manager = this.manager;
      // The Loaded event is emitted from a separate coroutine, so the show below may run before
      // emission finishes.
      BuildersKt.launch(manager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> manager.getMainHandler().emit(new OpenAdEvent.Loaded(place), cont));
      if (this.holder.showWhenLoaded) {
         manager.showAdIfAvailable(this.activity, place);
         // The flag is cleared after the show request, so a later load for this holder does not
         // show again by itself.
         this.holder.showWhenLoaded = false;
      }
   }
}
