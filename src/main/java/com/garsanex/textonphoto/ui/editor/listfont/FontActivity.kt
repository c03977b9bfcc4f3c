/*
 * Font picker with two tabs in a ViewPager2: the built-in list and the user's fonts. Both tab
 * fragments receive the current font id that came in with the intent. Swiping is turned off, so
 * pages change only when a tab is tapped. An interstitial ad is preloaded at start. Back shows it
 * only after the user has saved at least one photo, and otherwise just closes.
 */
package com.garsanex.textonphoto.ui.editor.listfont

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity

import app.addtext.AddTextContextView

import com.garsanex.textonphoto.common.MyApplication.Companion.adManager

import app.state.AppState as AppHolder

import app.fontlist.FontListFragment
import app.fontlist.FragmentListAdapter
import app.fontlist.RecentFontFragment

import textcap.addtextonphoto.picture.texteditor.R

class FontActivity : BaseActivity<Any, AddTextContextView>() {

    private val tabLayout by lazy {
        findViewById<TabLayout>(R.id.tabLayout)
    }

    private val viewPager by lazy {
        findViewById<ViewPager2>(R.id.viewPager)
    }
    private val bannerContainer by lazy {
        findViewById<FrameLayout>(R.id.layoutBannerAd)
    }

    /**
     * Stays 0 when no "font_id" extra is given, so both fragments then receive the string "0".
     */
    private var fontId: Any = 0

    override fun getContentLayoutId() = R.layout.activity_list_font

    override fun createPresenter() = AddTextContextView(this, 3)

    override fun getView() = this

    override fun setupViews() {
        intent?.extras?.let {
            if (it.containsKey("font_id")) {
                // The incoming id is a String, and it is stored as Any.
                fontId = it.getString("font_id") as Any
            }
        }

        setupToolbar(colorRes = R.color.bgColorEditor)
        removeAppBarOutline()

        setNavigationBack(R.drawable.ic_close_white) {
            finish()
        }

        val fontListFragment: Fragment = FontListFragment()
        // Both fragments get the same "font_id" string, so each can tell which font is current.
        fontListFragment.arguments = Bundle().apply {
            putString("font_id", fontId.toString())
        }
        val recentFontFragment: Fragment = RecentFontFragment()
        recentFontFragment.arguments = Bundle().apply {
            putString("font_id", fontId.toString())
        }
        val fragmentList: ArrayList<Fragment> = arrayListOf(
            fontListFragment,
            recentFontFragment
        )
        viewPager.apply {
            adapter = FragmentListAdapter(fragmentList, activity)
            // Turns off swiping; only tab taps change the page.
            isUserInputEnabled = false
        }

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val textRes = if (position == 0) {
                R.string.tab_title_built_in
            } else {
                R.string.tab_title_my_fonts
            }

            tab.text = getString(textRes)
        }.attach()

        MyApplication.adManager.apply {
            // Preloads an interstitial so one may be ready when back is pressed.
            loadInterstitial(activity)
            loadBanner(
                activity,
                bannerContainer,
                AppHolder.getInstance().attributeEntity.adIdBannerFontList
            )
        }
    }

    /**
     * The superclass is not called, so the activity closes only through finish in the branches
     * below. Example: countSavedPhotoSuccess of 0 means an immediate finish. A count of 1 or more
     * means the interstitial is shown under the id resolved from keyFontListBack. Its first
     * callback finishes the activity, and its second loads a new interstitial.
     */
    override fun onBackPressed() {
        AppHolder.getInstance().userEntity.apply {
            if (countSavedPhotoSuccess > 0) {
                AppHolder.getInstance().adManager.apply {
                    showInterstitial(
                        activity,
                        resolveAdId(keyFontListBack),
                        {
                            finish()
                        },
                        {
                            loadInterstitial(activity)
                        }
                    )
                }
            } else {
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
