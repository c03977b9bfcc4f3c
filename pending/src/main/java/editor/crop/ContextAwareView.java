package editor.crop;

import android.content.Context;

import mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class ContextAwareView extends Presenter {
   public final Context context;

   public ContextAwareView(Context ctx) {
      super(ctx);
      // Checked after super(ctx), since Java requires the super call first.
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.context = ctx;
   }
}
