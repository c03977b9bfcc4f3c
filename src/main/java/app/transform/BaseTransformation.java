/*
 * Adapts Glide's resource-level Transformation to a bitmap-in, bitmap-out hook. transform checks
 * the target size and takes the shared BitmapPool from Glide. It then passes the source bitmap and
 * the pool to the subclass's transformBitmap and wraps what comes back as a resource.
 */
package app.transform;

import android.graphics.Bitmap;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BaseTransformation implements Transformation<Bitmap> {

    public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform);

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // -2147483648 is Integer.MIN_VALUE, Glide's Target.SIZE_ORIGINAL, which means keep the
        // source size.
        if (outWidth == -2147483648) {
            outWidth = toTransform.getWidth();
        }
        if (outHeight == -2147483648) {
            outHeight = toTransform.getHeight();
        }
        context.getApplicationContext();
        Bitmap transformed = transformBitmap(pool, toTransform);
        // An equal bitmap means nothing changed, so the original resource is reused; otherwise the
        // new bitmap is wrapped together with the pool, so it can go back there when released.
        return toTransform.equals(transformed) ? resource : BitmapResource.obtain(transformed, pool);
    }
}
