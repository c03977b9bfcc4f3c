package com.garsanex.textonphoto.ui.base

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.forEach

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import app.ui.util.setGone
import app.ui.util.setTextColorRes

import mvp.FragmentView
import mvp.Presenter

import textcap.addtextonphoto.picture.texteditor.R

import app.ads.AppUtils

abstract class BaseActivity<V, P : Presenter> : AppCompatActivity(), FragmentView {

    val appBarLayout by lazy { findViewById<AppBarLayout>(R.id.app_bar) }
    val toolbarBase by lazy { findViewById<Toolbar>(R.id.toolbar) }
    val contentContainer by lazy { findViewById<FrameLayout>(R.id.contentContainer) }
    @get:JvmName("activityValue")
    val activity by lazy { this }

    lateinit var toolbarInUse: Toolbar
    @get:JvmName("presenterValue")
    lateinit var presenter: P

    abstract fun createPresenter(): Presenter
    open fun createView(): FragmentView = getView()

    open fun getContentLayoutId(): Int? = null
    open fun setupViews() = initWidgets()

    /** The screens reach their host and presenter from Kotlin and Java by these names too. */
    fun getActivity(): BaseActivity<V, P> = activity
    fun getPresenter(): P = presenter
    fun getHost(): BaseActivity<V, P> = activity

    /** The view the presenter drives (also named getMvpView); this activity unless a screen gives another. */
    open fun getView(): FragmentView = getMvpView()
    open fun getMvpView(): FragmentView = this

    /** Screens that set up in initWidgets() rather than setupViews(). */
    open fun initWidgets() {}

    /** A screen with its own ad placement names it here; none by default. */
    open fun getAdPlacementId(): Int? = null

    /** Called before any layout is set, for screens drawn over the system bars. */
    open fun setFullscreen() {}

    /** Releases the screen's native ad; called when the activity is destroyed. */
    open fun destroyNativeAd() {}

    private var loadingDialog: Dialog? = null

    override fun showLoading() {
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }.also { loadingDialog = it }
        if (!isFinishing && !isDestroyed) dialog.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showSnackbar(messageRes: Int) {
        Snackbar.make(findViewById(android.R.id.content), messageRes, Snackbar.LENGTH_SHORT).show()
    }

    /** The action bar shows no title of its own; the screen's content names it. */
    fun initActionBar() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /** Hides the status and navigation bars until the user swipes them back. */
    fun setImmersiveMode() {
        WindowCompat.getInsetsController(window, window.decorView).run {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun refreshView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullscreen()
        super.onCreate(savedInstanceState)

        // The presenter and its view are bound before any layout or setupViews, so both can use
        // the presenter.
        @Suppress("UNCHECKED_CAST")
        presenter = createPresenter() as P
        presenter.view = createView() as FragmentView

        // A null layout id skips the base layout, toolbar and keyboard setup. toolbarInUse then
        // stays unset until setupToolbar is called, and setToolbarTitle throws before that.
        getContentLayoutId()?.let {
            // The lazy lookups above find their views only after this layout is set.
            setContentView(R.layout.activity_base)
            layoutInflater.inflate(it, contentContainer)
            setupToolbar()
            AppUtils.setupKeyboardHiding(activity, (window.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0))
        }

        setupViews()
    }

    override fun onDestroy() {
        // Detaches the presenter before the activity runs its own teardown.
        presenter.detachView()
        loadingDialog?.dismiss()
        destroyNativeAd()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    fun hideSystemBars() {
        // API 30+ uses WindowInsetsController; older versions fall back to the deprecated flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.run {
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                //WindowInsetsController.hide(): Hide if a set of WindowInsets types are currently shown.
                hide(WindowInsets.Type.navigationBars())
            }
        }
        else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    fun removeAppBarOutline() {
        appBarLayout.outlineProvider = null
    }

    fun setToolbarTitle(title: Any?, colorRes: Int? = null) {
        // An Int is read as a string resource id; anything else uses toString(), so null shows
        // "null".
        val charTitle =
            (if (title is CharSequence) title.toString() else (if (title is String) title as String else {
                (if (title is Int) getString(title) else title.toString())
            }))
        toolbarInUse.title = charTitle
        colorRes?.let { color ->
            toolbarInUse.forEach {
                if (it is TextView) it.setTextColorRes(color)
            }
        }
    }

    fun setToolbarTitle(titleRes: Int, colorRes: Int? = null) = setToolbarTitle(title = titleRes as Any?, colorRes = colorRes)

    fun setNavigationBack(imageRes: Int, action: () -> Unit) {
        toolbarInUse.setNavigationIcon(imageRes)
        toolbarInUse.setNavigationOnClickListener { action() }
    }

    fun setupToolbar(
        toolbar: Toolbar = toolbarBase,
        bgColor: Int? = null,
        colorRes: Int? = null, backgroundColor: Int? = null, sizeTop: Int? = null,
        minHeight: Int? = null
    ) {
        // The title and navigation setters use toolbarInUse, so this must run before them.
        toolbarInUse = toolbar

        // Если используются несколько тулбаров, то выбранный по умолчанию(настроенный в
        // шаблоне base-шки скрываем)
        if (toolbar != toolbarBase) {
            toolbarBase.setGone()
        }

        // Set actionBar
        setSupportActionBar(toolbarInUse)
        supportActionBar?.show()

        // Установка цвета бэкгронда
        bgColor?.let { toolbarInUse.setBackgroundResource(it) }
        (colorRes ?: backgroundColor)?.let { toolbarInUse.setBackgroundResource(it) }

        // Установка высоты бара
        (minHeight ?: sizeTop)?.let {
            toolbarInUse.layoutParams = toolbarInUse.layoutParams.apply {
                height = it
            }
        }
    }

    companion object {
        const val NONE = 0
    }
}
