/*
 * Runs the splash screen: onCreate sets up the screen and launches four coroutines, which receive
 * remote config, native ad, app-open ad state and merged interstitial/rewarded flows and report
 * back to this activity. A SplashTimer drives the progress bar. startProgressTimer creates it,
 * onPause stops it by setting its cancelled flag, onResume restarts it by posting message 1 to its
 * handler, and onDestroy cancels it for good. The ad flags and timing fields are read by
 * proceedWhenAdReady, which hands off to showAdOnReady. That method either shows the interstitial
 * or opens the home screen. Every write to the timer's cancelled flag is synchronized on the
 * timer.
 */
package com.garsanex.textonphoto.ui.splash

import android.app.LocaleManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.binding.ProgressLayoutBinding
import app.ads.AppUtils
import app.remoteconfig.RemoteConfigRepository
import app.splash.AdGateStepOneLauncher
import app.splash.AdGateStepThreeLauncher
import app.splash.AdGateStepTwoLauncher
import app.splash.AdGateStepZeroLauncher
import app.splash.AppComponent
import app.splash.BackPressBlocker
import app.splash.SplashEventCollector
import app.splash.SplashLauncher
import app.splash.SplashModule
import app.splash.SplashTimer
import app.util.ToastUtils.getStatusText
import app.ui.util.setVisible
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.common.ads.admob.AppOpenAdManager
import com.garsanex.textonphoto.ui.base.BaseActivity
import ads.model.AppOpenAdType
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity<SplashModule, AppComponent>(), SplashModule {

    /**
     * Created on first use in onCreate; the unsynchronized lazy assumes access from the main
     * thread only.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ProgressLayoutBinding.inflate(layoutInflater) }

    /**
     * The same SplashLauncher instance is also registered as the Lottie animator listener in
     * onCreate.
     */
    private val interactorLazy by lazy { SplashLauncher(this) }

    private val backPressCallback = BackPressBlocker()

    /**
     * True between onResume and onPause.
     */
    private var isResumed = false
    /**
     * onResume starts a timer only when this is true and no timer exists yet.
     */
    var canStartTimer = false

    /**
     * Null until startProgressTimer runs and again after onDestroy; a paused timer stays here with
     * cancelled set.
     */
    var progressTimer: SplashTimer? = null

    companion object {

        const val INITIAL_VALUE = 0

        @JvmStatic
        fun applyAppLocale(activity: SplashActivity) {
            val language = Locale.getDefault().language
            val isAndroid13Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

            if (isAndroid13Plus) {
                val localeManager = activity.getSystemService(LocaleManager::class.java)
                localeManager.applicationLocales = LocaleList.forLanguageTags(language)
            } else {
                val localeList = LocaleListCompat.forLanguageTags(language)
                AppCompatDelegate.setApplicationLocales(localeList)
            }
        }

        @JvmStatic
        fun showAdOnReady(activity: SplashActivity) {
            activity.isInterstitialRequested = true
            activity.isAdReady = false
            activity.isAdShowing = false
            activity.isAdFailed = false
            if (getStatusText(activity).isBlank() && activity.remoteConfigRepository.getSplashScreenConfig().adType !is AppOpenAdType) {
                activity.admobManager.showInterstitial(activity)
            }
            // Without a splash interstitial the splash ends here.
            else SplashEventCollector.openHome(activity)
        }
    }

    /**
     * Replaces the loading bar with the seek bar, whose maximum is timerDurationMillis rather than
     * the timer length computed below.
     */
    fun startProgressTimer() {
        val loadingBar = binding.loadingBar
        loadingBar.visibility = View.INVISIBLE

        val skb = binding.skbSplash
        skb.setVisible()
        skb.max = timerDurationMillis.toInt()

        // Dừng timer cũ nếu cần
        progressTimer?.let {
            // The old timer is stopped through its flag under its own lock, then dropped, so two
            // timers never drive the bar at once.
            synchronized(it) { it.cancelled = true }
            progressTimer = null
        }

        // Tạo timer mới
        val timeInMilli = remoteConfigRepository.getSplashScreenConfig().splashDurationSeconds * 1000L
        val timeWandM = remoteConfigRepository.getAppOpenAdConfig().adWaitMillis
        progressTimer = SplashTimer(this, timeInMilli, timeWandM, minDisplayMillis)
        progressTimer?.let { timer ->
            if (!timer.running) {
                timer.running = true
                timer.cancelled = false
                timer.currentTime = 0L
                // Message 1 starts the tick loop; a null handler here throws.
                timer.handler!!.sendMessage(timer.handler!!.obtainMessage(1))
            }
        }
    }

    var isInterstitialRequested = false
    var isAdShowing = false
    var isAdFailed = false
    var isAdReady = false
    /**
     * Compared with startTimeMillis in proceedWhenAdReady and also passed to the timer.
     */
    var minDisplayMillis: Long = 0L
    /**
     * These fields are plain JVM fields, so Java code such as the timer can read and write them
     * directly.
     */
    @JvmField var isTimerExpired = false
    @JvmField var timerDurationMillis: Long = 0L
    @JvmField var startTimeMillis: Long = 0L
    /** The splash ad has loaded: TickHandler shows it once the progress reaches the timer's delay. */
    @JvmField var isLoadedFromSplash = false

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A launcher MAIN intent arriving when this is not the task root means the app's task
        // already exists, so the duplicate splash finishes and skips all setup.
        if (!isTaskRoot) {
            val intent = intent
            val isMainAction = intent.action == Intent.ACTION_MAIN
            val isLauncherCategory = intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            if (isLauncherCategory && isMainAction) {
                finish()
                return
            }
        }

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Resets the app-open ad manager's load state at each splash start.
        appOpenAdManager.isAppInForeground = true
        appOpenAdManager.loadTime = 0L
        appOpenAdManager.isLoadingAd = false
        setImmersiveMode()

        val presenter = getPresenter()
        val presenterInteractor = presenter.interactorLazy
        presenter.view?.apply {
            MyApplication.appState.appSettings.apply {
                // The VIP check runs only when ads are not removed and it has not been done
                // before.
                if (!didRemoveAds && !didCheckVipStatus) {
                    presenterInteractor.value.checkVipStatus()
                }
            }
        }
        presenter.view?.apply {
            // SKU details are requested only once per process, while sku is still null.
            if (!MyApplication.appState.appSettings.didRemoveAds && presenterInteractor.value.sku == null) {
                presenterInteractor.value.getSKUDetail(null)
            }
        }

        val setting = MyApplication.appState.appSettings
        // The open counter is saved immediately, so it counts every splash that gets past the
        // task-root check.
        setting.countAppOpened = setting.countAppOpened + 1
        AppUtils.saveAppSettings(this@SplashActivity, setting)
        val isLTR = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR
        // In right-to-left layouts the seek bar is turned 180 degrees so progress fills from the
        // right.
        if (isLTR) {
            binding.skbSplash.rotation = 0F
        } else {
            binding.skbSplash.rotation = 180F
        }
        binding.lottieView.addAnimatorListener(interactorLazy)
        val minState = Lifecycle.State.CREATED

        // Each gate gets CREATED as its minimum lifecycle state and runs in lifecycleScope, so all
        // four are cancelled when the activity is destroyed.
        lifecycleScope.launch(block = AdGateStepZeroLauncher(this, minState, remoteConfigRepository.remoteConfigFlow, this))
        lifecycleScope.launch(block = AdGateStepOneLauncher(this, minState, admobManager.nativeFlow, this))
        lifecycleScope.launch(block = AdGateStepTwoLauncher(this, minState, appOpenAdManager.appState, this))
        lifecycleScope.launch(block = AdGateStepThreeLauncher(this, minState, merge(admobManager.interstitialFlow, admobManager.rewardedFlow), this))
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the app-open manager no longer sees the app as in the
        // foreground.
        appOpenAdManager.isAppInForeground = false
        super.onDestroy()
        // Cancel timer khi Activity bị hủy
        try {
            progressTimer?.let {
                synchronized(it) {
                    it.cancelled = true
                }
            }
            progressTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Dừng timer khi Activity pause
        progressTimer?.let { timer ->
            if (timer.running) {
                synchronized(timer) {
                    timer.cancelled = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        progressTimer?.let {
            val cancelled =
                synchronized(it) { it.cancelled }
            // Clearing the flag and posting message 1 happen under one lock so the handler sees
            // the flag already cleared.
            if (cancelled) {
                synchronized(it) {
                    it.cancelled = false
                    it.handler!!.sendMessage(it.handler!!.obtainMessage(1))
                }
            }
        }
        // Covers the case where the start condition became true while the activity was paused.
        if (progressTimer == null && canStartTimer) {
            startProgressTimer()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive mode is re-applied on every focus change.
        setImmersiveMode()
    }

    /**
     * Checked in order. First, enough time has passed and the ad is ready, for example
     * minDisplayMillis 3000, startTimeMillis 3500 and isAdReady. Second, the timer expired and
     * nothing has been requested or shown yet. Third, the ad failed. Any match calls
     * showAdOnReady, which may still open home instead of showing an ad.
     */
    fun proceedWhenAdReady() {
        val showAdAction: () -> Unit = { showAdOnReady(this@SplashActivity) }
        if (startTimeMillis >= minDisplayMillis && isAdReady) {
            // Đủ thời gian và quảng cáo đã sẵn sàng
            showAdAction()
            return
        }
        if (isTimerExpired && !isInterstitialRequested && !isAdShowing) {
            showAdAction()
            return
        }
        if (isAdFailed) {
            showAdAction()
        }
    }

    /**
     * The activity acts as its own view for an AppComponent presenter.
     */
    override fun createPresenter(): AppComponent = AppComponent(this)
    override fun getView(): SplashModule = this

    /**
     * Null means this screen has no ad placement.
     */
    override fun getAdPlacementId(): Int? = null

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    lateinit var admobManager: AdManager


    /**
     * Lets content draw behind the system bars.
     */
    override fun setFullscreen() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

}
