/*
 * Lets the user browse and search online photos in a three-column grid that loads more as it
 * scrolls, and opens the detail screen for a tapped photo. Two lists hold the state: photoList
 * keeps the browse results, while allPhotos is what the adapter shows and holds either browse or
 * search results. The presenter drives the screen through NetworkStateListener callbacks. These
 * update the lists, page, hasMore and loading, then refresh the empty-state label. Pressing back
 * during a search copies photoList back into allPhotos and recomputes the page from its size.
 */
package com.garsanex.textonphoto.ui.selectphoto.unsplash

import android.content.Intent
import android.net.Network
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selectphoto.PhotoAdapter
import com.google.android.material.chip.ChipGroup
import com.garsanex.textonphoto.ui.base.BaseActivity
import app.ui.util.setClickListener
import app.ui.util.setGone
import app.ui.util.setVisible
import app.util.ToastUtils.isOnline
import app.util.ToastUtils.showToast
import app.model.PhotoLayerModel
import mvp.BasePresenter
import mvp.BaseView
import textcap.addtextonphoto.picture.texteditor.R
import app.unsplash.SuggestionWordListFactory
import app.unsplash.NetworkStateListener
import app.unsplash.UnsplashPaginationListener
import app.unsplash.UnsplashPresenter
import app.ads.AppUtils as ViewUtils
import java.util.Locale

class UnsplashActivity : BaseActivity<NetworkStateListener, UnsplashPresenter>(), NetworkStateListener {

    lateinit var rclPhotos: RecyclerView
    lateinit var lblNoData: TextView
    lateinit var loadMoreLayout: LinearLayout
    lateinit var txtSearch: EditText
    lateinit var imgCloseSearch: ImageView
    lateinit var llSuggestionSearch: LinearLayout
    lateinit var chipGroupSuggestion: ChipGroup

    lateinit var photoAdapter: PhotoAdapter
    var offlineChecked = false

    /**
     * Only onPhotosAppended adds to this list and nothing here clears it, so it grows across pages
     * and survives searches. While it is empty, resume and reconnect trigger a first-page load.
     */
    val photoList: ArrayList<PhotoLayerModel> by lazy { ArrayList<PhotoLayerModel>() }
    /**
     * The adapter holds this list directly, so every change must be followed by a notify call on
     * photoAdapter.
     */
    val allPhotos: ArrayList<PhotoLayerModel> by lazy { ArrayList<PhotoLayerModel>() }
    /**
     * search lowercases the keyword with Locale.ROOT before checking this list, so entries match
     * only if they are stored in lowercase.
     */
    private val blockedKeywords: List<String> by lazy(SuggestionWordListFactory())

    var searchDone = false
    /**
     * Exposed as a plain field. It is the page number passed to the presenter, and onPhotosLoaded
     * uses it to decide whether a batch replaces or extends the grid.
     */
    @JvmField var page = 1
    /**
     * Set from the size of each arriving batch, while loading is cleared whenever a batch arrives.
     */
    var hasMore = true
    var loading = false

    companion object {
        const val ZERO = 0
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_unsplash

    override fun createPresenter(): BasePresenter<NetworkStateListener> = UnsplashPresenter(this)

    override fun createView(): BaseView = this

    override fun onResume() {
        super.onResume()
        // The load runs only while no browse results are cached, so coming back from the detail
        // screen keeps the current grid.
        if (photoList.isEmpty()) {
            presenter.loadPhotos(page, true)
        }
    }

    override fun setupViews() {
        setNavigationBack(R.drawable.ic_back_black) { onBackPressed() }
        setToolbarTitle("Unsplash", null)
        rclPhotos = findViewById(R.id.rcl_photos)
        lblNoData = findViewById(R.id.lbl_no_data)
        loadMoreLayout = findViewById(R.id.ll_loadmore)

        txtSearch = findViewById(R.id.txt_search)
        imgCloseSearch = findViewById(R.id.img_close_search)
        llSuggestionSearch = findViewById(R.id.ll_suggestion)
        chipGroupSuggestion = findViewById(R.id.chip_group_suggestion)

        txtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                toggleSuggestions(View.VISIBLE, false)
            }
        }

        txtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        imgCloseSearch.setClickListener(300L) { toggleSuggestions(View.GONE, true) }

        // Every chip gets its height reset and a click that copies its text into the search box,
        // moves the cursor to the end and starts a fresh search.
        chipGroupSuggestion.children.forEach { chip ->
            chip.layoutParams.apply {
                height = ViewUtils.sumDimensions(this@UnsplashActivity, R.dimen.dimen_52)
            }.also { params ->
                chip.layoutParams = params
            }
            chip.setClickListener(300L) { view ->
                txtSearch.apply {
                    setText((view as TextView).text?.toString() ?: "")
                    setSelection(length())
                }
                search(true)
            }
        }

