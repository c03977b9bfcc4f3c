/*
 * On each scroll event, calls the subclass's loadMore when it reports more items and no load in
 * progress, the last item is on screen, and the list holds at least 30 items. With a null
 * LinearLayoutManager, as set by the no-argument constructor, it does nothing.
 */
package app.editor.callbacks;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener() {
        this(null);
    }

    public abstract boolean hasMoreItems();

    public abstract boolean isLoading();

    public abstract void loadMore();

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        Intrinsics.checkNotNullParameter(rv, "recyclerView");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            int childCount = linearLayoutManager.getChildCount();
            int itemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // loadMore is reached only when hasMoreItems() returns true and isLoading() returns false.
            if (!hasMoreItems() || isLoading()) {
                return;
            }
            // For example, 10 children from first position 20 with 30 items sum to 30, which is
            // not below 30, so loadMore runs; from position 19 the sum is 29 and it returns. A -1
            // first position means nothing is visible. The subclass must report isLoading as true
            // once loading starts, or every further scroll at the end calls loadMore again.
            if (childCount + firstVisibleItemPosition < itemCount || firstVisibleItemPosition < 0 || itemCount < 30) {
                return;
            }
            loadMore();
        }
    }

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }
}
