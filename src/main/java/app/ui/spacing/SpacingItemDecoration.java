/*
 * Item decoration that gives every item a left and right inset of sideSpacing, gives the item at
 * layout position 0 a top inset of topSpacing, and sets a bottom inset under each item. The
 * constructor sets bottomSpacing to zero.
 */
package app.ui.spacing;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int bottomSpacing;
    public final int sideSpacing;
    public final int topSpacing;
    public SpacingItemDecoration(int topSpacing, int sideSpacing) {
        this.topSpacing = topSpacing;
        this.sideSpacing = sideSpacing;
        this.bottomSpacing = 0;

    }

    @Override
    public void getItemOffsets(Rect rect, View itemView, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(itemView, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, itemView, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(itemView);
        int itemCount = state.getItemCount();

        rect.left = this.sideSpacing;
        rect.right = this.sideSpacing;

        // This uses the layout position rather than the adapter position, so it matches the item
        // drawn first.
        if (recyclerView.getChildLayoutPosition(itemView) == 0) {
            rect.top = this.topSpacing;
        }

        // The last item uses bottomSpacing when it is set.
        if (position == itemCount - 1 && bottomSpacing > 0) {
            rect.bottom = this.bottomSpacing;
        } else {
            // With bottomSpacing at 0, as the constructor sets it, every item including the last
            // gets topSpacing below it. For example, a topSpacing of 8 puts 8 above the first item
            // and 8 under each item.
            rect.bottom = this.topSpacing;
        }
    }
}
