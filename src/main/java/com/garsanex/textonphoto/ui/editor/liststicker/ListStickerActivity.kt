/*
 * Shows a two-column sticker grid and returns the id of the tapped sticker as the activity result,
 * like the lines and typography lists. Here, leaving without a pick goes through an ad gate. Both
 * the system back and the toolbar close call onBackPressed, which shows an interstitial before
 * finishing once the user has saved at least one photo. setupViews also calls
 * showStickerListBackAd once when the screen is set up, and loads a banner ad.
 */
package com.garsanex.textonphoto.ui.editor.liststicker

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

class ListStickerActivity : BaseActivity<Any, AddTextContextView>() {

    /**
     * Binding views
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rvSticker) }
    private val layoutBannerAd by lazy { findViewById<FrameLayout>(R.id.adContainer) }

    /**
     * Override on back pressed
     */
    override fun onBackPressed() {

        // Check flag about the number of my photos that have ever been saved on user device
        if (MyApplication.appState().userPrefs.getCountSavedPhotoSuccess() > 0) {
            // This branch runs only when at least one photo has been saved; with zero, the screen
            // simply finishes. The interstitial shown is the one found under keyStickerListBack.
            // On this path the activity finishes only inside the first callback. The second
            // callback calls showStickerListBackAd again.
            val adManager = MyApplication.appState().adManager

            // Show ad
            adManager.showInterstitialWithDefaults(
                activity,
                adManager.findInterstitialHolder(adManager.keyStickerListBack),
                {
                    finish()
                },
                {
                    adManager.showStickerListBackAd(activity)
                }
            )
        } else {
            // Destroy activity
            finish()
        }
    }

    override fun setupViews() {
        setupToolbar(backgroundColor = R.color.bgColorEditorAction)

        setToolbarTitle(titleRes = R.string.title_list_sticker, colorRes = R.color.white)
        setNavigationBack(imageRes = R.drawable.ic_close_white) {
            // The close button goes through onBackPressed, not finish, so it meets the same
            // interstitial gate as the system back button.
            onBackPressed()
        }

        recyclerView.run {
            layoutManager = GridLayoutManager(activity, 2)
            setHasFixedSize(true)
            // The last argument, 2, sets this list apart from the lines list (1) and the
            // typography list (3). The callback casts its argument to Int, which throws if the
            // adapter passes any other type.
            adapter = DecorAdapter(
                activity,
                true,
                {
                    setResult(RESULT_OK, Intent().apply {
                        // The picked sticker is returned under "sticker_id". The lines and
                        // typography screens use their own keys.
                        putExtra("sticker_id", it as Int)
                    })
                    // Picking a sticker finishes directly without going through onBackPressed, so
                    // this path never shows the interstitial.
                    finish()
                },
                2
            )
        }

        // showStickerListBackAd is called here during setup, as well as from the interstitial's
        // second callback in onBackPressed.
        val adManager = MyApplication.requireAdManager()

        // Show back ad
        adManager.showStickerListBackAd(activity)

        // Load banner ad
        adManager.loadBannerWithDefaults(
            activity,
            layoutBannerAd,
            MyApplication.appState().remoteConfig.getAdIdBannerStickerList()
        )
    }

    override fun getContentLayoutId(): Int? = R.layout.activity_list_sticker

    /**
     * The second argument, 5, is one of the values 4 to 7 used across the list and quote screens.
     */
    override fun createPresenter(): Presenter = AddTextContextView(this, 5)

    override fun createView(): BaseView = this
}