        rclPhotos.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            photoAdapter = PhotoAdapter(activity, allPhotos, { model: PhotoLayerModel ->
                val intent = Intent(this@UnsplashActivity, PhotoDetailActivity::class.java)
                intent.putExtra("photo_model", model)
                startActivity(intent)
            }, 1)
            adapter = photoAdapter
            // Reading scrollListener here first builds it from the layout manager set above.
            // Building it before that line would hand it a null layout manager.
            addOnScrollListener(scrollListener)
        }
    }

    fun search(isAutoEnterKey: Boolean) {
        val keyword = txtSearch.text.toString().trim()
        if (!keyword.isBlank()) {
            // Blocked keywords never reach the presenter. Instead the grid is hidden and the
            // no-images message shown, styled as updateEmptyState styles it when online.
            if (!blockedKeywords.contains(keyword.lowercase(Locale.ROOT))) {
                // Searches from the keyboard or a chip restart at page 1, while other callers keep
                // the current page.
                if (isAutoEnterKey) page = 1
                presenter.searchPhotos(page, keyword, isAutoEnterKey)
                toggleSuggestions(View.GONE, false)
            } else {
                toggleSuggestions(View.GONE, false)
                rclPhotos.setGone()
                lblNoData.setVisible()
                lblNoData.apply {
                    text = getString(R.string.no_images)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.img_no_data, 0, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    isAllCaps = false
                }
            }
        }
    }

    fun updateEmptyState() {
        if (allPhotos.isNotEmpty()) {
            rclPhotos.setVisible()
            lblNoData.setGone()
        } else {
            rclPhotos.setGone()
            lblNoData.setVisible()
            // When the shown list is empty, the connection state picks between a no-images message
            // at 15sp and an all-caps no-internet message at 18sp.
            if (isOnline) {
                lblNoData.apply {
                    text = getString(R.string.no_images)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.img_no_data, 0, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    isAllCaps = false
                }
            } else {
                lblNoData.apply {
                    text = getString(R.string.no_internet)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_no_wifi, 0, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    isAllCaps = true
                }
            }
        }
    }

    fun toggleSuggestions(visibility: Int, resetPaging: Boolean) {
        when (visibility) {
            View.VISIBLE -> {
                llSuggestionSearch.setVisible()
                imgCloseSearch.setVisible()
            }
            View.GONE -> {
                llSuggestionSearch.setGone()
                // The text, close icon and searchDone are reset only when resetPaging is true. In
                // both cases the keyboard is hidden and focus dropped, so the focus listener fires
                // again on the next tap.
                if (resetPaging) {
                    imgCloseSearch.setGone()
                    txtSearch.setText("")
                    searchDone = false
                }
                ViewUtils.hideKeyboard(activity)
                txtSearch.clearFocus()
            }
        }
    }

    fun restoreCachedPhotos() {
        toggleSuggestions(View.GONE, true)
        allPhotos.clear()
        allPhotos.addAll(photoList)
        photoAdapter.notifyDataSetChanged()
        // Page becomes the number of 30-item pages cached, rounded up. For example, 60 photos give
        // 2, 61 give 3, and an empty cache gives 0.
        page = if (photoList.size % 30 == 0) photoList.size / 30 else (photoList.size / 30 + 1)
        updateEmptyState()
    }

    override fun onNetworkAvailable(network: Network) {
        if (photoList.isEmpty()) {
            // After a one-second delay page 1 is requested, but only if nothing has been cached
            // yet.
            presenter.runDelayed(1000L) { presenter.loadPhotos(1, true) }
        }
    }

    override fun onNetworkError() {
        showToast(R.string.no_network, false)
        loadMoreLayout.setGone()
        updateEmptyState()
        // The extra network request runs at most once per screen instance, and only while nothing
        // is cached.
        if (photoList.isEmpty() && !offlineChecked) {
            presenter.requestNetwork2(activity)
            offlineChecked = true
        }
    }

    override fun onPhotosLoaded(models: List<PhotoLayerModel>) {
        // On page 1 the batch replaces the grid, which scrolls to the top and fully redraws. On
        // later pages only the new range is inserted. For example, 30 shown plus 30 new inserts 30
        // items at position 30.
        if (page == 1) {
            allPhotos.clear()
        } else {
            loadMoreLayout.setGone()
        }
        allPhotos.addAll(models)

        if (page == 1) {
            rclPhotos.scrollToPosition(0)
            photoAdapter.notifyDataSetChanged()
        } else {
            photoAdapter.notifyItemRangeInserted(allPhotos.size - models.size, models.size)
        }
        // A full batch of 30 means another page may exist, and any shorter batch ends paging.
        hasMore = models.size == 30
        loading = false
        searchDone = true
        updateEmptyState()
    }

    override fun onPhotosAppended(models: List<PhotoLayerModel>) {
        if (page > 1) loadMoreLayout.setGone()
        // Appended batches go into both lists, keeping the browse cache and the shown grid in
        // step. The insert range starts at the size allPhotos had before adding.
        photoList.addAll(models)
        allPhotos.addAll(models)
        photoAdapter.notifyItemRangeInserted(allPhotos.size - models.size, models.size)
        hasMore = models.size == 30
        loading = false
        updateEmptyState()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // While the search box has text or the suggestion panel is open, back restores the cached
        // browse list instead of closing the screen.
        if (!txtSearch.text.toString().isBlank() || llSuggestionSearch.visibility == View.VISIBLE) {
            restoreCachedPhotos()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Detaches the listener before teardown so the RecyclerView no longer calls it.
        rclPhotos.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    private val scrollListener by lazy { UnsplashPaginationListener(this, rclPhotos.layoutManager) }
}
