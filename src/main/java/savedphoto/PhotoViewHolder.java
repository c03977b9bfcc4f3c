/*
 * Holds a photo row's thumbnail and selection icon, found once when the row view is created. It
 * also holds the adapter, whose selectionMode and lazy values onBindViewHolder reads through this
 * holder.
 */
package savedphoto;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView photoImage;
    public final ImageView selectedIcon;

    public static final int viewType;

    public final PhotoAdapter adapter;

    public PhotoViewHolder(PhotoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.img_photo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_photo)");
        this.photoImage = (ImageView) findViewById;
        // Both ids must exist in the inflated item_saved_photo layout, or the checks throw here.
        View findViewById2 = itemView.findViewById(R.id.img_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.img_selected)");
        this.selectedIcon = (ImageView) findViewById2;
    }

    static {
        viewType = 0;
    }
}
