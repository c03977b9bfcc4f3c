package ads;

import consent.ActionListener;
import kotlin.jvm.internal.Intrinsics;
import tasks.Launcher;

public final class OwnerTask implements ActionListener {
   public final AdManager adManager;
   public final int variant;

   public OwnerTask(AdManager adManager, int variant) {
      this.variant = variant;
      this.adManager = adManager;
   }

   /**
    * Variant 0 launches AdmobFlowCollectorS on the manager's scope; any other value calls
    * onConsentResolved directly, as OwnerRefreshCallback does.
    */
   public final void onAction() {
      int variant = this.variant;
      AdManager manager = this.adManager;
      switch(variant) {
      case 0:
         Intrinsics.checkNotNullParameter(manager, "this$0");
         AdmobFlowCollectorS collector = new AdmobFlowCollectorS(manager, null);
         Launcher.launch(manager.scope, null, collector, 3);
         break;
      default:
         Intrinsics.checkNotNullParameter(manager, "this$0");
         manager.onConsentResolved();
      }

   }
}
