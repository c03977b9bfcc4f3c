/*
 * Shows a two-column grid of typography items. Tapping one returns its id and closes the screen.
 * The toolbar close button finishes with no result, which the caller sees as RESULT_CANCELED. It
 * follows the same steps as the lines list and differs only in its layout, title, adapter
 * argument, presenter argument and banner ad id.
 */
package com.garsanex.textonphoto.ui.editor.listtypo

import android.content.Intent
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsanex.textonphoto.common.MyApplication.Companion.requireAdManager
import app.addtext.AddTextContextView
import com.garsanex.textonphoto.common.MyApplication.Companion.appState
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import app.editor.DecorAdapter
import mvp.BaseView
import mvp.Presenter
import textcap.addtextonphoto.picture.texteditor.R

class ListTypoActivity : BaseActivity<Any, AddTextContextView>() {

    /**
     * Binding views
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rvSticker) }
    /**
     * Both views are looked up lazily and must not be read before the content layout is set.
     */
    private val layoutBannerAd by lazy { findViewById<FrameLayout>(R.id.adContainer) }


    override fun setupViews() {
        setupToolbar(backgroundColor = R.color.bgColorEditorAction)

        setToolbarTitle(titleRes = R.string.title_list_typography, colorRes = R.color.white)
        setNavigationBack(imageRes = R.drawable.ic_close_white) {
            // Unlike the sticker list, there is no interstitial gate here; closing just finishes.
            finish()
        }

        recyclerView.run {
            layoutManager = GridLayoutManager(activity, 2)
            setHasFixedSize(true)
            // The pick callback casts its argument to Int, which throws ClassCastException if the
            // adapter passes anything else. The last argument is 3 here, while the lines and
            // sticker lists pass 1 and 2.
            adapter = DecorAdapter(
                activity,
                true,
                {
                    setResult(RESULT_OK, Intent().apply {
                        // The typography drawable id is returned under "typo_id", the key the
                        // editor reads.
                        putExtra("typo_id", it as Int)
                    })
                    finish()
                },
                3
            )
        }

        // Load banner ad
        val adManager = MyApplication.requireAdManager()
        // The banner ad id for this list is read from remote config each time setupViews runs.
        adManager.loadBannerWithDefaults(
            activity,
            layoutBannerAd,
            MyApplication.appState().remoteConfig.getAdIdBannerTypoList()
        )
    }

    override fun getContentLayoutId(): Int? = R.layout.activity_list_typography

    /**
     * The presenter's second argument is 6 on this screen.
     */
    override fun createPresenter(): Presenter = AddTextContextView(this, 6)

    override fun createView(): BaseView = this
}
