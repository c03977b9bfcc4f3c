/*
 * Shows the sample quotes from a string-array resource in a vertical list and returns the text of
 * the tapped quote as the activity result. setupViews reads the array, passes it to QuoteAdapter
 * with a pick callback, and loads a banner whose ad id comes from remote config. The remaining
 * overrides give BaseActivity its layout, presenter and view.
 */
package com.garsanex.textonphoto.ui.editor.samplequote

import android.content.Intent
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsanex.textonphoto.common.MyApplication.Companion.requireAdManager
import app.addtext.AddTextContextView
import com.garsanex.textonphoto.common.MyApplication.Companion.appState
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import mvp.BaseView
import mvp.Presenter
import ui.samplequote.QuoteAdapter
import textcap.addtextonphoto.picture.texteditor.R

class SampleQuoteActivity : BaseActivity<Any, AddTextContextView>() {

    /**
     * Binding views
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rvSampleTextList) }
    private val layoutBannerAd by lazy { findViewById<FrameLayout>(R.id.adContainer) }

    override fun setupViews() {
        setupToolbar(backgroundColor = R.color.bgColorEditor)
        // Unlike the grid screens, this one uses the plain editor background, drops the app bar
        // outline and uses a back arrow instead of a close icon.
        removeAppBarOutline()
        setNavigationBack(imageRes = R.drawable.ic_back_white) {
            finish()
        }

        // The array is read on each setupViews. If it is empty the list stays empty, no pick can
        // happen, and the screen can only be left without a result.
        val quotes = resources.getStringArray(R.array.sample_quotes)
        recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            // The callback casts its argument to String, so QuoteAdapter must pass the quote text
            // itself and not a position. Any other type throws ClassCastException.
            adapter = QuoteAdapter(
                activity,
                quotes,
                {
                    setResult(
                        RESULT_OK, Intent().apply {
                            // The quote text is returned under "text". Back or the
                            // toolbar close returns RESULT_CANCELED instead.
                            putExtra(
                                "text", it as String
                            )
                        }
                    )
                    finish()
                }
            )
        }

        // Load banner ad
        val adManager = MyApplication.requireAdManager()
        adManager.loadBannerWithDefaults(
            activity,
            layoutBannerAd,
            MyApplication.appState().remoteConfig.getAdIdBannerSampleTextList()
        )
    }

    override fun getContentLayoutId(): Int? = R.layout.activity_sample_quote

    /**
     * The presenter's second argument is 7 on this screen.
     */
    override fun createPresenter(): Presenter = AddTextContextView(this, 7)

    override fun createView(): BaseView = this
}
