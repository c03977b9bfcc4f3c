/*
 * Drives the app's start under Robolectric and checks its ad jobs. Each test writes its remote
 * config as a properties file, puts the file's path in the firebase.remote_config.file system
 * property, and fetches it as the app does. The splash, home, remove-ads and font screens are then
 * moved through their lifecycles by hand, with the main looper idled in fixed steps. Re-open ads
 * are watched through the app-open manager's event flow, and interstitials through the session
 * counter in AppState. Tests that need the process lifecycle rerun androidx.startup first, and
 * stopServing sends the process to the background afterwards.
 */
package com.garsanex.textonphoto

import ads.event.NativeEvent
import ads.event.OpenAdEvent
import ads.model.PlaceName
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import app.state.AppState
import app.remoteconfig.fetchRemoteConfig
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.main.MainActivity
import com.garsanex.textonphoto.ui.editor.listfont.FontActivity
import com.garsanex.textonphoto.ui.removeads.RemoveAdsActivity
import com.garsanex.textonphoto.ui.splash.SplashActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import textcap.addtextonphoto.picture.texteditor.R
import java.time.Duration
import java.util.Properties

/** The ad jobs of the start: each runs from the launcher with the remote config a server gives (the stand-in's file). */
@RunWith(RobolectricTestRunner::class)
class StartAdsTest {
    /**
     * A getter rather than a stored value, so it always gives the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @get:Rule
    val folder = TemporaryFolder()

    /** The re-open ad events, and whether the user clicks the next re-open ad while it shows. */
    private val reopenEvents = mutableListOf<String>()
    /**
     * Set just before a leaveAndReturn. The collector in startProcessToHome clicks the next shown
     * re-open ad once and then clears the flag.
     */
    private var clickNextReopenAd = false
    /**
     * The last loaded re-open ad, kept so that its fullScreenContentCallback can be fired as a
     * user click.
     */
    private var reopenAd: AppOpenAd? = null
    /**
     * Set only by startProcessToHome; stopServing uses it to take the home screen down to
     * destroyed.
     */
    private var processHome: ActivityController<MainActivity>? = null

    @After
    fun stopServing() {
        // Clears the config path so the next test cannot read this test's served values.
        System.clearProperty("firebase.remote_config.file")
        // The user leaves for good: the process goes to the background (ProcessLifecycleOwner outlives the test).
        processHome?.run {
            // pause and stop are called only from states that allow them, since a test may end
            // with home in any state; destroy always follows.
            if (get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) pause()
            if (get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) stop()
            destroy()
            // ProcessLifecycleOwner reports the move to the background after a short delay, so the
            // looper runs one second before the observer is removed.
            idle(Duration.ofSeconds(1))
        }
        // Without this removal, the process events of later tests would also reach this test's
        // app-open manager.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(app.appOpenAdManager)
    }

    @Test
    fun reopenAdShowsOnReturnToTheForegroundAndIsSkippedOnceAfterAClick() {
        // A zero time_interval means no wait between re-open ads is what keeps one from showing.
        serve("ad_places" to REOPEN_PLACE, "app_open_ad_config" to """{"time_interval":0}""")
        val main = startProcessToHome()
        clickNextReopenAd = true
        // First return: the ad shows and the collector clicks it. Second return: nothing shows,
        // the one skip after a click. Third return: the ad shows again.
        assertEquals(listOf("Loaded", "Shown", "Dismissed"), leaveAndReturn(main))
        assertEquals(emptyList<String>(), leaveAndReturn(main))
        assertEquals(listOf("Loaded", "Shown", "Dismissed"), leaveAndReturn(main))
    }

    @Test
    fun splashShowsItsAppOpenAdAfterTheMinimumProgressAndOpensHomeWhenItCloses() {
        // The splash waits at least 2 s of progress before the ad and stops waiting for one after
        // 5 s, so Shown must come 2000 to 4999 ms after the start.
        serve(
            "ad_places" to """[{"place_name":"open_app","ad_id":"open-app-id","ad_type":"app_open","is_enable":true}]""",
            "splash_screen_config" to """{"time_skip_app_open_ad_when_not_available":5,"min_time_wait_progress_before_show_ad":2}""",
        )
        val events = mutableListOf<Pair<String, Long>>()
        // Collecting starts before the launch so no splash event is missed; each event is stamped
        // with the uptime clock that the looper idling advances.
        app.appOpenAdManager.scope.launch {
            app.appOpenAdManager.mainHandler.collect { events += it.javaClass.simpleName to SystemClock.uptimeMillis() }
        }
        val startedAt = SystemClock.uptimeMillis()
        val next = runUntilNextScreen(launch().get())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val shownAt = events.single { it.first == "Shown" }.second - startedAt
        assertEquals(listOf("Loaded", "Shown", "Dismissed"), events.map { it.first })
        assertTrue("shown after $shownAt ms", shownAt in 2000..4999)
    }

