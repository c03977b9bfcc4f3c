/*
 * Treats a failed consent-info update as a finished consent step: on failure it only calls the ad
 * manager's onConsentResolved, the same call the non-zero OwnerTask variant makes on success.
 */
package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerRefreshCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
   public final AdManager adManager;

   public OwnerRefreshCallback(AdManager adManager) {
      this.adManager = adManager;
   }

   @Override
   public final void onConsentInfoUpdateFailure(FormError result) {
      AdManager manager = this.adManager;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      manager.onConsentResolved();
   }
}
