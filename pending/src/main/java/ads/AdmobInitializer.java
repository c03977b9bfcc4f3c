package ads;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import sdkinit.AdapterState;
import sdkinit.AdsInitStatus;
import strings.Concat;
import tasks.Launcher;
import text.Formats;

import java.util.Iterator;
import java.util.Map;

public final class AdmobInitializer {
   public final AdManager adManager;

   public AdmobInitializer(AdManager adManager) {
      this.adManager = adManager;
   }

   /**
    * Logs each adapter's name, description and latency, then launches EmitDefaultContinuation on
    * the manager's scope. The launch happens even when the status map is empty.
    */
   public final void onInitialized(AdsInitStatus initializationStatus) {
      AdManager manager = this.adManager;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      Map statusMap = initializationStatus.getAdapterStatusMap();
      Intrinsics.checkValue(statusMap, "initializationStatus.adapterStatusMap");
      Iterator iterator = statusMap.keySet().iterator();

      while(iterator.hasNext()) {
         String adapterName = (String)iterator.next();
         AdapterState status = (AdapterState)statusMap.get(adapterName);
         // Every key must map to a status; the check runs before its getters are called.
         Intrinsics.checkNotNull(status);
         String description = status.getDescription();
         int latency = status.getLatency();
         StringBuilder builder = Concat.builder("Adapter name: ", adapterName, ", Description: ", description, ", Latency: ");
         builder.append(Formats.latency(latency));
         String message = builder.toString();
         Log.d("AdmobManager", message);
      }

      EmitDefaultContinuation continuation = new EmitDefaultContinuation(manager, null);
      Launcher.launch(manager.scope, null, continuation, 3);
   }
}
