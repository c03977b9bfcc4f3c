/*
 * Builds Glide image requests for an ImageView and makes plain single-colour bitmaps. loadImage
 * turns its optional arguments and a mask into at most one RequestOptions, an optional
 * ImageLoadListener and an error drawable, then chains them onto one request that loads into the
 * view.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import textcap.addtextonphoto.picture.texteditor.R;

public abstract class ImageLoaderKt {
    /**
     * Fills a new ARGB_8888 bitmap of width by height entirely with color; a zero or negative size
     * makes Bitmap.createBitmap throw.
     */
    public static final Bitmap createSolidBitmap(int color, int width, int height) {
        Rect rect = new Rect(0, 0, width, height);
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(rect, paint);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "bitmap");
        return createBitmap;
    }
    public static void loadImage(ImageView imageView, Object source, int cornerRadius, boolean centerInside, Integer width, Integer height, boolean noCache, boolean useOriginalSize, Function1 editorCallback, int mask) {
        // Each mask bit resets one argument to its default whatever was passed: 2 the radius, 4
        // centerInside, 8 width, 16 height, 32 noCache, 64 useOriginalSize and 256 the callback.
        if ((mask & 2) != 0) {
            cornerRadius = 0;
        }
        if ((mask & 4) != 0) {
            centerInside = false;
        }
        if ((mask & 8) != 0) {
            width = null;
        }
        if ((mask & 16) != 0) {
            height = null;
        }
        if ((mask & 32) != 0) {
            noCache = false;
        }
        if ((mask & 64) != 0) {
            useOriginalSize = false;
        }
        // The error drawable stays 0 unless mask bit 128 is set, so a failed load shows the
        // no-photo image only when that bit is set.
        int noPhotoRes = 0;
        if ((mask & 128) != 0) {
            noPhotoRes = R.drawable.img_no_photo;
        }
        if ((mask & 256) != 0) {
            editorCallback = null;
        }
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        RequestOptions options = null;
        ImageLoadListener imageLoadListener = null;

        // Only one sizing rule applies, in this order: rounded corners, then an explicit override
        // when both width and height are given, then the original size. With cornerRadius 12 and
        // width and height 100, the image is cropped and rounded and the 100 is ignored.
        if (cornerRadius > 0) {
            options = centerInside ? (RequestOptions) new RequestOptions().transform(new CenterInside(), new RoundedCorners(cornerRadius)) : (RequestOptions) new RequestOptions().transform(new CenterCrop(), new RoundedCorners(cornerRadius));
        } else if (width != null && height != null) {
            options = (RequestOptions) new RequestOptions().override(width.intValue(), height.intValue());
        } else if (useOriginalSize) {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which loads the image at the
            // source's own dimensions.
            options = (RequestOptions) new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        if (editorCallback != null) {
            imageLoadListener = new ImageLoadListener(editorCallback);
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        RequestBuilder builder = ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(source).error(noPhotoRes)).listener(imageLoadListener);
        Intrinsics.checkNotNullExpressionValue(builder, "with(ctx).load(source)\n …      .listener(listener)");

        if (options != null) {
            // noCache turns off both the disk cache and the memory cache, so the source is read
            // again on every call.
            if (noCache) {
                ((RequestBuilder) ((RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).apply(options).into(imageView);
            } else {
                builder.apply(options).into(imageView);
            }
        } else {
            if (noCache) {
                ((RequestBuilder) ((RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).into(imageView);
            } else {
                builder.into(imageView);
            }
        }
    }

}
