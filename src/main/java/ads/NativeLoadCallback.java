/*
 * Listens to one native ad load for a fixed place. A failure is logged, sent to the manager's
 * native-specific failure path, and the holder is reset; a click sets the manager's shared click
 * state. Load success is not overridden here and keeps the AdListener default.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import ads.holder.NativeAdHolder;
import ads.model.PlaceName;

public final class NativeLoadCallback extends AdListener {
   public final NativeAdHolder holder;
   public final PlaceName place;
   public final AdManager adManager;

   public NativeLoadCallback(PlaceName place, AdManager adManager, NativeAdHolder holder) {
      this.place = place;
      this.adManager = adManager;
      this.holder = holder;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      PlaceName place = this.place;
      StringBuilder builder = new StringBuilder("Native load failed ");
      builder.append(place);
      String message = builder.toString();
      Log.i("AdmobManager", message);
      AdManager manager = this.adManager;
      // Native failures go to onNativeLoadFailed, not to the onLoadFailed path that the other
      // formats' callbacks use.
      manager.onNativeLoadFailed(place);
      this.holder.reset();
   }

   /**
    * Marks the click on the manager's click state.
    */
   @Override
   public final void onAdClicked() {
      AdManager manager = this.adManager;
      manager.getAdClickState().setClicked(true);
   }
}
