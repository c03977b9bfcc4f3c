/*
 * Drives paging for the Unsplash screen through the activity's own flags: the inherited scroll
 * logic checks hasMore and loading, and loadMore marks loading, advances page and shows the footer
 * before asking for the next page.
 */
package app.unsplash

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.callbacks.EndlessScrollListener
import app.ui.util.setVisible
import com.garsanex.textonphoto.ui.selectphoto.unsplash.UnsplashActivity

/**
 * Manages the pagination of Unsplash photo loading
 */
class UnsplashPaginationListener(val activity: UnsplashActivity,
    layoutManager: RecyclerView.LayoutManager?) :
    EndlessScrollListener(layoutManager as LinearLayoutManager) {

  override fun hasMoreItems() = activity.hasMore

  override fun isLoading() = activity.loading

  override fun loadMore() {
    activity.loading = true
    activity.page++
    activity.loadMoreLayout.setVisible()
    // After a search, the query is continued; otherwise the next page is appended without
    // clearing.
    if (activity.searchDone) {
      activity.search(false)
    } else {
      (activity.presenter as UnsplashPresenter).loadPhotos(activity.page, clear = false)
    }
  }
}
