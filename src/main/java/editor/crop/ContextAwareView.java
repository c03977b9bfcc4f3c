/*
 * Presenter that turns a cropped bitmap into a PNG file in the app's cache directory and returns
 * that file's path for the crop screen to use.
 */
package editor.crop;

import android.content.Context;
import android.graphics.Bitmap;

import app.model.PhotoLayerModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class ContextAwareView extends Presenter {
   public final Context context;

   public ContextAwareView(Context ctx) {
      super(ctx);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.context = ctx;
   }

   /** Saves the cropped child photo as a PNG in the app's cache and returns its path. */
   public final String createChildPhoto(PhotoLayerModel model, Bitmap bitmap) throws IOException {
      File file = new File(context.getCacheDir(), "child_photo_" + System.currentTimeMillis() + ".png");
      // try-with-resources closes the stream even when compress fails, and an IOException from
      // opening or writing the file propagates to the caller.
      try (FileOutputStream out = new FileOutputStream(file)) {
         // PNG is lossless, so the quality value 100 has no effect on the output.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      return file.getPath();
   }
}
