/*
 * Shows a three-column photo grid with a search box and suggestion chips, filled by the presenter
 * and paged by LoadMoreListener. The presenter answers through the network-state callbacks:
 * onPhotosLoaded replaces or extends the shown list by page, onPhotosAppended adds to both lists,
 * and onNetworkError rolls back a failed page. page, isLoading, hasMorePages and searchActive are
 * shared with LoadMoreListener, which reads and advances them. updateEmptyState runs after
 * results, errors and restores to swap the grid for a no-images or no-internet message.
 */
package app.unsplash

import android.net.Network
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.ActionWrapper
import app.ads.AppUtils
import app.banner.TaskCallback
import app.model.PhotoLayerModel
import mvp.BaseFragment as BaseView
import mvp.FragmentView
import mvp.Presenter
import app.selectphoto.PhotoAdapter
import app.ui.util.setClickListener
import app.ui.util.setGone
import app.ui.util.setVisible
import app.util.ToastUtils
import com.google.android.material.chip.ChipGroup
import java.util.Locale
import textcap.addtextonphoto.picture.texteditor.R

class UnsplashFragment : BaseView<NetworkStateListener, UnsplashPresenter>(), NetworkStateListener {

    lateinit var rclPhotos: RecyclerView
    lateinit var lblNoData: TextView
    lateinit var loadMoreLayout: LinearLayout
    lateinit var txtSearch: EditText
    lateinit var imgCloseSearch: ImageView
    lateinit var llSuggestionSearch: LinearLayout
    lateinit var chipGroupSuggestion: ChipGroup
    lateinit var lblUnsplash: TextView
    lateinit var photoAdapter: PhotoAdapter
    var isLoading = false
    var searchActive = false
    /**
     * Never reset, so the fallback request in onNetworkError goes out at most once per fragment
     * instance.
     */
    var fallbackShown = false
    /**
     * Filled only by onPhotosAppended; restorePages copies it back into the grid, and its
     * emptiness decides whether onResume and onNetworkAvailable reload.
     */
    val searchResults: ArrayList<Any> by lazy(EmptyPhotoListFactory())
    /**
     * This same list object backs photoAdapter, so it is changed in place and followed by a notify
     * call.
     */
    val displayedPhotos: ArrayList<Any> by lazy(EmptyPhotoListFactory())
    private val suggestionWords: List<String> by lazy(SuggestionWordListFactory())
    /**
     * Starts at 1; LoadMoreListener increments it before each request and onNetworkError lowers it
     * again on failure.
     */
    @JvmField var page = 1
    var hasMorePages = true
    /**
     * Lazy because rclPhotos is only assigned in initViews; touching it earlier throws.
     */
    private val scrollListener: LoadMoreListener by lazy { LoadMoreListener(this, rclPhotos.layoutManager) }

    public override fun getLayoutId(): Int = R.layout.fragment_unsplash

    public override fun getViewContract(): FragmentView = this

    /**
     * Schedules a reload of the current page through Presenter.runDelayed with 1000L, only while
     * searchResults is still empty.
     */
    override fun onNetworkAvailable(network: Network) {
        if (searchResults.isEmpty()) {
            Presenter.runDelayed(getPresenter(), 1000L) { getPresenter().loadPhotos(page, true) }
        }
    }

    override fun onNetworkError() {
        val context = context
        if (context != null) {
            ToastUtils.showToast(context, R.string.no_network, false)
        }
        setGone(loadMoreLayout)
        // Undoes LoadMoreListener's increment so the next scroll retries the same page, e.g. a
        // failed page 3 goes back to 2; page 1 is never lowered.
        if (isLoading && page > 1) {
            page--
        }
        isLoading = false
        updateEmptyState()
        if (searchResults.isEmpty() && !fallbackShown) {
            getPresenter().requestNetwork2(requireAppActivity())
            fallbackShown = true
        }
    }

    /**
     * Page 1 replaces the list and scrolls to the top; later pages append and notify only the new
     * range, e.g. 30 shown plus 30 new inserts at position 30, count 30.
     */
    override fun onPhotosLoaded(models: List<PhotoLayerModel>) {
        if (page == 1) {
            displayedPhotos.clear()
        } else {
            setGone(loadMoreLayout)
        }
        displayedPhotos.addAll(models)
        if (page == 1) {
            rclPhotos.scrollToPosition(0)
            photoAdapter.notifyDataSetChanged()
        } else {
            photoAdapter.notifyItemRangeInserted(displayedPhotos.size - models.size, models.size)
        }
        // Only a full batch of 30 leaves paging open; 29 or fewer ends it.
        hasMorePages = models.size == 30
        isLoading = false
        // From here on LoadMoreListener takes the search branch.
        searchActive = true
        updateEmptyState()
    }

    /**
     * The inserted range starts at the old size: 60 shown plus 30 new inserts positions 60 to 89.
     */
    override fun onPhotosAppended(models: List<PhotoLayerModel>) {
        if (page > 1) {
            setGone(loadMoreLayout)
        }
        searchResults.addAll(models)
        displayedPhotos.addAll(models)
        photoAdapter.notifyItemRangeInserted(displayedPhotos.size - models.size, models.size)
        hasMorePages = models.size == 30
        isLoading = false
        updateEmptyState()
    }

