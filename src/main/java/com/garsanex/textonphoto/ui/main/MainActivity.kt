/*
 * Runs the home screen: a navigation drawer, two large buttons that lead to photo selection or
 * saved photos, an options menu and an ad slot. Hilt injects admobManager. Its consent status,
 * with the ad and network checks, decides which remove-ads and privacy entries updateMenuItems
 * shows. That method runs when menu items are found, when an app event arrives, and after the
 * first ad load. Both home buttons ask PermissionHelper for storage access first, and a photo
 * returned through photoPickerLauncher opens EditorActivity. Back with the drawer closed ends the
 * whole process.
 */
package com.garsanex.textonphoto.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.garsanex.textonphoto.common.MyApplication.Companion.requireAdManager
import com.garsanex.textonphoto.common.MyApplication.Companion.appState
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import com.garsanex.textonphoto.ui.changelanguage.ChangeLanguageActivity
import com.garsanex.textonphoto.ui.editor.EditorActivity
import com.garsanex.textonphoto.ui.removeads.RemoveAdsActivity
import ads.AdManager as AdmobManager
import dagger.hilt.android.AndroidEntryPoint
import app.ads.AppDialogs
import app.ads.AppUtils
import app.ads.PreferenceUtils
import app.ads.ServiceFactory
import app.main.ContextPresenter as MainPresenter
import app.main.MainClickHandler
import app.main.MainPermissionCallback
import app.main.MainView
import app.model.AppEventModel
import mvp.BaseView
import mvp.Presenter
import permission.PermissionHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.util.ToastUtils.addDisposable
import app.util.ToastUtils.applySchedulers
import app.util.ToastUtils.isNetworkAvailable as isNetworkConnected
import app.util.ToastUtils.shouldShowAds
import app.util.ToastUtils.shouldShowRateDialog
import app.ui.util.setClickListener
import app.ui.util.setWidthWithRatio
import app.ui.util.startActivityWithFlags

import javax.inject.Inject

import kotlin.system.exitProcess

