package ads;

import android.util.Log;

import adsapi.AdEventListener;
import adsapi.AdLoadError;
import ads.holder.NativeAdHolder;
import ads.model.PlaceName;
import tasks.Launcher;

public final class NativeLoadCallback extends AdEventListener {
   public final NativeAdHolder holder;
   public final PlaceName place;
   public final AdManager adManager;

   public NativeLoadCallback(PlaceName place, AdManager adManager, NativeAdHolder holder) {
      this.place = place;
      this.adManager = adManager;
      this.holder = holder;
   }

   @Override
   public final void onAdFailedToLoad(AdLoadError error) {
      PlaceName place = this.place;
      StringBuilder builder = new StringBuilder("Native load failed ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      AdManager manager = this.adManager;
      // Reports through onNativeLoadFailed, not the onLoadFailed used by the other formats, then
      // resets the holder.
      manager.onNativeLoadFailed(place);
      this.holder.reset();
   }

   /**
    * Marks the click on clickTracker, then launches WarmUpCoroutine, whose body only checks its
    * result.
    */
   @Override
   public final void onAdClicked() {
      AdManager manager = this.adManager;
      manager.clickTracker.setClicked(true);
      WarmUpCoroutine coroutine = new WarmUpCoroutine(null);
      Launcher.launch(manager.scope, null, coroutine, 3);
   }
}
