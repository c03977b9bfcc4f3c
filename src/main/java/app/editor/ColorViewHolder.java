/*
 * Holds one color cell for ColorAdapter: the owning adapter, whose selectedPosition the bind step
 * compares against, and the img_color ImageView, which is looked up once at construction.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public final ColorAdapter adapter;
    public final ImageView colorView;

    public ColorViewHolder(ColorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.img_color);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_color)");
        this.colorView = (ImageView) findViewById;
    }
}
