/*
 * Holds one line image view, looked up by id when the holder is created, together with the decor
 * adapter that created it.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class LineViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public final DecorAdapter adapter;

    public final ImageView lineView;

    public LineViewHolder(DecorAdapter decorAdapter, View view) {
        super(view);
        this.adapter = decorAdapter;
        View lineImage = view.findViewById(R.id.img_line);
        this.lineView = (ImageView) lineImage;
    }
}
