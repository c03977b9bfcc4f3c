/*
 * Shows one saved photo with its folder-relative path and offers share, delete and
 * set-as-wallpaper actions, alongside banner and interstitial ads. The photo arrives as a
 * serializable "photo_model" extra. Delete goes through a confirmation dialog that may hand off to
 * resultLauncher. Its direct callback and an OK launcher result both end in deleteAndFinish, which
 * returns the model with RESULT_OK. Setting a wallpaper first captures the current one and raises
 * shouldShowSuccessDialog. That flag drives showUndoResult and is carried across recreation in the
 * saved-state bundle.
 */
package com.garsanex.textonphoto.ui.photodetail

import android.app.Dialog
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garsanex.textonphoto.common.MyApplication.Companion.adManager
import com.google.gson.Gson
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import app.state.AppState as AppHolder
import app.config.AppPrefs
import app.ui.util.loadImage
import app.ui.util.setClickListener
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.AppDialogs
import app.ads.AppUtils
import app.model.PhotoLayerModel
import app.photodetail.PhotoDetailClickAction
import app.photodetail.WallpaperPresenter
import app.photodetail.WallpaperView
import textcap.addtextonphoto.picture.texteditor.R
import app.util.ToastUtils.showToast

class PhotoDetailActivity : BaseActivity<WallpaperView, WallpaperPresenter>(), WallpaperView {
    companion object {
        /**
         * Keys for the saved-state bundle, separate from the "photo_model" intent extra read in
         * setupViews.
         */
        private val photoModelKey = "param_photo_model"
        private val showSuccessDialogKey = "param_should_show_success_dialog"
    }

