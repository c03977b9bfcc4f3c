package editor.crop;

import android.content.Context;

import base.Presenter;

import runtime.Preconditions;

public final class ContextAwareView extends Presenter {
   public final Context context;

   public ContextAwareView(Context ctx) {
      super(ctx);
      // Checked after super(ctx), since Java requires the super call first.
      Preconditions.checkParameter(ctx, "ctx");
      this.context = ctx;
   }
}
