/*
 * Shows saved photos in a three-column grid grouped under full-width date header rows, and lets
 * the user pick several to share or delete. The presenter loads rows once storage permission is
 * granted and returns them through showSavedPhotos, which refills the one photoList that the
 * adapter, the span lookup and every selection method read. Selection lives in each row's
 * isSelected flag plus the adapter's selectionMode, and toggleSelectMode swaps the action frame
 * with the ad banner. Selected rows are removed only when the intent sender launched through
 * pickerLauncher reports RESULT_OK, after which date headers left with no photos are pruned.
 */
package com.garsanex.textonphoto.ui.savedphoto

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsanex.textonphoto.common.MyApplication.Companion.adManager
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import app.ui.util.setGone as gone
import app.ui.util.setClickListener
import app.ui.util.setTextColorRes
import app.ui.util.showWithLayoutAnimation
import app.ui.util.setVisible as visible
import app.ads.AppUtils
import app.ads.TimestampFormatter
import app.model.PhotoLayerModel
import mvp.FragmentView
import mvp.Presenter
import permission.PermissionHelper
import savedphoto.PhotoAdapter
import savedphoto.SavedPhotoCallback
import savedphoto.SavedPhotoPresenter
import savedphoto.SavedPhotoView
import textcap.addtextonphoto.picture.texteditor.R

