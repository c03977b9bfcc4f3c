/*
 * Shows one online photo passed in under the "photo_model" extra, with a tappable author credit
 * and a large preview. setupViews must read the model first, because every later step checks
 * photoModel. Tapping the image, the description label or the select menu item all lead to
 * selectPhoto. It reports the download when the model has both ids, then hands the model to the
 * editor and closes this screen.
 */
package com.garsanex.textonphoto.ui.selectphoto.unsplash

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garsanex.textonphoto.ui.base.BaseActivity
import com.garsanex.textonphoto.ui.editor.EditorActivity
import app.ui.util.loadImage
import app.ui.util.setClickListener
import app.ui.util.setTextColorRes
import app.util.ToastUtils.addTo
import io.reactivex.schedulers.Schedulers
import app.model.PhotoLayerModel
import mvp.BasePresenter
import mvp.BaseView
import textcap.addtextonphoto.picture.texteditor.R
import app.unsplash.ContextScope
import app.unsplash.LinkSpan
import app.unsplash.NetworkCallback
import app.unsplash.PhotoDetailCompanion

class PhotoDetailActivity : BaseActivity<NetworkCallback, ContextScope>(), NetworkCallback {

    companion object : PhotoDetailCompanion()

    /**
     * Stays null when the intent has no "photo_model" extra. Every use is null-checked, so the
     * screen then shows no image and selecting does nothing.
     */
    @JvmField var photoModel: PhotoLayerModel? = null

    private val imgPhoto by lazy { findViewById<ImageView>(R.id.img_photo) }
    private val lblAuthor by lazy { findViewById<TextView>(R.id.lbl_author) }
    private val lblDesc by lazy { findViewById<TextView>(R.id.lbl_desc) }

    override fun getContentLayoutId(): Int = R.layout.activity_unsplash_photo_detail

    override fun createPresenter(): BasePresenter<NetworkCallback> = ContextScope(this)

    override fun createView(): BaseView = this

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_unsplash_photo_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_select) {
            selectPhoto()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val selectItem = menu?.findItem(R.id.action_select)
        selectItem?.let { item ->
            val lblSelect = (item.actionView as FrameLayout?)?.findViewById<TextView>(R.id.lbl_select)
            lblSelect?.setClickListener(300L) { onOptionsItemSelected(item) }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    @Suppress("DEPRECATION")
    override fun setupViews() {
        intent?.extras?.let { extras ->
            if (extras.containsKey("photo_model")) {
                photoModel = extras.getSerializable("photo_model") as PhotoLayerModel?
            }
        }

        setNavigationBack(R.drawable.ic_back_black) { onBackPressed() }

        photoModel?.let { model ->
            val str = String.format(getString(R.string.online_photo_author_value), model.userFullName)
            val ss = SpannableString(str)
            val userClick = LinkSpan(this, ContextCompat.getColor(this, R.color.black), 0)
            val unsplashClick = LinkSpan(this, ContextCompat.getColor(this, R.color.black), 1)

            // The author span starts at character 9 and covers exactly the name, so the formatted
            // string must put the name right after a 9-character prefix. For a 7-character name
            // the span is 9 to 16.
            ss.setSpan(userClick, 9, 9 + (photoModel?.userFullName?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The second span covers the last 8 characters, so for a 40-character string it runs
            // from 32 to 40.
            ss.setSpan(unsplashClick, str.length - 8, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            lblAuthor.text = ss
            lblAuthor.setTextColorRes(R.color.black)
            // LinkMovementMethod lets the spans receive taps, and a highlight color of 0 removes
            // the tint shown while a span is pressed.
            lblAuthor.movementMethod = LinkMovementMethod.getInstance()
            lblAuthor.highlightColor = 0

            imgPhoto.loadImage(model.regularUrl)
        }

        imgPhoto.setClickListener(300L) { selectPhoto() }
        lblDesc.setClickListener(300L) { selectPhoto() }
    }

    fun selectPhoto() {
        photoModel?.let { model ->
            // Reports the download to Unsplash before the photo is opened in the editor
            if (presenter.view != null) {
                model.imageId?.let { imageId ->
                    model.ixId?.let { ixId ->
                        presenter.imageRepository.triggerDownload(imageId, ixId)
                            .subscribeOn(Schedulers.io())
                            .subscribe({ }, { it.printStackTrace() })
                            .addTo(presenter.compositeDisposable)
                    }
                }
            }

            // The editor opens whether or not the report ran, and finish removes this screen from
            // the back stack.
            EditorActivity.launch(this, model)
            finish()
        }
    }
}
