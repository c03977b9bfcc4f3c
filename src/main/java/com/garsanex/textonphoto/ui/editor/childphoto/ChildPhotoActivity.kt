/*
 * Lets the user crop one photo layer and sends the cropped image back to the editor as a file
 * path. setupViews reads the layer from the "photo_model" extra and shows one of two crop views. A
 * layer with a uri goes to the library cropper, and a layer with only a background colour goes to
 * the app's own view, loaded with a solid bitmap. Tapping the apply item crops from whichever view
 * is showing, and both routes end in saveBitmap. saveBitmap has the presenter write the file and
 * hands the path to onChildPhotoCreated.
 */
package com.garsanex.textonphoto.ui.editor.childphoto

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Menu
import android.view.MenuItem

import app.model.PhotoLayerModel

import com.garsanex.textonphoto.ui.base.BaseActivity
import com.garsanex.textonphoto.widget.cropper.CropImageView
import com.canhub.cropper.CropImageView as CropperImageView

import editor.crop.ContextAwareView
import editor.crop.CropCallback

import app.ui.util.createSolidBitmap
import app.ui.util.setGone as gone
import app.ui.util.loadImage

import io.reactivex.Single

import app.util.ToastUtils.addTo
import app.util.ToastUtils.applySchedulers
import app.util.ToastUtils.showToast

import textcap.addtextonphoto.picture.texteditor.R

class ChildPhotoActivity : BaseActivity<CropCallback, ContextAwareView>(), CropCallback {

    /**
     * Set only in setupViews, so it is still null if the "photo_model" extra is missing. In that
     * case the apply item crops nothing.
     */
    private var photoModel: PhotoLayerModel? = null

    /**
     * Library cropper, used for a layer that has a uri; setupViews hides it for a colour-only
     * layer.
     */
    private val cropperView by lazy {
        findViewById<CropperImageView>(R.id.cropperImageView)
    }

    /**
     * App crop view for a layer with no uri but a background colour.
     */
    private val cropImageView by lazy {
        findViewById<CropImageView>(R.id.cropImageView)
    }

    companion object {}

    override fun getContentLayoutId() = R.layout.activity_child_photo_cropper

    override fun createPresenter() = ContextAwareView(this)

    override fun getView() = this

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_child_photo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_apply_crop) {
            // With no layer there is nothing to crop, so the item goes straight to the superclass.
            val model = photoModel ?: return super.onOptionsItemSelected(item)

            when {
                // This check must stay the same as the one in setupViews, because each branch
                // crops from the view that setupViews left visible.
                model.uri != null -> {
                    cropperView.apply {
                        // The listener is registered before croppedImageAsync starts, so the
                        // finished result reaches saveBitmap.
                        setOnCropImageCompleteListener { _, result ->
                            saveBitmap(result.bitmap)
                        }
                        croppedImageAsync()
                    }
                }

                else -> model.background?.let {
                    // Crops the solid color image in the background
                    cropImageView.cropAsync(null) { bitmap -> saveBitmap(bitmap) }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun setupViews() {
        // The layer arrives as a Serializable under "photo_model"; without that key photoModel
        // stays null.
        intent?.extras?.let {
            if (it.containsKey("photo_model")) {
                photoModel = it.getSerializable("photo_model") as PhotoLayerModel?
            }
        }
        setupToolbar(colorRes = R.color.bgColorEditorAction)
        setNavigationBack(R.drawable.ic_close_white_32) {
            finish()
        }

        // Example: a uri set means cropImageView is hidden. A null uri with a background set means
        // cropperView is hidden, and the colour is turned into an Int for createSolidBitmap. If
        // both are null, neither view is hidden and nothing is loaded.
        photoModel?.apply {
            when {
                uri != null -> {
                    cropperView.apply {
                        cropImageView.gone()
                        setImageUriAsync(Uri.parse(uri))
                    }
                }

                else -> background?.let { color ->
                    cropImageView.apply {
                        cropperView.gone()
                        loadImage(createSolidBitmap(color.toInt(), 4, 5))
                    }
                }
            }
        }
    }


    /**
     * A null bitmap from a crop is dropped before any loading indicator is shown.
     */
    fun saveBitmap(bitmap: Bitmap?) {
        bitmap ?: return
        val model = photoModel

        // If the presenter has no view attached, this returns before showLoading, so no loading
        // indicator is left on screen.
        val view = presenter.view as CropCallback? ?: return
        presenter.showLoading()
        // createChildPhoto runs inside fromCallable, so an exception it throws reaches the error
        // handler. The loading indicator is hidden on both outcomes.
        Single.fromCallable { presenter.createChildPhoto(model, bitmap) }
            .applySchedulers()
            .subscribe({ result ->
                presenter.hideLoading()
                // getView returns this activity, so the path ends up in onChildPhotoCreated below.
                view.onChildPhotoCreated(result)
            }, {
                presenter.hideLoading()
                // On failure the activity stays open, so the user can try again.
                showToast(R.string.save_photo_fail, false)
            })
            .addTo(presenter.disposables)
    }

    /** The cropped photo goes back to the editor as a file path, under the key the editor reads. */
    override fun onChildPhotoCreated(croppedFilePath: String) {
        setResult(RESULT_OK, Intent().putExtra("cropped_file_path", croppedFilePath))
        finish()
    }

}
