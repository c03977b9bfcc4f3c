package ads;

import com.google.android.gms.internal.ads.gz;

import consent.ResultListener;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerRefreshCallback implements ResultListener {
   public final AdManager adManager;

   public OwnerRefreshCallback(AdManager adManager) {
      this.adManager = adManager;
   }

   @Override
   public final void onResult(gz result) {
      AdManager manager = this.adManager;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      manager.onConsentResolved();
   }
}
