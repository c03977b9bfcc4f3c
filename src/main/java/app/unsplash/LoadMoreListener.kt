/*
 * Pages the photo grid: when more items are wanted, it flags the fragment as loading, bumps its
 * page, shows the footer, then runs a search or plain photo load.
 */
package app.unsplash

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.callbacks.EndlessScrollListener
import app.ui.util.setVisible

/**
 * A null or non-linear layout manager fails this cast.
 */
class LoadMoreListener(val fragment: UnsplashFragment, layoutManager: RecyclerView.LayoutManager?) : EndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun hasMoreItems(): Boolean = fragment.hasMorePages

    override fun isLoading(): Boolean = fragment.isLoading

    override fun loadMore() {
        fragment.isLoading = true
        fragment.page = fragment.page + 1
        fragment.loadMoreLayout.setVisible()
        if (fragment.searchActive) {
            fragment.searchPhotos(false)
        } else {
            fragment.getPresenter().loadPhotos(fragment.page, false)
        }
    }
}