import textcap.addtextonphoto.picture.texteditor.R

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<MainView, MainPresenter>(), MainView, NavigationView.OnNavigationItemSelectedListener {

    companion object {
        @JvmStatic fun closeDrawer(activity: MainActivity) = activity.run {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        const val NO_FLAG = 0
    }

    /**
     * Hilt injects this during super.onCreate, so it must not be read before then. updateMenuItems
     * reads it, so every updateMenuItems call has to come after injection.
     */
    @Inject
    lateinit var admobManager: AdmobManager

    private val toolbarMain by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val drawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawer_layout) }
    private val btnSelectPhoto by lazy { findViewById<LinearLayout>(R.id.lnButtonSelectPhoto) }
    private val btnSavedPhoto by lazy { findViewById<LinearLayout>(R.id.lnButtonSavedPhoto) }
    private val bannerContainer by lazy { findViewById<FrameLayout>(R.id.adContainer) }

    /**
     * The three menu holders stay null until setupViews or onCreateOptionsMenu finds them.
     * updateMenuItems skips any that are still null, so an early call only updates the items found
     * so far.
     */
    private var navRemoveAdsItem: MenuItem? = null
    private var navEuConsentItem: MenuItem? = null
    private var actionRemoveAdsItem: MenuItem? = null

    private val contextHelper: PermissionHelper = PermissionHelper(activity)
    /**
     * Set by openSavedPhotos and openSelectPhoto just before the permission request. Because it is
     * lateinit, reading it before either button has been tapped throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedButton: LinearLayout
    /**
     * Registered as a property so it exists before the activity is started, as the Activity Result
     * API requires. The manual-permission dialog launches the settings screen with it. A null uri
     * means nothing was picked.
     */
    @JvmField val photoPickerLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        val uri = result.data?.data
        // Open the editor with the picked photo
        if (uri != null) {
            // The picked uri is passed as the intent's data, not as an extra.
            startActivity(Intent(activity, EditorActivity::class.java).setData(uri))
        }
    }

    override fun getContentLayoutId(): Int? = R.layout.activity_main

    override fun createPresenter(): Presenter = MainPresenter(this)

    override fun createView(): BaseView = this

    override fun setupViews() {
        // Setup toolbar
        setupToolbar(toolbarMain)

        // Set up navigation view
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        // The drawer items are looked up once and cached, then updateMenuItems sets their
        // visibility right away.
        navRemoveAdsItem = navigationView.menu.findItem(R.id.nav_remove_ads)
        navEuConsentItem = navigationView.menu.findItem(R.id.nav_eu_consent)
        updateMenuItems()

        // Setup drawer view
        val toggle = ActionBarDrawerToggle(
            activity,
            drawerLayout,
            toolbarMain,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // The toggle is registered as a drawer listener, then syncState makes the toolbar icon
        // match the drawer's current open or closed state.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        supportActionBar?.let {
            // The title is hidden and the home button is shown, which gives the drawer toggle its
            // place in the toolbar.
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        // Main action buttons
        val buttonHeight by lazy { (resources.displayMetrics.heightPixels * 0.305f).toInt() }
        // buttonHeight is 30.5% of the screen height in pixels; on a 2000-pixel-tall screen it is
        // 610. Both buttons get that value with the same 0.673 ratio, so they are sized alike.
        setWidthWithRatio(buttonHeight, 0.673f, btnSelectPhoto)
        setWidthWithRatio(buttonHeight, 0.673f, btnSavedPhoto)

        navigationView.setNavigationItemSelectedListener(this)

        // Close drawer button
        val imgCloseDrawer = navigationView.getHeaderView(0).findViewById<ImageView>(R.id.img_close_drawer)
        // The close icon lives in the header at index 0. Every setClickListener in this file is
        // passed the same 300L argument.
        imgCloseDrawer.setClickListener(300L) {
            closeDrawer(this)
        }

        btnSelectPhoto.setClickListener(300L) { openSelectPhoto() }
        btnSavedPhoto.setClickListener(300L) { openSavedPhotos() }

        // App event model
        val mainPresenter = presenter
        // The view is read back from the presenter and cast. If it is null, no event subscription
        // is made, and the menu items then change only through the other updateMenuItems calls.
        val mainView = mainPresenter.view as MainView?
        if (mainView != null) {
            // The subscription goes into the presenter's compositeDisposable, so its lifetime
            // follows the presenter. Each AppEventModel goes to eventReceived. An error is only
            // printed, and under RxJava's contract the stream then ends, so later events no longer
            // arrive.
            addDisposable(
                applySchedulers(ServiceFactory.createService(AppEventModel::class.java))
                    .subscribe(
                        {
                            mainView.eventReceived(it)
                        },
                        {
                            it.printStackTrace()
                        }
                    ),
                mainPresenter.compositeDisposable
            )
        }

        // Show interstitial ad
        val adManager = MyApplication.requireAdManager()
        // Both home-item ad calls run on each setupViews, before either button is tapped.
        adManager.showHomeItemSelectPhotoAd(activity)
        adManager.showHomeItemSavedPhotoAd(activity)

        // Log network state
        val networkEvent = if (isNetworkConnected(this)) "network_yes" else "network_no"
        // Logs "network_yes" or "network_no" once, based on connectivity at setup time.
        MyApplication.appState().eventLogger.logEvent(networkEvent)
    }

    /**
     * With the drawer open, back only closes it. With the drawer closed, the app exits. If a rate
     * dialog is due and at least one photo has been saved, the dialog's callback finishes and
     * kills the process, and the return keeps the exit below from running first. Otherwise finish
     * and exitProcess(0) end the whole process. So the closeDrawer call at the end is reached only
     * when the drawer was open.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Handle pressing back button
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            if (shouldShowRateDialog(this)) {
                if (MyApplication.appState().userPrefs.getCountSavedPhotoSuccess() > 0) {
                    // Show rate app dialog
                    AppDialogs.showRateAppDialog(activity, {
                        finish()
                        exitProcess(status = 0)
                    })
                    return
                }
            }
            finish()
            exitProcess(status = 0)
        }
        closeDrawer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting 0 clears every system UI visibility flag on the decor view.
        window.decorView.systemUiVisibility = 0

        // Load banner ad view
        loadBannerAd(isFirstTime = true)

        // This variable is used for in-app guide for new user
        if (MyApplication.appState().userPrefs.getCountAppOpened() == 1) {
            // Only the launch whose open count is exactly 1 writes is_new_user as true; later
            // launches leave the stored value unchanged.
            PreferenceUtils.putPreference(MyApplication.appState().preferences, "is_new_user", true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)

        // Controls whether to remove ad or not
        actionRemoveAdsItem = menu.findItem(R.id.action_remove_ads)

        // updateMenuItems runs here because actionRemoveAdsItem exists only once this menu has
        // been inflated. The intro icon's visibility comes from user prefs.
        val introHomeMenuItem = menu.findItem(R.id.action_app_intro)
        updateMenuItems()
        introHomeMenuItem?.isVisible = MyApplication.appState().userPrefs.isShowingIntroHomeIcon()

        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Shares plain text through a chooser, with the app name as the subject and a store
            // link as the text.
            R.id.nav_share -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=textcap.addtextonphoto.picture.texteditor"
                )

                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)))
            }
            R.id.nav_rate -> {
                // Show rate app dialog
                AppDialogs.showRateAppDialog(this, true)
            }
            R.id.nav_remove_ads -> {
                startActivity(Intent(this, RemoveAdsActivity::class.java))
            }
            R.id.nav_eu_consent -> {
                // Opens the consent privacy options form. The entry is visible only when
                // updateMenuItems found the requirement status REQUIRED.
                admobManager.showPrivacyOptionsForm(this, true)
            }
            R.id.nav_policy -> {
                AppUtils.openUrl(
                    context = this,
                    url = "https://policy.example/privacy"
                )
            }
            R.id.nav_language -> {
                startActivityWithFlags(ChangeLanguageActivity::class.java)
            }
            R.id.nav_feedback -> {
                // Open send feedback dialog
                val onSubmitFeedback = MainClickHandler(this, 3)
                val dialog = AppDialogs.createDialog(this, R.layout.dialog_send_feedback, false)
                val btnSubmit = dialog.findViewById<TextView>(R.id.btn_submit)
                val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
                val contentFeedback = dialog.findViewById<EditText>(R.id.content_feedback)
                btnSubmit.setClickListener(300L) {
                    onSubmitFeedback(contentFeedback.text.toString())
                    dialog.dismiss()
                }
                btnCancel.setClickListener(300L) {
                    dialog.dismiss()
                }
                // The isShowing check keeps show from being called on a dialog already on screen.
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        }

        // Every navigation item, whether matched above or not, closes the drawer and is reported
        // as handled.
        closeDrawer(this)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_remove_ads -> {
                // Open remove ads activity
                startActivity(Intent(this, RemoveAdsActivity::class.java))
            }
            R.id.action_app_intro -> {
                // Open introduction dialog
                val dialog = AppDialogs.createDialog(this, R.layout.dialog_app_intro, false)
                val btnClose = dialog.findViewById<ImageView>(R.id.img_close_dialog)
                val btnMoreApp = dialog.findViewById<TextView>(R.id.txt_other_app)
                btnClose.setClickListener(300L) {
                    dialog.dismiss()
                }
                btnMoreApp.setClickListener(300L) {
                    dialog.dismiss()
                }
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
            else -> {}
        }

        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the ad without refreshing the menu. On first start, onCreate and
        // then onResume both call loadBannerAd, so the ad is requested twice.
        loadBannerAd(isFirstTime = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the mainCallback held in appState when this activity is destroyed.
        MyApplication.appState().mainCallback = null
    }

    /** An app event (ads removed) changes which menu entries show. */
    override fun eventReceived(event: AppEventModel) = updateMenuItems()

    private fun updateMenuItems() {
        // The drawer's remove-ads entry depends only on shouldShowAds, while the toolbar action
        // also needs a network connection. The consent entry shows only when the consent status
        // reports privacy options as REQUIRED.
        navRemoveAdsItem?.isVisible = shouldShowAds(this)
        actionRemoveAdsItem?.isVisible = isNetworkConnected(this) && shouldShowAds(this)
        navEuConsentItem?.isVisible =
            admobManager.consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    fun openSavedPhotos() {
        // The two open methods differ only in the button recorded here and in
        // MainPermissionCallback's second argument, 0 here and 1 in openSelectPhoto.
        selectedButton = btnSavedPhoto
        // Both home buttons are gated by the storage permission helper. On a grant the callback
        // starts the next screen; on a permanent refusal it shows the manual-permission dialog.
        contextHelper.requestStoragePermission(MainPermissionCallback(this, 0))
    }

    fun openSelectPhoto() {
        selectedButton = btnSelectPhoto
        contextHelper.requestStoragePermission(MainPermissionCallback(this, 1))
    }

    /**
     * The method loads a native ad through loadNativeAdWithDefaults into bannerContainer, despite
     * its name. Only the first-time load, from onCreate, refreshes the menu items when its
     * callback runs. The reloads from onResume leave the menu as it is.
     */
    fun loadBannerAd(
        isFirstTime: Boolean
    ) {
        // Load banner ad
        MyApplication.requireAdManager().loadNativeAdWithDefaults(
            activity,
            bannerContainer,
            {
                if (isFirstTime) {
                    updateMenuItems()
                }
            }
        )
    }
}