    public override fun onDestroyView() {
        // Detached so the RecyclerView no longer calls back into this fragment once its view is
        // gone.
        rclPhotos.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    public override fun onResume() {
        super.onResume()
        // searchResults stays empty after loads that only went through onPhotosLoaded, so those
        // pages are requested again on each resume.
        if (searchResults.isEmpty()) {
            getPresenter().loadPhotos(page, true)
        }
    }

    /**
     * Throws if the fragment is not attached to a context.
     */
    override fun createPresenter(): UnsplashPresenter = UnsplashPresenter(context!!)

    override fun initViews(rootView: View) {
        rclPhotos = rootView.findViewById(R.id.rcl_photos)
        lblNoData = rootView.findViewById(R.id.lbl_no_data)
        loadMoreLayout = rootView.findViewById(R.id.ll_loadmore)
        txtSearch = rootView.findViewById(R.id.txt_search)
        imgCloseSearch = rootView.findViewById(R.id.img_close_search)
        llSuggestionSearch = rootView.findViewById(R.id.ll_suggestion)
        chipGroupSuggestion = rootView.findViewById(R.id.chip_group_suggestion)
        lblUnsplash = rootView.findViewById(R.id.lbl_unsplash)
        // Focusing the box shows the suggestions and close icon (position 0).
        txtSearch.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) setSuggestionVisibility(0, false) }
        txtSearch.setOnEditorActionListener(SearchEditorActionListener(1, this))
        imgCloseSearch.setClickListener(300L, ClickHandler(this, 0))
        // Each chip gets the height from AppUtils.sumDimensions for dimen_52 and the shared click
        // handler.
        for (view in chipGroupSuggestion.children) {
            val layoutParams = view.layoutParams
            layoutParams.height = AppUtils.sumDimensions(context, R.dimen.dimen_52)
            view.layoutParams = layoutParams
            view.setClickListener(300L, ClickHandler(this, 1))
        }
        lblUnsplash.setClickListener(300L, ClickHandler(this, 2))
        val context = context
        // Without a context the grid is not set up and photoAdapter stays uninitialised, so later
        // notify calls throw.
        if (context != null) {
            rclPhotos.setLayoutManager(GridLayoutManager(rclPhotos.context, 3))
            rclPhotos.setHasFixedSize(true)
            photoAdapter = PhotoAdapter(
                requireAppActivity(),
                displayedPhotos,
                TaskCallback(context, rclPhotos, this, 5),
                1
            )
            rclPhotos.setAdapter(photoAdapter)
            rclPhotos.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Leaves search mode and shows searchResults again, then sets page to the ceiling of size/30:
     * 60 items give 2, 61 give 3, and an empty list gives 0.
     */
    fun restorePages() {
        setSuggestionVisibility(8, true)
        displayedPhotos.clear()
        val list = displayedPhotos
        list.addAll(searchResults)
        photoAdapter.notifyDataSetChanged()
        val list2 = searchResults
        page = if (list2.size % 30 == 0) list2.size / 30 else 1 + (list2.size / 30)
        updateEmptyState()
    }

    /**
     * clearExisting is handed to the presenter unchanged; when a request goes out, the loading
     * flag and footer stay until a callback answers.
     */
    fun searchPhotos(clearExisting: Boolean) {
        // Surrounding spaces are dropped; a blank query sends nothing.
        val query = txtSearch.text.toString().trim()
        if (!query.isBlank()) {
            // Queries that match a listed word are not sent; the empty state is shown instead
            if (!suggestionWords.contains(query.lowercase(Locale.ROOT))) {
                getPresenter().searchPhotos(page, query, clearExisting)
                setSuggestionVisibility(8, false)
                return
            }
            setSuggestionVisibility(8, false)
            setGone(rclPhotos)
            setVisible(lblNoData)
            val textView = lblNoData
            textView.setText(getString(R.string.no_images))
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.img_no_data, 0, 0)
            textView.setTextSize(2, 15f)
            textView.setAllCaps(false)
        }
        // Reached only when no request went out, so the loading flag and footer set by
        // LoadMoreListener are cleared here.
        isLoading = false
        setGone(loadMoreLayout)
    }

    /**
     * The grid wins whenever displayedPhotos has items; otherwise the message depends on whether a
     * network is reported.
     */
    fun updateEmptyState() {
        if (!displayedPhotos.isEmpty()) {
            setVisible(rclPhotos)
            setGone(lblNoData)
            return
        }
        setGone(rclPhotos)
        setVisible(lblNoData)
        val context = context
        // A missing context is treated like no network, giving the larger all-caps no-internet
        // message.
        if (context != null && ToastUtils.isNetworkAvailable(context)) {
            val textView = lblNoData
            textView.setText(getString(R.string.no_images))
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.img_no_data, 0, 0)
            textView.setTextSize(2, 15f)
            textView.setAllCaps(false)
        } else {
            val textView = lblNoData
            textView.setText(getString(R.string.no_internet))
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_no_wifi, 0, 0)
            textView.setTextSize(2, 18f)
            textView.setAllCaps(true)
        }
    }

    /**
     * position uses View visibility values: 0 shows suggestions and close icon; 8 hides
     * suggestions, the keyboard and focus, and with flag also clears the query and leaves search
     * mode. Any other value does nothing.
     */
    fun setSuggestionVisibility(position: Int, flag: Boolean) {
        if (position != 0) {
            if (position == 8) {
                setGone(llSuggestionSearch)
                if (flag) {
                    setGone(imgCloseSearch)
                    txtSearch.setText("")
                    searchActive = false
                }
                AppUtils.hideKeyboard(requireAppActivity())
                txtSearch.clearFocus()
            }
        } else {
            setVisible(llSuggestionSearch)
            setVisible(imgCloseSearch)
        }
    }

    private fun setGone(view: View) = view.setGone()

    private fun setVisible(view: View) = view.setVisible()

    companion object {
        const val VISIBLE = 0
    }
}