class SavedPhotoActivity : BaseActivity<SavedPhotoView,
        SavedPhotoPresenter>(), SavedPhotoView {

    /**
     * Lazy so each findViewById runs on first use, after the content layout exists, rather than at
     * construction.
     */
    private val rclPhotos by lazy { findViewById<RecyclerView>(R.id.rv_photo) }
    private val lblNoData by lazy { findViewById<TextView>(R.id.lbl_no_data) }
    private val frlAction by lazy { findViewById<FrameLayout>(R.id.action_frame) }
    private val btnDelete by lazy { findViewById<TextView>(R.id.delete) }
    private val btnShare by lazy { findViewById<TextView>(R.id.share) }
    private val layoutAdBanner by lazy { findViewById<FrameLayout>(R.id.ad_banner) }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts.
     */
    @JvmField val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            deleteSelectedPhotos()
        }
    }
    private val permissionHelper = PermissionHelper(activity)
    @JvmField val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.handleDetailResult(it)
    }
    /**
     * The same list instance is handed to the adapter, so it is only ever mutated in place and
     * never reassigned.
     */
    val photoList by lazy { ArrayList<PhotoLayerModel>() }

    lateinit var photoAdapter: PhotoAdapter
    /**
     * Null until onPrepareOptionsMenu runs, so every use goes through a safe call.
     */
    @JvmField var lblSelect: TextView? = null

    override fun createPresenter(): Presenter = SavedPhotoPresenter(this)
    override fun createView(): FragmentView = this
    override fun getContentLayoutId(): Int? = R.layout.activity_saved_photo

    override fun setupViews() {
        setNavigationBack(R.drawable.ic_back_black) { finish() }
        setToolbarTitle(R.string.saved_photos, null)

        photoAdapter = PhotoAdapter(activity, photoList,
            SavedPhotoCallback(this, 1),
            SavedPhotoCallback(this, 2))

        rclPhotos.run {
            layoutManager = GridLayoutManager(activity, 3).apply {
                // For example, a header at position 0 returns 3 and fills its row, and the photos
                // after it return 1 each, three to a row.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Date headers take the whole row
                    override fun getSpanSize(position: Int): Int =
                        if (photoList[position].isHeader) 3 else 1
                }
            }
            setHasFixedSize(true)
            adapter = photoAdapter
        }

        btnDelete.setClickListener(300L, SavedPhotoCallback(this, 3))
        btnShare.setClickListener(300L) {
            // With nothing selected, takeIf yields null and nothing is shared; selected photos
            // with a null path are dropped by mapNotNull.
            getSelectedPhotos().takeIf { it.isNotEmpty() }?.mapNotNull { it.path }?.let(::shareImages)
        }
        // Loading waits for the permission callback, so the grid stays empty until access is
        // granted.
        permissionHelper.requestStoragePermission { presenter.loadSavedPhotos() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_saved_photo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val item = menu?.findItem(R.id.action_select)
        if (item != null) {
            // The select item uses a custom action view, so a click on its label is routed back
            // into onOptionsItemSelected to act like the item itself.
            lblSelect = (item.actionView as FrameLayout?)?.findViewById(R.id.lbl_select)
            lblSelect?.setClickListener(300L) { onOptionsItemSelected(item) }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Back first leaves selection mode and stays on the screen.
        if (photoAdapter.selectionMode) {
            toggleSelectMode()
            return
        }
        // The interstitial is offered only when photos exist; its first callback finishes the
        // activity and its second preloads the next ad.
        if (photoList.isNotEmpty()) {
            val adManager = MyApplication.adManager
            adManager.showInterstitialAd(activity,
                adManager.getAdUnitId(adManager.keySavedPhotoBack),
                { finish() }, { adManager.preloadInterstitialAd(activity) })
        } else finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) { R.id.action_select ->  toggleSelectMode() }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Copied into a new list so rows can be removed from photoList while this copy is being
     * iterated.
     */
    fun getSelectedPhotos() = ArrayList(photoList.filter { it.isSelected })

    @SuppressLint("NotifyDataSetChanged")
    fun deleteSelectedPhotos() {
        // The index is looked up again for each photo because earlier removals shift positions:
        // with selections at 2 and 5, the second one is at 4 once 2 is gone.
        getSelectedPhotos().forEach { photo ->
            val position = photoList.indexOf(photo)
            photoList.removeAt(position)
            photoAdapter.notifyItemRemoved(position)
            photo.path?.let {
                AppUtils.updateSavedPhotos(this, it, false)
            }
        }

        // Headers are checked only after all selected photos are gone, so a day emptied by this
        // deletion loses its header too.
        removeOrphanHeaders()
        updateActionButtons()
        // An emptied list also leaves selection mode and swaps the grid for the no-data label.
        if (photoList.isEmpty()) {
            toggleSelectMode()
            lblSelect?.gone()
            rclPhotos.gone()
            lblNoData.visible()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeOrphanHeaders() {
        // The count includes the header itself, because its own date matches; a size of 1
        // therefore means no photo shares that day. filter returns a copy of the headers, so
        // removing from photoList inside the loop is allowed.
        photoList.filter { it.isHeader }.forEach { header ->
            val withSameHeader = photoList.filter {photo ->
                TimestampFormatter.formatTimestampDefaultLocale(TimestampFormatter.INSTANCE, photo.modifiedDate, "dd/MM/yyyy") ==
                        TimestampFormatter.formatTimestampDefaultLocale(TimestampFormatter.INSTANCE, header.modifiedDate, "dd/MM/yyyy")}
            if (withSameHeader.size <= 1) {
                // The header's position is found by an exact modifiedDate match, not by the
                // formatted day.
                val position = photoList.indexOfFirst { it.modifiedDate == header.modifiedDate}
                photoList.removeAt(position)
                photoAdapter.notifyItemRemoved(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSelectMode() {
        photoAdapter.run {
            if (selectionMode) {
                // When leaving selection mode, every flag is cleared and each affected row is
                // redrawn at the index found by its path.
                photoList.filter { it.isSelected }.forEach { photo ->
                    photo.isSelected = false
                    notifyItemChanged(photoList.indexOfFirst { it.path == photo.path })
                }
                lblSelect?.text = getString(R.string.select)
                frlAction.showWithLayoutAnimation(View.GONE, R.anim.slide_out_down)
                updateActionButtons()
                layoutAdBanner.visible()
            } else {
                lblSelect?.text = getString(R.string.cancel)
                frlAction.showWithLayoutAnimation(View.VISIBLE, R.anim.slide_in_up)
                layoutAdBanner.gone()
            }
            // The mode flips only after the UI has been swapped, and the full refresh then redraws
            // every row in the new mode.
            selectionMode = !selectionMode
            notifyDataSetChanged()
        }
    }

    fun updateActionButtons() {
        // At least one selected row tints both buttons with the primary colour; no selection tints
        // them with the disabled colour.
        photoList.firstOrNull { it.isSelected }
            .run {
                if (this == null) {
                    btnDelete.tintCompoundDrawables(R.color.colorDisabled)
                    btnShare.tintCompoundDrawables(R.color.colorDisabled)
                } else {
                    btnDelete.tintCompoundDrawables(R.color.textColorPrimary)
                    btnShare.tintCompoundDrawables(R.color.textColorPrimary)
                }
            }
    }

    /** The Java helpers name the banner and the action bar frame so. */
    val adBannerLayout: FrameLayout get() = layoutAdBanner
    val actionFrame: FrameLayout get() = frlAction

    /** The loaded rows: an empty folder shows the no-data label instead of the grid. */
    @SuppressLint("NotifyDataSetChanged")
    override fun showSavedPhotos(photos: List<PhotoLayerModel>) {
        photoList.clear()
        photoList.addAll(photos)
        photoAdapter.notifyDataSetChanged()
        if (photoList.isEmpty()) {
            rclPhotos.gone()
            lblNoData.visible()
        } else {
            // The select label is shown only when rows exist, and only if the menu has already
            // been prepared.
            lblSelect?.visible()
        }
    }

    private fun shareImages(paths: List<String>) = AppUtils.sharePhotos(this, paths)

    companion object {
        const val REQUEST_CODE = 0

        // Tints the text, and with SRC_IN the first non-null compound drawable takes the same
        // colour while keeping its shape.
        fun TextView.tintCompoundDrawables(@ColorRes colorId: Int) {
            setTextColorRes(colorId)
            compoundDrawables.firstOrNull { it != null }?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN)
        }
    }
}
