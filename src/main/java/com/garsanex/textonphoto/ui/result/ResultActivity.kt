/*
 * Shows the saved result image and the actions and ads around it. initWidgets reads the output
 * path and transparency flag from the launching intent and loads the image. It also fills a
 * horizontal quote list, picks the share or multi-action button mode from settings, and places
 * either a native ad or a medium-rectangle banner. The WallpaperSetter presenter is created by
 * createPresenter and released in onDestroy, and resultLauncher hands undo results back to it.
 * onSaveInstanceState and onCreate carry the path and the success-dialog flag across recreation;
 * onCreate skips the rate dialog while a drawable is held in the shared AppHolder state.
 */
package com.garsanex.textonphoto.ui.result

import android.app.Activity
import android.app.Dialog
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.garsanex.textonphoto.ui.base.BaseActivity
import com.garsanex.textonphoto.ui.main.MainActivity

import mvp.FragmentView
import mvp.Presenter

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultLauncherContract

import app.state.AppState as AppHolder

import app.ads.ActionWrapper
import app.ads.ActivityAction
import app.ads.AppDialogs
import app.ads.BannerAdListener
import app.result.ResultClickHandler
import app.result.ResultViewGetter
import app.result.WallpaperSetter
import app.result.WallpaperStateContract
import app.ui.callbacks.MultiLambda
import app.ui.util.loadImage
import app.ui.util.setClickListener
import app.ui.util.setGone
import app.ui.util.setVisible
import app.ui.util.startActivityWithFlags
import app.util.ToastUtils

import ui.samplequote.QuoteAdapter

import textcap.addtextonphoto.picture.texteditor.R

import kotlin.reflect.KProperty

/**
 * Acts as its own view (createView returns this) and implements WallpaperStateContract, so the
 * WallpaperSetter presenter can call back into it.
 */
