/*
 * Shows the saved image full screen in a zoomable view, with a remove-ads button and a delete
 * action. initWidgets loads the image from the intent's "output_path" extra. It also subscribes to
 * app events on the ContextHolder presenter's disposables, so the button hides once ads are
 * removed. Deleting goes through a confirmation dialog that can start deleteLauncher, whose result
 * ends in FullScreenClickHandler kind 1. onCreate counts each opening in the persisted settings,
 * and back navigation runs through the fullscreen-back interstitial.
 */
package com.garsanex.textonphoto.ui.result

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.garsanex.textonphoto.ui.base.BaseActivity

import mvp.FragmentView
import mvp.Presenter

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as DeleteLauncherContract

import app.state.AppState as AppHolder

import app.model.AppEventModel
import app.model.PhotoLayerModel

import app.ads.ActionWrapper
import app.ads.ActivityAction
import app.ads.AppDialogs
import app.ads.AppUtils
import app.ui.util.setGone
import app.ads.Function1Adapter
import app.ads.ServiceFactory
import app.result.ContextContract
import app.result.ContextHolder
import app.result.FullScreenClickHandler
import app.result.FullScreenViewGetter
import app.result.StackTracePrinter
import app.ui.util.setClickListener
import app.ui.util.setVisible
import app.util.ToastUtils

import textcap.addtextonphoto.picture.texteditor.R

import kotlin.reflect.KProperty

class ResultFullScreenActivity : BaseActivity<ContextContract, ContextHolder>(),
    ContextContract {
    override fun getContentLayoutId(): Int = R.layout.activity_result_full_screen
    override fun createPresenter(): Presenter = ContextHolder(this)
    override fun createView(): FragmentView = this

    /**
     * Resolved once, on first access, through FullScreenViewGetter and cast to the declared type
     * by the getValue extension at the end of the file.
     */
    val toolbarResult: Toolbar by lazy(FullScreenViewGetter(this, 6))
    val imageView: SubsamplingScaleImageView by lazy(FullScreenViewGetter(this, 1))
    val btnRemoveAds: ImageView by lazy(FullScreenViewGetter(this, 0))

    /**
     * Null when the intent has no "output_path" extra. In that case no image is set and the delete
     * action does nothing.
     */
    @JvmField var outputPath: String? = null

    override fun initWidgets() {

        intent?.extras?.let {
            if (it.containsKey("output_path")) {
                outputPath = it.getString("output_path")
            }
        }

        setupToolbar(toolbarResult)
        setNavigationBack(R.drawable.ic_back_with_bg) { FullScreenViewGetter(this, 2).invoke() }

        // Zoom is capped at 6x. The image is loaded from a URI built from the path string.
        outputPath?.let {
            imageView.maxScale = 6f
            imageView.setImage(ImageSource.uri(it))
        }

        // The button is only made visible here and is otherwise left in its layout state. Its
        // click handler is registered either way.
        val showAds = ToastUtils.shouldShowAds(this)
        if (showAds) btnRemoveAds.setVisible()
        btnRemoveAds.setClickListener(300L, FullScreenClickHandler(this, 0))

        // The subscription is made only while the presenter has a view. It is added to the
        // presenter's disposables, so its lifetime follows that holder.
        val contextHolder = presenter as ContextHolder
        val contract = contextHolder.view as ContextContract?
        if (contract != null) {
            // Events whose settings report didRemoveAds hide the button. Stream errors go to
            // StackTracePrinter.
            ToastUtils.addDisposable(
                ToastUtils.toObservable(ServiceFactory.createService(AppEventModel::class.java)).subscribe(
                    Function1Adapter(
                        18,
                        { event: AppEventModel -> if (event.appSettingsModel?.didRemoveAds == true) btnRemoveAds.setGone() }
                    ), Function1Adapter(19, StackTracePrinter.INSTANCE)
                ), contextHolder.disposables
            )
        }

        // The back ad is shown and the view event logged on every initWidgets call.
        val adManager = AppHolder.getInstance().adManager
        adManager.showResultFullscreenBackAd(activity)
        AppHolder.getInstance().analyticsLogger.logEvent("view_result_fullscreen")

    }

    /**
     * Unlike ResultActivity, this uses showInterstitialAd with three actions: ActionWrapper kinds
     * 5 and 6 around FullScreenViewGetter kinds 3 and 5, and ActivityAction kind 14's counterpart,
     * kind 15.
     */
    override fun onBackPressed() {
        val adManager = AppHolder.getInstance().adManager
        val activity = activity
        adManager.showInterstitialAd(
            activity,
            adManager.findInterstitialHolder(adManager.keyResultFullscreenBack),
            ActionWrapper(5, FullScreenViewGetter(this, 3)),
            ActivityAction(adManager, activity, 15),
            ActionWrapper(6, FullScreenViewGetter(this, 5))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = AppHolder.getInstance().settings
        // The counter rises by one per onCreate, including recreations, and is saved right away
        // through AppUtils.saveAppSettings.
        settings.countViewResultFullscreen = settings.countViewResultFullscreen + 1
        AppUtils.saveAppSettings(this, settings)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_delete_white, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Registered at construction, as AndroidX requires. A successful delete shows a snackbar and
     * then leaves with RESULT_OK (FullScreenClickHandler kind 1).
     */
    val deleteLauncher =
        registerForActivityResult(DeleteLauncherContract()) {
                result ->
            run {
                if (result.resultCode == Activity.RESULT_OK) {
                    showSnackbar(R.string.delete_success)
                    FullScreenClickHandler(this, 1).invoke(null)
                } else {
                    showSnackbar(R.string.delete_fail)
                }
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // The current path is wrapped as a single PhotoLayerModel. The dialog receives both
            // deleteLauncher and handler kind 1, the same handler the launcher's success branch
            // runs.
            outputPath?.apply {
                val layer = PhotoLayerModel()
                layer.path = this
                AppDialogs.showDeleteConfirmationDialog(
                    this@ResultFullScreenActivity,
                    listOf(layer),
                    deleteLauncher,
                    FullScreenClickHandler(
                        this@ResultFullScreenActivity,
                        1
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}

/** The view getters are untyped Function0s; each lazy property states the type it holds. */
@Suppress("UNCHECKED_CAST")
private operator fun <T> Lazy<*>.getValue(thisRef: Any?, property: KProperty<*>): T = value as T
