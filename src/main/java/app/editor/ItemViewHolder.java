/*
 * Plain RecyclerView holder that keeps the given item view and adds no binding logic.
 */
package app.editor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);

    }
}
