/*
 * RecyclerView holder for one filter item. At construction it finds the img_filter image and the
 * vw_bg background in the item layout and keeps them with the owning PhotoAdapter. Each lookup
 * passes through Intrinsics.checkNotNullExpressionValue, so a layout missing either id fails when
 * the holder is created rather than later at bind time.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.selectphoto.PhotoAdapter;
import kotlin.jvm.internal.Intrinsics;
import textcap.addtextonphoto.picture.texteditor.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final ImageView filterImage;
    public final View background;
    public final PhotoAdapter adapter;

    public FilterViewHolder(PhotoAdapter photoAdapter, View view) {
        super(view);
        this.adapter = photoAdapter;
        View findViewById = view.findViewById(R.id.img_filter);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_filter)");
        this.filterImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.vw_bg);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.vw_bg)");
        this.background = findViewById2;
    }
}
