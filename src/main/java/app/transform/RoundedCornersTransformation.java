/*
 * Draws a copy of a bitmap with rounded corners, as the transformBitmap step of
 * BaseTransformation. The output is taken from the bitmap pool at the source's size and painted
 * through a shader of the source. Each drawn shape therefore copies the source pixels it covers,
 * and everything else stays transparent. The four fields fix the shape and also feed the disk
 * cache key, equals and hashCode, which Glide uses to tell cached results apart.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BaseTransformation {

    public final int radius;
    public final int diameter;
    public final int margin;
    public final int cornerType;

    /**
     * Only radius comes from the caller; margin 0 makes the drawn area the whole bitmap, and
     * cornerType 1 picks the all-corners shape.
     */
    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
        this.diameter = radius * 2;
        this.margin = 0;
        this.cornerType = 1;
    }

    @Override
    public final Bitmap transformBitmap(BitmapPool pool, Bitmap b) {
        int width = b.getWidth();
        int height = b.getHeight();

        // The output has the source's size and uses ARGB_8888, so it has an alpha channel for the
        // cut-off corners; setHasAlpha keeps a reused pool bitmap marked as having transparency.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode tileTypeX;
        Shader.TileMode tileTypeY;
        // Both axes clamp; because canvas and source have the same size, each shape drawn with
        // this paint shows the source pixels at the same coordinates.
        paint.setShader(new BitmapShader(b, tileTypeX = Shader.TileMode.CLAMP, tileTypeY = Shader.TileMode.CLAMP));

        // With margin 0, left = top = 0, right = width and bottom = height, so a 100x80 bitmap
        // gives the box 0,0 to 100,80.
        float left = margin;
        float top = margin;
        float right = width - margin;
        float bottom = height - margin;
        int diameter = this.diameter;
        float radiusF = radius;

        // one case per corner type: round the chosen corners, fill the rest square
        switch (cornerType - 1) {
            // Case 1 rounds only the top-left corner. A rounded square of side diameter sits in
            // that corner. A strip of width radius below it and a full-height block to its right
            // fill the rest with square corners.
            case 1:
                canvas.drawRoundRect(new RectF(left, top, left + diameter, top + diameter), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top + radius, left + radius, bottom), paint);
                canvas.drawRect(new RectF(left + radius, top, right, bottom), paint);
                break;
            case 2:
                canvas.drawRoundRect(new RectF(right - diameter, top, right, top + diameter), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top, right - radiusF, bottom), paint);
                canvas.drawRect(new RectF(right - radiusF, top + radius, right, bottom), paint);
                break;
            case 3:
                canvas.drawRoundRect(new RectF(left, bottom - diameter, left + diameter, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top, left + diameter, bottom - radiusF), paint);
                canvas.drawRect(new RectF(left+radius, top, right, bottom), paint);
                break;
            case 4:
                canvas.drawRoundRect(new RectF(right - diameter, bottom - diameter, right, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top, right - radiusF, bottom), paint);
                canvas.drawRect(new RectF(right - radiusF, top, right, bottom - radiusF), paint);
                break;
            // Cases 5 to 8 round the two corners of one side: a rounded band of thickness diameter
            // runs along that side, and a rectangle starting radius in from that side covers the
            // band's inner rounded corners and the rest of the bitmap.
            case 5:
                canvas.drawRoundRect(new RectF(left, top, right, top + diameter), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top + radius, right, bottom), paint);
                break;
            case 6:
                canvas.drawRoundRect(new RectF(left, bottom - diameter, right, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top, right, bottom - radiusF), paint);
                break;
            case 7:
                canvas.drawRoundRect(new RectF(left, top, left + diameter, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left+radius, top, right, bottom), paint);
                break;
            case 8:
                canvas.drawRoundRect(new RectF(right - diameter, top, right, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top, right - radiusF, bottom), paint);
                break;
            // Cases 9 to 12 overlap two rounded bands to round three corners, and one rectangle
            // squares the remaining corner; case 9 leaves the top-left square.
            case 9:
                canvas.drawRoundRect(new RectF(left, bottom - diameter, right, bottom), radiusF, radiusF, paint);
                canvas.drawRoundRect(new RectF(right - diameter, top, right, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top, right - radiusF, bottom - radiusF), paint);
                break;
            case 10:
                canvas.drawRoundRect(new RectF(left, top, left+diameter, bottom), radiusF, radiusF, paint);
                canvas.drawRoundRect(new RectF(left, bottom - diameter, right, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left+radius, top, right, bottom - radiusF), paint);
                break;
            case 11:
                canvas.drawRoundRect(new RectF(left, top, right, top+diameter), radiusF, radiusF, paint);
                canvas.drawRoundRect(new RectF(right - diameter, top, right, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top + radius, right - radiusF, bottom), paint);
                break;
            case 12:
                canvas.drawRoundRect(new RectF(left, top, right, top+diameter), radiusF, radiusF, paint);
                canvas.drawRoundRect(new RectF(left, top, left + diameter, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left+radius, top+radius, right, bottom), paint);
                break;
            // Cases 13 and 14 round two opposite corners with rounded squares and fill the other
            // two corners square with two overlapping rectangles; case 13 rounds top-left and
            // bottom-right.
            case 13:
                canvas.drawRoundRect(new RectF(left, top, left+diameter, top+diameter), radiusF, radiusF, paint);
                canvas.drawRoundRect(new RectF(right-diameter, bottom-diameter, right, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top + radius, right - diameter, bottom), paint);
                canvas.drawRect(new RectF(left + diameter, top, right, bottom - radiusF), paint);
                break;
            case 14:
                canvas.drawRoundRect(new RectF(right - diameter, top, right, top + diameter), radiusF, radiusF, paint);
                canvas.drawRoundRect(new RectF(left, bottom - diameter, left + diameter, bottom), radiusF, radiusF, paint);
                canvas.drawRect(new RectF(left, top, right - radiusF, bottom - radiusF), paint);
                canvas.drawRect(new RectF(left + radius, top + radius, right, bottom), paint);
                break;
            default:
                // The constructor's cornerType of 1 makes the switch value 0, which lands here:
                // one rounded rectangle covers the whole bitmap, so radius 20 on a 100x80 bitmap
                // cuts a 20-pixel arc from each corner.
                canvas.drawRoundRect(new RectF(left, top, right, bottom), radiusF, radiusF, paint);
                break;
        }
        return bitmap;
    }

    @Override
    public final String toString() {
        return "RoundedTransformation(radius=" + this.radius + ", margin=" + this.margin + ", diameter=" + this.diameter + ", cornerType=" + cornerType + ")";
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is a fixed prefix with the four fields appended without separators; radius 20
        // appends 20, 40, 0 and 1, giving the digits 204001.
        String ID = "com.garsanex.textonphoto.common.glidetransformation.RoundedCornersTransformation.1" + radius + diameter + margin + cornerType;
        Charset CHARSET = Key.CHARSET;
        byte[] bytes = ID.getBytes(CHARSET);
        messageDigest.update(bytes);
    }

    /**
     * Compares the same four fields as hashCode and the disk cache key, so equal transformations
     * map to the same Glide cache entries.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return other.radius == radius && other.diameter == diameter && other.margin == margin && other.cornerType == cornerType;
        } else {
            return false;
        }
    }

    /**
     * A weighted sum of the fields plus a fixed offset; radius 20 gives 200000 + 40000 + 0 + 0 -
     * 1161019879 = -1160779879.
     */
    @Override
    public final int hashCode() {
        return 0
                + radius * 10000
                + diameter * 1_000
                + margin * 100
                + (cornerType - 1) * 10
                - 1161019879;
    }
}
