package ads;

import com.google.android.gms.internal.ads.gz;

import consent.ResultListener;
import runtime.Preconditions;

public final class OwnerRefreshCallback implements ResultListener {
   public final AdManager adManager;

   public OwnerRefreshCallback(AdManager adManager) {
      this.adManager = adManager;
   }

   @Override
   public final void onResult(gz result) {
      AdManager manager = this.adManager;
      Preconditions.checkParameter(manager, "this$0");
      manager.onConsentResolved();
   }
}
