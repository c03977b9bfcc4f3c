/*
 * Shows a full-screen open ad over a bare overlay layout when launched for a known foreground
 * event, then closes itself. setupViews reads the "param_event" extra, hides the base toolbar and
 * picks the ad state by key: the editor key for "app_foreground_editor", the resume key for
 * "app_foreground_resume". The first callback hides the overlay view, and the other two finish the
 * activity.
 */
package com.garsanex.textonphoto.ui.openadoverlay

import android.os.Bundle
import android.view.View
import com.garsanex.textonphoto.common.MyApplication.Companion.adManager
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import app.ui.util.setGone
import mvp.BaseView
import app.main.ContextPresenter as OpenAdOverlayPresenter
import textcap.addtextonphoto.picture.texteditor.R

class OpenAdOverlayActivity : BaseActivity<Any, OpenAdOverlayPresenter>() {
    private var event: String? = null
    /**
     * Looked up lazily, so the view is only found when the first ad callback runs, after the
     * content layout is set.
     */
    private val overlayView: View by lazy {
        findViewById<View>(R.id.openAdOverlayLayout)
    }

    override fun getContentLayoutId(): Int? {
        return R.layout.activity_open_ad_overlay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createPresenter(): OpenAdOverlayPresenter {
        return OpenAdOverlayPresenter(this)
    }

    override fun createView(): BaseView {
        return this
    }

    override fun setupViews() {
        intent?.extras?.let {
            // Without this key, event stays null, matches neither branch and the activity finishes
            // at once.
            if (it.containsKey("param_event")) {
                event = it.getString("param_event")
            }
        }
        toolbarBase.setGone()
        if (event == "app_foreground_editor") {
            val adManager = MyApplication.adManager()
            adManager.showOpenAd(
                getActivity(),
                adManager.getOpenAdState(adManager.keyOpenEditor),
                { overlayView.visibility = View.GONE },
                { finish() },
                { finish() },
            )
        } else if (event == "app_foreground_resume") {
            val adManager = MyApplication.adManager()
            adManager.showOpenAd(
                getActivity(),
                adManager.getOpenAdState(adManager.keyOpenResume),
                { overlayView.visibility = View.GONE },
                { finish() },
                { finish() },
            )
        } else {
            // Any other or missing event leaves nothing to show, so the screen closes without an
            // ad.
            finish()
        }
    }

    companion object {

    }
}
