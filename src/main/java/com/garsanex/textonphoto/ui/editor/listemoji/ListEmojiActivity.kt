/*
 * Emoji picker built like the border list. It uses a four-column grid whose span sizes come from a
 * lookup bound to the adapter, plus a banner ad. The adapter's tap callback is the only place a
 * result is set. The close icon finishes without one.
 */
package com.garsanex.textonphoto.ui.editor.listemoji

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity

import app.editor.EmojiAdapter

import app.addtext.AddTextContextView

import com.garsanex.textonphoto.common.MyApplication.Companion.adManager

import app.state.AppState as AppHolder

import app.emojilist.PhotoAdapterSpanLookup

import textcap.addtextonphoto.picture.texteditor.R

/**
 * Shows the emojis in a grid and returns the tapped one to the caller under "emoji_id" with
 * RESULT_OK.
 */
class ListEmojiActivity : BaseActivity<Any, AddTextContextView>() {

    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }

    private val bannerContainer by lazy {
        findViewById<FrameLayout>(R.id.layoutBannerAd)
    }

    override fun getContentLayoutId() = R.layout.activity_list_emoji

    override fun createPresenter() = AddTextContextView(this, 2)

    override fun getView() = this

    override fun setupViews() {
        setupToolbar(colorRes = R.color.bgColorEditorAction)
        setToolbarTitle(R.string.title_list_emoji, R.color.white)
        setNavigationBack(R.drawable.ic_close_white) {
            finish()
        }

        recyclerView.apply {
            // The adapter is created first because the span lookup below needs a reference to it.
            val emojiAdapter = EmojiAdapter(activity, true) { emoji ->
                Intent().let {
                    // The tapped item must be an Int; anything else throws ClassCastException
                    // here, before a result is set.
                    it.putExtra("emoji_id", emoji as Int)
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            }

            // Four columns; the span size of each item is decided by PhotoAdapterSpanLookup, which
            // reads the adapter.
            layoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = PhotoAdapterSpanLookup(0, emojiAdapter)
            }
            setHasFixedSize(true)
            adapter = emojiAdapter
        }

        // Loads the emoji list's own banner id from the shared app state.
        MyApplication.adManager.apply {
            loadBanner(
                activity,
                bannerContainer,
                AppHolder.getInstance().attributeEntity.adIdBannerEmojiList
            )
        }
    }
}
