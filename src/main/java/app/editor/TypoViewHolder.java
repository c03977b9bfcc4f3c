/*
 * Holds one typography cell for a DecorAdapter: it keeps the owning adapter and the img_typo
 * ImageView, which is looked up once at construction, and exposes the constant VIEW_TYPE 0.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import textcap.addtextonphoto.picture.texteditor.R;

public final class TypoViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final DecorAdapter adapter;
    public final ImageView typoView;

    public TypoViewHolder(DecorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.img_typo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_typo)");
        this.typoView = (ImageView) findViewById;
    }
}
