/*
 * Runs the photo-choosing screen: two tab-driven ViewPager2 pages, a collapsible album list, a
 * banner ad and an optional import through the system file picker. isSelectingForDecor is read
 * from the launch intent in setupViews and again in onNewIntent, where a true value returns the
 * pager to its first page. Import sets adManager.skipAppOpenAd before opening the picker and
 * resets it to false only on a RESULT_OK result, then hands the chosen URI to PhotoPickerCallbacks
 * wrapped as a fresh ActivityResult.
 */
package com.garsanex.textonphoto.ui.selectphoto

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.addtext.AddTextContextView
import com.garsanex.textonphoto.common.MyApplication.Companion.adManager
import com.daimajia.androidanimations.library.Techniques
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import com.garsanex.textonphoto.ui.main.MainActivity
import app.state.AppState as RemoteConfigManager
import app.ui.util.startActivityWithFlags as openActivity
import app.ui.util.playAnimation
import app.ads.AppUtils
import mvp.FragmentView
import mvp.Presenter
import app.selectphoto.PhotoPickerCallback
import app.model.ItemModel
import selectphoto.PhotoPickerCallbacks
import selectphoto.AlbumAdapter
import selectphoto.SelectPagerAdapter
import selectphoto.SelectPhotoTabListener
import textcap.addtextonphoto.picture.texteditor.R

class SelectPhotoActivity : BaseActivity<Any,
        AddTextContextView>(), PhotoPickerCallback {

    val tabLayout by lazy { findViewById<TabLayout>(R.id.tabs) }
    val viewPager: ViewPager2 by lazy { findViewById(R.id.viewpager) }
    val bucketList by lazy { findViewById<RecyclerView>(R.id.rv_photo_album) }
    private val layoutAdBanner by lazy { findViewById<FrameLayout>(R.id.ad_banner) }
    /**
     * The field itself is a Lazy, not a delegated property, so callers reach the list through its
     * value.
     */
    @JvmField val helper = lazy { ArrayList<ItemModel>() }
    private val toolbarTitle by lazy { findViewById<TextView>(R.id.lbl_toolbar_title) }

    @JvmField var pagerAdapter: AlbumAdapter? = null
    var isSelectingForDecor = false
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK){ return@registerForActivityResult}
        MyApplication.adManager.skipAppOpenAd = false

        val resultData = result.data
        // A result with no intent or no URI does nothing.
        resultData?.data?.let { uri ->
            getImageFromSDcard(uri)
        }
    }

    override fun createPresenter(): Presenter = AddTextContextView(this, 8)
    override fun createView(): FragmentView = this
    override fun getContentLayoutId(): Int? = R.layout.activity_select_photo

    override fun onBackPressed() {
        // Requires the launching intent to carry extras; a missing key reads as false and falls
        // back to the normal back behaviour.
        if (intent.extras!!.getBoolean("is_create_new_photo")) {
            openActivity(MainActivity::class.java, null,
                intArrayOf(Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_select_photo, menu)
        menu?.findItem(R.id.action_import_img)?.run {
            // Whether import is offered depends on the remote app settings.
            isVisible = RemoteConfigManager.getInstance().appSettings.isShowingImportImage
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.run {
            // The flag is overwritten only when the key is present, so a new intent without it
            // keeps the previous value.
            if (containsKey("param_is_selecting_for_decor")) {
                isSelectingForDecor = getBoolean("param_is_selecting_for_decor")
            }
        }
        if (isSelectingForDecor) viewPager.currentItem = 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_import_img -> {
                // Set before leaving for the external picker so returning from it is treated
                // differently by the ad manager.
                MyApplication.adManager.skipAppOpenAd = true
                val initialPath = "content://com.android.externalstorage.documents/document/primary"
                // Builds the initial folder from the primary-storage document root plus the
                // Pictures directory name; EXTRA_INITIAL_URI is only a hint to the picker, and the
                // type accepts any MIME type.
                val picDirectoryPath = "$initialPath:${Environment.DIRECTORY_PICTURES}"
                val uri = Uri.parse(picDirectoryPath)
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                    putExtra(DocumentsContract.EXTRA_INITIAL_URI,uri)
                }.let {
                    pickImageLauncher.launch(it)
                }
            }
        }

        // Every item, including import, still falls through to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    override fun setupViews() {
        intent?.extras?.run {
            if (containsKey("param_is_selecting_for_decor")) {
                isSelectingForDecor = getBoolean("param_is_selecting_for_decor")
            }
        }

        val sizeTop = AppUtils.sumDimensions(activity, R.dimen.dimen_40)
        setupToolbar(sizeTop = sizeTop)
        initActionBar()
        setNavigationBack(R.drawable.ic_back_black) { finish() }
        viewPager.adapter = SelectPagerAdapter(activity)
        // Swiping is disabled, so pages change only through the tabs.
        viewPager.isUserInputEnabled = false

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = this.getString(if (position == 0) R.string.edit_photo else R.string.my_photos)
            tab.icon =
                AppCompatResources.getDrawable(this@SelectPhotoActivity, if (position == 0) R.drawable.bg_tab_selected_color else R.drawable.bg_tab_selected_color)
        }.attach()
        tabLayout.addOnTabSelectedListener(SelectPhotoTabListener(this))
        val adManager = MyApplication.adManager
        adManager.loadBannerAd(activity, layoutAdBanner,
            RemoteConfigManager.getInstance().adConfig.adIdBannerPhotoList, R.raw.lt_loading_banner_ad_light)
    }

    /** An image picked from the file system opens in the editor once it decodes (PhotoPickerCallbacks). */
    private fun getImageFromSDcard(uri: Uri) {
        // Wrapping the URI in a synthetic OK result lets picked files go through the same handling
        // as other picker results.
        PhotoPickerCallbacks(this).onActivityResult(ActivityResult(RESULT_OK, Intent().setData(uri)))
    }

    /**
     * Only an alpha of exactly 1.0f counts as shown, so any in-between value reads as hidden.
     */
    fun isBucketListShown(): Boolean = bucketList.alpha == 1.0f

    /**
     * A true argument hides the list at once by zeroing alpha before playing the slide-out; false
     * plays a 200 ms slide-out when shown, otherwise a 250 ms slide-in.
     */
    fun toggleBucketList(isShow: Boolean) {
        if (isShow) {
            bucketList.alpha = 0f
            bucketList.playAnimation(Techniques.SlideOutUp)
        } else {
            if (isBucketListShown())
                bucketList.playAnimation(Techniques.SlideOutUp, 200L)
            else
                bucketList.playAnimation(Techniques.SlideInDown, 250L)
        }
    }

    companion object {

        fun setTabIcon(tab: TabLayout.Tab, resourceId: Int) {
            val tabView = tab.view
            // Expects the tab view to be a LinearLayout with its label at child index 1; any other
            // view type makes the cast throw.
            val labelTextView = (tabView as LinearLayout).getChildAt(1) as TextView?
            if (labelTextView != null) {
                val layoutParams = labelTextView.layoutParams
                // Wrap-content width keeps the end-side drawable right after the label text.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                labelTextView.layoutParams = layoutParams
                labelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, resourceId,0)
            }
        }
    }

}
