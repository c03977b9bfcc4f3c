/*
 * RecyclerView holder that keeps the FontListAdapter it belongs to and exposes ITEM_TYPE 0 as a
 * view-type constant; it looks up no child views itself.
 */
package app.editor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OwnerViewHolder extends RecyclerView.ViewHolder {
    public final FontListAdapter owner;
    public static final int ITEM_TYPE = 0;

    public OwnerViewHolder(FontListAdapter fontListAdapter, View view) {
        super(view);
        this.owner = fontListAdapter;
    }
}