    private var photoModel: PhotoLayerModel? = null
    private val resultImageView: ImageView by lazy { findViewById<ImageView>(R.id.imgResult) }
    private val shareButton: TextView by lazy { findViewById<TextView>(R.id.btnShare) }
    private val pathTextView: TextView by lazy { findViewById<TextView>(R.id.tvPath) }
    private val setWallpaperButton: TextView by lazy { findViewById<TextView>(R.id.btnSetAsWallpaper) }
    private val bannerAdLayout: FrameLayout by lazy { findViewById<FrameLayout>(R.id.layoutBannerAd) }
    private var successDialog: Dialog? = null
    private var previewDrawable: Drawable? = null
    /**
     * Registered as a field initializer, since registration must happen before the activity is
     * started. Only an OK result deletes and closes the screen; any other result leaves it open.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            deleteAndFinish()
        }
    }
    val wallpaperManager: WallpaperManager by lazy { WallpaperManager.getInstance(this) }
    private var shouldShowSuccessDialog = false
    override fun getContentLayoutId(): Int? {
        return R.layout.activity_photo_detail
    }

    override fun onBackPressed() {
        val adManager = MyApplication.adManager()
        val activity = getActivity()
        // The first callback closes the screen and the second preloads interstitials again.
        adManager.showInterstitial(
            activity,
            adManager.findInterstitialHolder(adManager.keyPhotoViewerBack),
            { finish() },
            { adManager.preloadInterstitials(activity) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only runs on recreation. The flag keeps its default false when its key is absent, so the
        // success dialog is shown again only if a wallpaper was set and not dismissed or undone.
        savedInstanceState?.let {
            if (it.containsKey(photoModelKey)) {
                photoModel =
                    Gson().fromJson(it.getString(photoModelKey), PhotoLayerModel::class.java)
            }
            if (it.containsKey(showSuccessDialogKey)) {
                shouldShowSuccessDialog = it.getBoolean(showSuccessDialogKey)
            }
            if (shouldShowSuccessDialog) {
                // The previous wallpaper drawable is not in the bundle; it comes back from the
                // shared holder where onSaveInstanceState left it.
                previewDrawable = AppHolder.getInstance().placeholderDrawable
                showUndoResult()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_delete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        getPresenter().release()
        // Dismissing a dialog that is still showing before super.onDestroy keeps its window from
        // outliving the activity.
        if (successDialog != null && successDialog!!.isShowing) {
            successDialog?.dismiss()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // With no photo model the delete item does nothing beyond the default handling.
            photoModel?.let {
                AppDialogs.showDeleteConfirmationDialog(
                    this,
                    listOf(it),
                    resultLauncher,
                ) { deleteAndFinish() }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved only on API 31 (S) and above. On older versions the bundle lacks both
        // keys, so onCreate restores nothing and the flag stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            outState.putString(photoModelKey, photoModel?.toJson())
            outState.putBoolean(showSuccessDialogKey, shouldShowSuccessDialog)
            // A Drawable cannot be put in a Bundle, so the previous wallpaper is kept in the
            // app-wide holder for onCreate to read back.
            previewDrawable?.let {
                AppHolder.getInstance().placeholderDrawable = it
            }
        }
    }

    override fun setupViews() {
        intent?.extras?.let {
            if (it.containsKey("photo_model")) {
                photoModel = it.getSerializable("photo_model") as PhotoLayerModel?
            }
        }
        setNavigationBack(R.drawable.ic_back_black) { onBackPressed() }
        photoModel?.let { model ->
            resultImageView.loadImage(model.path)
            // For a path of photoFolder + "/a.jpg", the folder prefix is removed and "/a.jpg" is
            // formatted into the path string.
            pathTextView.text = String.format(
                getString(R.string.path_value),
                model.path?.replace(AppPrefs.photoFolder, "")
            )
        }
        setWallpaperButton.isSelected = true
        shareButton.setClickListener(300) {
            photoModel?.path?.let { AppUtils.sharePhotos(this, listOf(it)) }
        }
        setWallpaperButton.setClickListener(3000) {
            photoModel?.path?.let {
                // Keep the current wallpaper so the change can be undone
                previewDrawable = wallpaperManager.drawable
                shouldShowSuccessDialog = true
                getPresenter().setWallpaper(wallpaperManager, it)
            }
        }
        val adManager = MyApplication.adManager()
        adManager.showPhotoViewerBackAd(getActivity())
        adManager.showOkWallpaperClickAd(getActivity())
        adManager.loadBannerWithDefaults(
            getActivity(), bannerAdLayout, AppHolder.getInstance().adConfig.adIdBannerPhotoDetail, R.raw.lt_loading_banner_ad_light
        )
    }

    override fun createPresenter(): WallpaperPresenter {
        return WallpaperPresenter(this)
    }

    override fun createView(): WallpaperView {
        return this
    }

    /**
     * With the flag set, shows the success dialog. Its first action clears the flag and runs
     * PhotoDetailClickAction(this, 2) on the callback's argument. Its undo action restores
     * previewDrawable through the presenter, clears the flag and calls this method again, which
     * then takes the else branch and shows the undo toast.
     */
    fun showUndoResult() {
        if (shouldShowSuccessDialog) {
            successDialog = AppDialogs.showWallpaperSuccessDialog(
                getActivity(),
                { shouldShowSuccessDialog = false; PhotoDetailClickAction(this, 2).invoke(it) },
                {
                    getPresenter().restoreWallpaper(wallpaperManager, previewDrawable)
                    shouldShowSuccessDialog = false
                    showUndoResult()
                }
            )
        } else {
            showToast(R.string.undo_success, false)
        }
    }

    /** The Java helpers' names (app.photodetail) for this screen's state and actions. */
    val photo: PhotoLayerModel? get() = photoModel
    var wallpaperApplied: Boolean
        get() = shouldShowSuccessDialog
        set(value) { shouldShowSuccessDialog = value }
    var previousWallpaper: Drawable?
        get() = previewDrawable
        set(value) { previewDrawable = value }
    /**
     * A Lazy wrapper around the result image view, published as a plain field for Java callers.
     */
    @JvmField val imgResult = lazy { resultImageView }
    fun onPhotoDeleted() = deleteAndFinish()

    /**
     * Marks the path as no longer saved through updateSavedPhotos with false, then returns the
     * model under "photo_model" with RESULT_OK before finishing.
     */
    private fun deleteAndFinish() {
        photoModel?.path?.let { AppUtils.updateSavedPhotos(this, it, false) }
        val resultData = Intent()
        resultData.putExtra("photo_model", photoModel)
        setResult(RESULT_OK, resultData)
        finish()
    }
}
