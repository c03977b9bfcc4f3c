package com.garsanex.textonphoto.ui.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach

import com.google.android.material.appbar.AppBarLayout

import app.ui.util.setGone
import app.ui.util.setTextColorRes

import mvp.FragmentView
import mvp.Presenter

import textcap.addtextonphoto.picture.texteditor.R

import app.ads.AppUtils

abstract class BaseActivity<V : FragmentView, P : Presenter> : AppCompatActivity(), FragmentView {

    val appBarLayout by lazy { findViewById<AppBarLayout>(R.id.app_bar) }
    val toolbarBase by lazy { findViewById<Toolbar>(R.id.toolbar) }
    val contentContainer by lazy { findViewById<FrameLayout>(R.id.contentContainer) }
    val activity by lazy { this }

    lateinit var toolbarInUse: Toolbar
    lateinit var presenter: P

    abstract fun createPresenter(): P
    abstract fun createView(): V

    abstract fun getContentLayoutId(): Int?
    abstract fun setupViews()

    override fun refreshView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter and its view are bound before any layout or setupViews, so both can use
        // the presenter.
        presenter = createPresenter()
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

    fun setNavigationBack(iconRes: Int, action: () -> Unit) {
        toolbarInUse.setNavigationIcon(iconRes)
        toolbarInUse.setNavigationOnClickListener { action() }
    }

    fun setupToolbar(
        toolbar: Toolbar = toolbarBase,
        bgColor: Int? = null,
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

        // Установка высоты бара
        minHeight?.let {
            toolbarInUse.layoutParams = toolbarInUse.layoutParams.apply {
                height = it
            }
        }
    }

    companion object {
        const val NONE = 0
    }
}
