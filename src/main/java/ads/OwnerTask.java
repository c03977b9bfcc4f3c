package ads;

import com.google.android.ump.ConsentInformation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OwnerTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
   public final AdManager adManager;
   public final int variant;

   public OwnerTask(AdManager adManager, int variant) {
      this.variant = variant;
      this.adManager = adManager;
   }

   /**
    * Variant 0 calls onConsentResolved from the manager's scope; any other value calls
    * onConsentResolved directly, as OwnerRefreshCallback does.
    */
   public final void onConsentInfoUpdateSuccess() {
      int variant = this.variant;
      AdManager manager = this.adManager;
      switch(variant) {
      case 0:
         Intrinsics.checkNotNullParameter(manager, "this$0");
         BuildersKt.launch(manager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> {
            manager.onConsentResolved();
            return Unit.INSTANCE;
         });
         break;
      default:
         Intrinsics.checkNotNullParameter(manager, "this$0");
         manager.onConsentResolved();
      }

   }
}
