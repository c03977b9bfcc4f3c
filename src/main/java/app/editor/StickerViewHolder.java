/*
 * Holds one sticker cell for EmojiAdapter: the constructor finds the img_sticker ImageView once,
 * failing at once if the layout lacks it, and keeps it with the adapter for reuse on each bind.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import textcap.addtextonphoto.picture.texteditor.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final EmojiAdapter adapter;
    public final ImageView stickerImage;

    public StickerViewHolder(EmojiAdapter emojiAdapter, View view) {
        super(view);
        this.adapter = emojiAdapter;
        View findViewById = view.findViewById(R.id.img_sticker);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_sticker)");
        this.stickerImage = (ImageView) findViewById;
    }
}
