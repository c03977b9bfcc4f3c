/*
 * Shows the borders in a grid and returns the tapped one to the caller, while a banner ad loads
 * into the layout's banner container. The grid's adapter callback is the only path that sets a
 * result. The close icon just finishes the activity.
 */
package com.garsanex.textonphoto.ui.editor.listBorder

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity

import app.editor.DecorAdapter

import app.addtext.AddTextContextView

import com.garsanex.textonphoto.common.MyApplication.Companion.adManager

import app.state.AppState as AppHolder


import textcap.addtextonphoto.picture.texteditor.R

class ListBorderActivity : BaseActivity<Any, AddTextContextView>() {

    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }

    private val bannerContainer by lazy {
        findViewById<FrameLayout>(R.id.layoutBannerAd)
    }

    override fun getContentLayoutId() = R.layout.activity_list_border

    override fun createPresenter() = AddTextContextView(this, 1)

    override fun getView() = this

    override fun setupViews() {
        setupToolbar(colorRes = R.color.bgColorEditorAction)
        setToolbarTitle(R.string.title_list_border, R.color.white)
        setNavigationBack(R.drawable.ic_close_white) {
            finish()
        }

        recyclerView.apply {
            // Three columns.
            layoutManager = GridLayoutManager(activity, 3)
            setHasFixedSize(true)
            // Each tapped item is cast to Int before it reaches onDecorListener. An item of any
            // other type would throw ClassCastException.
            adapter = DecorAdapter(activity, true, { onDecorListener(it as Int) }, 0)

        }
        // The banner id comes from the shared app state's attribute entity, using the border
        // list's own id.
        MyApplication.adManager.apply {
            loadBanner(
                activity,
                bannerContainer,
                AppHolder.getInstance().attributeEntity.adIdBannerBorderList
            )
        }
    }

    /**
     * The border drawable id goes back under "border_id" with RESULT_OK. Closing with the toolbar icon
     * finishes without a result, so the caller gets RESULT_CANCELED.
     */
    private fun onDecorListener(decor: Int) {
        Intent().let {
            it.putExtra("border_id", decor)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }
}