class ResultActivity : BaseActivity<WallpaperStateContract, WallpaperSetter>(),
    WallpaperStateContract {
    /**
     * Null means no image is loaded. It is filled from the intent's "output_path" extra, or after
     * recreation from the PARAM_PATH saved-state key, which is a different key.
     */
    @JvmField var outputPath: String? = null
    /**
     * When true, the image gets R.drawable.img_transparent as its background, but only if
     * outputPath is also set.
     */
    var transparent: Boolean = false
    /**
     * Copied into AppHolder.savedDrawable in onSaveInstanceState when non-null, on API 31 and
     * above only.
     */
    @JvmField var savedDrawable: Drawable? = null
    /**
     * Chooses between the success dialog and the undo_success toast in showUndoResult. It survives
     * recreation through PARAM_SHOULD_SHOW_SUCCESS_DIALOG.
     */
    @JvmField var shouldShowSuccessDialog: Boolean = false
    /**
     * Held so that onDestroy can dismiss the dialog if it is still showing.
     */
    var undoDialog: Dialog? = null

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts. The
     * callback dereferences the presenter with !!, so it needs the presenter to be a
     * WallpaperSetter.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ResultLauncherContract()) {

                result ->
            run {
                // On RESULT_OK the presenter handles the undo result and then runs onBackPressed,
                // which leaves through the back interstitial. Any other code restores the original
                // wallpaper and shows undo_fail.
                if (result.resultCode == Activity.RESULT_OK) {
                    (presenter as? WallpaperSetter)!!.handleUndoResult { onBackPressed() }
                } else {
                    (presenter as? WallpaperSetter)!!.restoreOriginalWallpaper()
                    ToastUtils.showToast(this, R.string.undo_fail, false)
                }
            }
        }

    override fun getContentLayoutId(): Int = R.layout.activity_result
    override fun createPresenter(): Presenter = WallpaperSetter(this)
    override fun createView(): FragmentView = this

    /**
     * Each property is resolved once, on first access, through ResultViewGetter and cast to its
     * declared type by the getValue extension at the end of the file. layoutNativeAd is the only
     * nullable one, which is why the native-ad code checks it.
     */
    val toolbarResult: Toolbar by lazy(ResultViewGetter(this, 11))
    val imgResult: ImageView by lazy(ResultViewGetter(this, 3))
    val btnMultiAction: TextView by lazy(ResultViewGetter(this, 1))
    val btnCreateNew: TextView by lazy(ResultViewGetter(this, 0))
    val layoutAdBanner: FrameLayout by lazy(ResultViewGetter(this, 5))
    val layoutNativeAd: FrameLayout? by lazy(ResultViewGetter(this, 6))
    val rvResult: RecyclerView by lazy(ResultViewGetter(this, 10))
    val layoutMultiAction: LinearLayout by lazy(ResultViewGetter(this, 7))
    val wallpaperManager: WallpaperManager by lazy(ResultViewGetter(this, 12))
    val cornerRadius: Int by lazy(ResultViewGetter(this, 2))


    override fun initWidgets() {
        // Each extra is read only if its key is present, so a missing key keeps the field default
        // (null path, false transparency).
        intent?.extras?.let { bundle ->
            if (bundle.containsKey("output_path")) {
                outputPath = bundle.getString("output_path")
            }
            if (bundle.containsKey(PARAM_TRANSPARENT)) {
                transparent = bundle.getBoolean(PARAM_TRANSPARENT)
            }
        }

        setupToolbar(toolbarResult)
        setNavigationBack(R.drawable.ic_back_white) { ResultViewGetter(this, 4).invoke() }

        val settings = AppHolder.getInstance().settings
        val typeViewResultPhoto = settings.typeViewResultPhoto

        // A setting value of 1 selects share mode: the multi-action row is hidden and the button
        // reads "share". Null or any other value keeps the multi-action layout.
        if (typeViewResultPhoto != null && typeViewResultPhoto == 1) {
            layoutMultiAction.visibility = View.GONE
            btnMultiAction.setText(R.string.share)
        }

        rvResult.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvResult.setHasFixedSize(true)
        // The adapter's callback is MultiLambda kind 9, bound to this activity and the list.
        rvResult.adapter = QuoteAdapter(activity, MultiLambda(9, this, rvResult))
        if (outputPath != null) {
            imgResult.loadImage(outputPath, cornerRadius)
            if (transparent) {
                imgResult.setBackgroundResource(R.drawable.img_transparent)
            }
        }
        btnMultiAction.setSelected(true)

        // Both ads are shown on every initWidgets call, before the native-or-banner choice below.
        val adManager = AppHolder.getInstance().adManager
        adManager.showResultBackAd(activity)
        adManager.showOkWallpaperClickAd(activity)
        val showNativeResultPage = AppHolder.getInstance().adConfig.isShowNativeInResultPage
        val adContext = adManager.context
        // The adConfig flag chooses exactly one placement. When true, only the native container is
        // handled; when false, only the banner container is.
        if (showNativeResultPage) {
            val nativeActivity = activity
            val nativeContainer = layoutNativeAd
            // With no cached native ad, a new one is loaded into the container. The loading
            // animation starts only if allowed and not already visible, and the final lambda hides
            // it again.
            if (adManager.previousNativeAd == null) {
                val loadingView =
                    nativeContainer?.findViewById<LottieAnimationView>(R.id.lt_loading_native)
                if (ToastUtils.canShowAdLoading(nativeActivity) && loadingView != null &&
                    loadingView.visibility != View.VISIBLE
                ) {
                    loadingView.setVisible()
                    loadingView.setAnimation(R.raw.lt_loading_native_ad_dark)
                    loadingView.playAnimation()
                }
                adManager.loadNativeAdInto(
                    nativeActivity,
                    AppHolder.getInstance().adConfig.adIdNativeResult,
                    nativeContainer,
                    R.layout.layout_ad_native_result,
                    MultiLambda(1, adManager, nativeActivity),
                    { loadingView?.setGone() }
                )
            } else if (nativeContainer != null) {
                if (ToastUtils.shouldShowAds(adContext)) {
                    val previousNativeAd = adManager.previousNativeAd
                    if (previousNativeAd != null) {
                        adManager.showNativeAd(previousNativeAd, nativeContainer, R.layout.layout_ad_native_result)
                    }
                } else {
                    nativeContainer.setGone()
                }
            }
        } else {
            val bannerActivity = activity
            val bannerContainer = layoutAdBanner
            val adIdBannerResult = AppHolder.getInstance().adConfig.adIdBannerResult
            val adSize = AdSize.MEDIUM_RECTANGLE
            // A banner is built only when ads should show and the result banner id is non-blank.
            // Otherwise the banner container is hidden, so an empty or blank id removes the slot.
            if (ToastUtils.shouldShowAds(adContext) && !adIdBannerResult.isNullOrBlank()) {
                val loadingView =
                    bannerContainer.findViewById<LottieAnimationView>(R.id.lt_loading_banner)
                if (ToastUtils.canShowAdLoading(adContext) && loadingView != null) {
                    loadingView.setVisible()
                    loadingView.setAnimation(R.raw.lt_loading_native_ad_dark)
                    loadingView.playAnimation()
                }
                // The AdView is created in code with a fixed MEDIUM_RECTANGLE size.
                // BannerAdListener receives the container, the view and the loading animation.
                val adView = AdView(bannerActivity)
                adView.setAdSize(adSize)
                adView.setAdUnitId(adIdBannerResult)
                adView.setAdListener(
                    BannerAdListener(bannerContainer, adView, null, loadingView, adManager, 0)
                )
                adView.loadAd(AdRequest.Builder().build())
            } else {
                bannerContainer.setGone()
            }
        }

        // setClickListener takes an interval before the handler.
        imgResult.setClickListener(300L, ResultClickHandler(this, 0))
        val typeViewResultPhoto1 = settings.typeViewResultPhoto
        // This repeats the share-mode test above against the same setting. Share mode uses handler
        // kind 1 with a 300 interval; otherwise kind 2 gets 3000.
        if (typeViewResultPhoto1 != null && typeViewResultPhoto1 == 1) {
            btnMultiAction.setClickListener(300L, ResultClickHandler(this, 1))
        } else {
            btnMultiAction.setClickListener(3000L, ResultClickHandler(this, 2))
        }
        btnCreateNew.setClickListener(300L, ResultClickHandler(this, 3))

        val countSavedPhotoSuccess = settings.countSavedPhotoSuccess

        // Only the listed milestone counts produce an event. For example, 5 logs
        // "photo_saved_times_5", while 4 or 6 yield null and nothing is logged.
        val eventName: String? = when (countSavedPhotoSuccess) {
            1 -> "photo_saved_times_1"
            2 -> "photo_saved_times_2"
            3 -> "photo_saved_times_3"
            5 -> "photo_saved_times_5"
            8 -> "photo_saved_times_8"
            10 -> "photo_saved_times_10"
            15 -> "photo_saved_times_15"
            20 -> "photo_saved_times_20"
            25 -> "photo_saved_times_25"
            30 -> "photo_saved_times_30"
            else -> null
        }

        eventName?.let { AppHolder.getInstance().analyticsLogger.logEvent(it) }
    }


    /**
     * Leaving always goes through showInterstitialWithDefaults with the result-back holder. The
     * actions passed in are ActionWrapper kind 4 around ResultViewGetter kind 8, and
     * ActivityAction kind 14.
     */
    override fun onBackPressed() {
        val adManager = AppHolder.getInstance().adManager
        val activity = activity
        adManager.showInterstitialWithDefaults(
            activity,
            adManager.findInterstitialHolder(adManager.keyResultBack),
            ActionWrapper(4, ResultViewGetter(this, 8)),
            ActivityAction(adManager, activity, 14)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only keys that are present. A key absent from the bundle leaves the field at
        // its current value.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(PARAM_PATH)) {
                outputPath = savedInstanceState.getString(PARAM_PATH)
            }
            if (savedInstanceState.containsKey(PARAM_SHOULD_SHOW_SUCCESS_DIALOG)) {
                shouldShowSuccessDialog =
                    savedInstanceState.getBoolean(PARAM_SHOULD_SHOW_SUCCESS_DIALOG)
            }
            // This only runs after restoring a true flag, so showUndoResult here always takes its
            // dialog branch.
            if (shouldShowSuccessDialog) {
                showUndoResult()
            }
        }

        // The rate dialog needs shouldShowRateDialog, an even saved count and no drawable in
        // AppHolder. A count of 4 qualifies; 3 never does.
        if (ToastUtils.shouldShowRateDialog(this) && AppHolder.getInstance()
                .settings.countSavedPhotoSuccess % 2 == 0
        ) {
            if (AppHolder.getInstance().savedDrawable == null) {
                AppDialogs.showRateAppDialog(activity)
            }
        }


    }

    /**
     * Shows the wallpaper success dialog and keeps it in undoDialog when the flag is set.
     * Otherwise it only shows the undo_success toast.
     */
    fun showUndoResult() {
        if (shouldShowSuccessDialog) {
            undoDialog = AppDialogs.showWallpaperSuccessDialog(
                activity,
                ResultClickHandler(this, 4),
                ResultViewGetter(this, 9)
            )
        } else {
            ToastUtils.showToast(this, R.string.undo_success, false)
        }
    }

    /**
     * Destroys the shared native ad and clears it. The next result screen's initWidgets then sees
     * null and loads a fresh ad instead of reusing it.
     */
    override fun destroyNativeAd() {
        val adManager = AppHolder.getInstance().adManager
        val previousNativeAd = adManager.previousNativeAd
        previousNativeAd?.destroy()
        adManager.previousNativeAd = null
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_result, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The home item uses a custom action view, so its ImageView gets its own listener (MultiLambda
     * kind 10). onOptionsItemSelected handles the same item id.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val btnHome = menu?.findItem(R.id.action_home)
        if (btnHome != null) {
            val imgHome = (btnHome.actionView as FrameLayout?)?.findViewById<ImageView>(R.id.img_home)
            imgHome?.let {
                it.setClickListener(300L, MultiLambda(10, this, btnHome))
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is written only on API 31 and above. On older versions, recreation restores
        // neither the path nor the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            outState.putString(PARAM_PATH, outputPath)
            outState.putBoolean(PARAM_SHOULD_SHOW_SUCCESS_DIALOG, shouldShowSuccessDialog)
            savedDrawable?.apply {
                AppHolder.getInstance().savedDrawable = this
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_home) {
            // SINGLE_TOP with CLEAR_TOP returns to an existing MainActivity and clears the
            // activities above it.
            startActivityWithFlags(
                this, MainActivity::class.java,
                null,
                intArrayOf(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The presenter cast is unchecked here, unlike the safe cast in resultLauncher.
        val presenter = presenter as WallpaperSetter
        presenter.release()
        val dialog = undoDialog
        // Dismisses only a dialog that is still showing.
        if (dialog != null && dialog.isShowing) {
            undoDialog?.dismiss()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Keys for saved instance state. PARAM_TRANSPARENT is the intent extra read in
         * initWidgets.
         */
        val PARAM_PATH = "param_path"
        const val PARAM_TRANSPARENT = "param_transparent"
        val PARAM_SHOULD_SHOW_SUCCESS_DIALOG = "param_should_show_success_dialog"
    }
}

/** The view getters are untyped Function0s; each lazy property states the type it holds. */
@Suppress("UNCHECKED_CAST")
private operator fun <T> Lazy<*>.getValue(thisRef: Any?, property: KProperty<*>): T = value as T
