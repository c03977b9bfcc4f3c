/*
 * Handles a successful consent-info update in one of two ways, chosen by the variant fixed at
 * construction. Variant 0 starts an AdmobFlowCollectorS coroutine on the manager's scope, passing
 * the activity that asked for consent. Any other value skips that step and calls onConsentResolved
 * directly.
 */
package ads;

import android.app.Activity;
import com.google.android.ump.ConsentInformation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OwnerTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
   public final AdManager adManager;
   public final int variant;
   /** The screen that asked for consent, where the consent form shows. */
   public final Activity activity;

   public OwnerTask(AdManager adManager, int variant, Activity activity) {
      this.variant = variant;
      this.adManager = adManager;
      this.activity = activity;
   }

   public final void onConsentInfoUpdateSuccess() {
      int variant = this.variant;
      AdManager manager = this.adManager;
      // For example, new OwnerTask(m, 0, a) launches the collector, while new OwnerTask(m, 1, a)
      // or any other non-zero value resolves at once.
      switch(variant) {
      case 0:
         Intrinsics.checkNotNullParameter(manager, "this$0");
         AdmobFlowCollectorS collector = new AdmobFlowCollectorS(manager, activity);
         BuildersKt.launch(manager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector);
         break;
      default:
         Intrinsics.checkNotNullParameter(manager, "this$0");
         manager.onConsentResolved();
      }

   }
}
