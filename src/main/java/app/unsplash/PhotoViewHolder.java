/*
 * Row holder for the photo grid: it keeps the owning adapter and the row's photo ImageView.
 */
package app.unsplash;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import textcap.addtextonphoto.picture.texteditor.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final app.selectphoto.PhotoAdapter adapter;
    public final ImageView imageView;

    public PhotoViewHolder(app.selectphoto.PhotoAdapter photoAdapter, View view) {
        super(view);
        this.adapter = photoAdapter;
        // The view is looked up once, here, so binding a recycled row reuses it. The check fails
        // at construction if the item layout has no img_photo.
        View findViewById = view.findViewById(R.id.img_photo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_photo)");
        this.imageView = (ImageView) findViewById;
    }
}
