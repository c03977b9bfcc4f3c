/*
 * Row holder for kind-0 photo lists. It keeps the img_photo view and the owning adapter, from
 * which onBindViewHolder reads the item width, the column value and the click callback.
 */
package app.selectphoto;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final PhotoAdapter adapter;
    public final ImageView imageView;
    public PhotoViewHolder(PhotoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.img_photo);
        // The lookup is checked at once, so a layout without img_photo fails when the holder is
        // created instead of later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_photo)");
        this.imageView = (ImageView) findViewById;
    }
}
