package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import textcap.addtextonphoto.picture.texteditor.R;

/** Row of one sticker image in a DecorAdapter; the layout holds it as R.id.img_sticker. */
public final class StickerHolder extends RecyclerView.ViewHolder {
    public final DecorAdapter adapter;
    public final ImageView imageView;

    public StickerHolder(DecorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = view.findViewById(R.id.img_sticker);
    }
}
