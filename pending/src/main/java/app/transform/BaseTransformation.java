package app.transform;

import android.graphics.Bitmap;

import c4.r_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.l_2;

import h3.u_2;

import j3.m0_2;

import k3.c_2;

/**
 * Base for bitmap transformations: it checks and resolves the target size, then hands the source
 * bitmap and the pool to transformBitmap.
 */
public abstract class BaseTransformation implements u_2 {

    public abstract Bitmap transformBitmap(c_2 pool, Bitmap toTransform);

    @Override
    public final m0_2 b(l_2 context, m0_2 resource, int outWidth, int outHeight) {
        if (!r_2.i(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        c_2 pool = d_2.b(context).a;
        Bitmap toTransform = (Bitmap) resource.get();
        // -2147483648 is Integer.MIN_VALUE, the value the message above calls
        // Target.SIZE_ORIGINAL; it is replaced by the bitmap's own size.
        if (outWidth == -2147483648) {
            outWidth = toTransform.getWidth();
        }
        if (outHeight == -2147483648) {
            outHeight = toTransform.getHeight();
        }
        context.getApplicationContext();
        Bitmap transformed = transformBitmap(pool, toTransform);
        // When transformBitmap returns the input bitmap itself, the original resource is returned
        // unchanged instead of being wrapped again.
        return toTransform.equals(transformed) ? resource : q3.d_2.a(transformed, pool);
    }
}