    @Test
    fun consentFormShowsAtAFirstStartBeforeTheAdsSdkStarts() {
        val consent = app.adManager.consentInformation
        // Stays -1 if Cleared never comes, which fails the assertion below.
        var statusWhenSdkStarted = -1
        app.adManager.scope.launch {
            // NativeEvent.Cleared is taken as the moment the ads SDK started; the consent status
            // read then must already be OBTAINED.
            app.adManager.nativeFlow.collect { if (it === NativeEvent.Cleared) statusWhenSdkStarted = consent.consentStatus }
        }
        runUntilNextScreen(launch().get())
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, statusWhenSdkStarted)
    }

    @Test
    fun homeNativeAdIsFilled() {
        // Ads are switched on and the home_v2 native place gets an id; the filled view must carry
        // the sample ad's headline.
        serve("ads_enabled" to "true", "native_ads" to """{"home_v2":"1:native-home-id"}""")
        val main = startToHome()
        val container = main.get().findViewById<FrameLayout>(R.id.adContainer)
        val adView = container.findViewById<NativeAdView>(R.id.ad_view)
        assertEquals("Sample ad", (adView.headlineView as TextView).text.toString())
    }

    @Test
    fun removeAdsBackShowsItsInterstitialUntilTheSessionCapIsReached() {
        // time_interval is 0 so the gap between interstitials cannot be what stops the second one;
        // only the session cap can.
        serve("ads_enabled" to "true", "interstitial_ads" to """{"ads_remove_back":"1:remove-back-id","time_interval":0,"ads_per_session":"1:300"}""")
        val main = startToHome()
        // backFromRemoveAds returns the session counter, not a per-call count, so 1 after the
        // second call means that Back showed no new ad.
        assertEquals(1, backFromRemoveAds(main.get()))
        // One interstitial a session: the next Back closes the screen without one.
        assertEquals(1, backFromRemoveAds(main.get()))
    }

    @Test
    fun fontListBackShowsItsInterstitialAfterAFirstSave() {
        serve("ads_enabled" to "true", "interstitial_ads" to """{"font_list_back":"1:font-back-id","time_interval":0}""")
        startToHome()
        // Set directly to one saved photo, the condition this placement's interstitial waits for.
        AppState.get().appSettings.countSavedPhotoSuccess = 1
        val fonts = Robolectric.buildActivity(FontActivity::class.java, Intent(app, FontActivity::class.java).putExtra("font_id", "0")).setup()
        idle(Duration.ofSeconds(1))
        fonts.get().onBackPressed()
        idle(Duration.ofSeconds(1))
        // Counter 1 and a finishing screen: Back showed the interstitial and the screen still
        // closed.
        assertEquals(1, AppState.get().appSettings.numberOfInterAdShownInSession)
        assertTrue(fonts.get().isFinishing)
    }

    @Test
    fun adsAreBlockedAfterTheClickLimitInBothStacks() {
        // prevent_ad_click_config allows one click per session. Re-open after a click is allowed,
        // so the usual skip after a click cannot explain a missing re-open ad; only the click
        // limit can.
        serve(
            "ads_enabled" to "true",
            "interstitial_ads" to """{"ads_remove_back":"1:remove-back-id","time_interval":0}""",
            "ad_click_session" to "1:600:3600",
            "ad_places" to REOPEN_PLACE,
            "app_open_ad_config" to """{"time_interval":0}""",
            "app_config" to """{"is_allow_show_reopen_ad_after_ad_clicked":true,"is_show_select_language_after_splash_if_need":false}""",
            "prevent_ad_click_config" to """{"max_ad_click_per_session":1,"time_per_session":600,"time_disable_ads_when_reached_max_ad_click":3600}""",
        )
        val main = startProcessToHome()
        // Screens' interstitials (string-keyed stack): one click reaches the limit of 1.
        assertEquals(1, backFromRemoveAds(main.get(), click = true))
        assertEquals(1, backFromRemoveAds(main.get()))
        // App-open ads (placement stack): the same.
        clickNextReopenAd = true
        assertEquals(listOf("Loaded", "Shown", "Dismissed"), leaveAndReturn(main))
        // Empty because the click on the first re-open ad reached the limit, which keeps app-open
        // ads off as well.
        assertEquals(emptyList<String>(), leaveAndReturn(main))
    }

    @Test
    fun aClickSessionWithAnEmptyPartStillAppliesTheLaterSettings() {
        // "2:" has nothing after its colon; the key served with it must still reach the settings,
        // so a bad entry must not stop the others.
        serve("ad_click_session" to "2:", "is_show_import_font" to "true")
        startToHome()
        assertTrue(AppState.get().appSettings.showImportFont)
    }

    /** The server answers with [values] (the stand-in's key=value file); the app fetches as it does at its start. */
    private fun serve(vararg values: Pair<String, String>) {
        // TemporaryFolder removes the file after the test, and newFile fails when the name already
        // exists, so serve can run at most once per test.
        val file = folder.newFile("remote_config.properties")
        // Properties.store escapes the JSON values so that they read back unchanged.
        file.outputStream().use { out -> Properties().apply { values.forEach { put(it.first, it.second) } }.store(out, null) }
        System.setProperty("firebase.remote_config.file", file.path)
        // The fetch answers on the main looper, so idling with zero time lets the values activate
        // before the test goes on.
        app.remoteConfigRepository.fetchRemoteConfig()
        idle(Duration.ZERO)
    }

    private fun launch(): ActivityController<SplashActivity> =
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()

    private fun runUntilNextScreen(activity: Activity): Intent {
        // Up to 200 steps of 50 ms, that is 10 s of looper time, before the test fails.
        repeat(200) {
            idle(Duration.ofMillis(50))
            // nextStartedActivity hands each intent out once, so the same screen is never returned
            // twice.
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        throw AssertionError("${activity.javaClass.simpleName} opened no screen")
    }

    /** From the launcher to the home screen; the splash ends as the system ends it after finish(). */
    private fun startToHome(): ActivityController<MainActivity> {
        val splash = launch()
        val next = runUntilNextScreen(splash.get())
        // The splash is paused before home is set up and is stopped and destroyed only afterwards,
        // the order in which Android switches activities.
        splash.pause()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        splash.stop().destroy()
        // One second of looper time lets work that home posted or delayed during setup run before
        // the test looks at it.
        idle(Duration.ofSeconds(1))
        return main
    }

    /** As startToHome, in a process whose start ran androidx.startup (ProcessLifecycleOwner), watching the re-open ads. */
    private fun startProcessToHome(): ActivityController<MainActivity> {
        // Each process starts androidx.startup afresh; Robolectric keeps its initializer across the tests of a JVM.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Opening a client on the androidx-startup authority makes the provider start and run the
        // initializers as a fresh process start does. The client is closed right away.
        app.contentResolver.acquireContentProviderClient("textcap.addtextonphoto.picture.texteditor.androidx-startup")!!.close()
        val manager = app.appOpenAdManager
        // Every app-open event is collected, but only those of APP_REOPEN are recorded.
        manager.scope.launch {
            manager.mainHandler.collect {
                if (it.placeName != PlaceName.APP_REOPEN) return@collect
                reopenEvents += it.javaClass.simpleName
                // The holder of the re-open place is looked up on each event, so the ad just
                // loaded can be kept for a later click.
                val holder = manager.getAdState(app.remoteConfigRepository.getAdPlaceConfig(PlaceName.APP_REOPEN))
                if (it is OpenAdEvent.Loaded) reopenAd = holder.appOpenAd
                if (it is OpenAdEvent.Shown && clickNextReopenAd) {
                    clickNextReopenAd = false
                    // Firing onAdClicked on the ad's own callback acts as a user tap on the ad
                    // while it shows.
                    reopenAd!!.fullScreenContentCallback!!.onAdClicked()
                }
            }
        }
        // Kept in processHome so that stopServing can send the process to the background at the
        // end.
        return startToHome().also { processHome = it }
    }

    /** The user leaves the app from the home screen and comes back; the re-open ad events of that return. */
    private fun leaveAndReturn(main: ActivityController<MainActivity>): List<String> {
        // Events from before this return are dropped by index, so only the events of this return
        // are given back.
        val from = reopenEvents.size
        // Pausing and stopping the only activity sends the process to the background; one second
        // of looper time lets that be reported.
        main.pause().stop()
        idle(Duration.ofSeconds(1))
        // restart then resume brings the process back to the foreground, which is where a re-open
        // ad may show.
        main.restart().resume()
        idle(Duration.ofSeconds(1))
        return reopenEvents.drop(from)
    }

    /**
     * Opens the remove-ads screen from the home toolbar and presses Back, the user clicking the interstitial if
     * it shows; the interstitials shown in this session after it.
     */
    private fun backFromRemoveAds(main: MainActivity, click: Boolean = false): Int {
        // The toolbar item starts RemoveAdsActivity, and its started intent is used to build that
        // screen.
        shadowOf(main).clickMenuItem(R.id.action_remove_ads)
        val removeAds = Robolectric.buildActivity(RemoveAdsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        idle(Duration.ofSeconds(1))
        val adManager = MyApplication.adManager()
        // The ad is read before Back so that a click can be fired on it afterwards; with no ad
        // held it is null, and click = true then fails on !!.
        val ad = adManager.findInterstitialHolder(adManager.keyAdsRemoveBack)?.interstitialAd
        removeAds.get().onBackPressed()
        if (click) ad!!.fullScreenContentCallback!!.onAdClicked()
        idle(Duration.ofSeconds(1))
        assertTrue(removeAds.get().isFinishing)
        // The screen is taken down fully so that each call builds a fresh one.
        removeAds.pause().stop().destroy()
        return AppState.get().appSettings.numberOfInterAdShownInSession
    }

    /**
     * idleFor advances the main looper clock by the given time and runs every task that falls due
     * within it.
     */
    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private companion object {
        // One enabled app_open ad at the reopen_app place.
        const val REOPEN_PLACE = """[{"place_name":"reopen_app","ad_id":"reopen-id","ad_type":"app_open","is_enable":true}]"""
    }
}
