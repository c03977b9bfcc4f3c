/*
 * Receives the Mobile Ads SDK's initialization result, writes one debug log line per mediation
 * adapter, and then hands control back to the ad manager by starting emitDefault in a coroutine on
 * the manager's scope. The listener keeps only the manager it was built with. All follow-up work
 * runs in that coroutine rather than inside this callback.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;
import java.util.Map;

public final class AdmobInitializer implements OnInitializationCompleteListener {
   public final AdManager adManager;

   public AdmobInitializer(AdManager adManager) {
      this.adManager = adManager;
   }

   /**
    * Logs each adapter's name, description and latency, then launches emitDefault on
    * the manager's scope. The launch happens even when the status map is empty.
    */
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      AdManager manager = this.adManager;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      Map statusMap = initializationStatus.getAdapterStatusMap();
      Intrinsics.checkNotNullExpressionValue(statusMap, "initializationStatus.adapterStatusMap");
      // Iterates over the keys and looks up each status, so every adapter in the map gets exactly
      // one log line.
      Iterator iterator = statusMap.keySet().iterator();

      while(iterator.hasNext()) {
         String adapterName = (String)iterator.next();
         AdapterStatus status = (AdapterStatus)statusMap.get(adapterName);
         // A null status for a listed adapter makes this check throw, and any adapters not yet
         // logged are skipped.
         Intrinsics.checkNotNull(status);
         String description = status.getDescription();
         int latency = status.getLatency();
         // For each adapter the log line reads "Adapter name: <key>, Description: <description>,
         // Latency: <latency>".
         StringBuilder builder = new StringBuilder("Adapter name: ").append(adapterName).append(", Description: ").append(description).append(", Latency: ");
         builder.append(latency);
         String message = builder.toString();
         Log.d("AdmobManager", message);
      }

      // launch returns at once; the lambda forwards the coroutine's continuation so emitDefault
      // can suspend inside the manager's scope.
      BuildersKt.launch(manager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> EmitDefaultContinuationKt.emitDefault(manager, cont));
   }
}
