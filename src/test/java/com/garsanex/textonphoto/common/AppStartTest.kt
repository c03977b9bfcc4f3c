/*
 * Checks the application as Robolectric creates it from the manifest. The static instance and app
 * state must point at it, the app-open manager must share the app's injected singletons, night
 * mode must be off, and the stored language must match the locale. It also checks the remote
 * config repository before and after its fetch answers, and the timeout that ends the wait when no
 * answer comes.
 */
package com.garsanex.textonphoto.common

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import ads.model.NoneAdPlace
import ads.model.PlaceName
import app.remoteconfig.FetchResult
import app.remoteconfig.RemoteConfigTimeoutAction
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun manifestApplicationStartsInjectedInLightModeWithLanguage() {
        assertSame(app, MyApplication.instance)
        assertSame(app.getAppState(), MyApplication.appState)
        // Hilt injects one graph: the app-open manager shares the app's singletons.
        assertSame(app.adManager, app.appOpenAdManager.adManager)
        assertSame(app.remoteConfigRepository, app.appOpenAdManager.remoteConfigRepository)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Locale.getDefault().language, app.appPreferences.language)
    }

    @Test
    fun remoteConfigGivesDefaultsThenTheActivatedValues() {
        val repository = app.remoteConfigRepository
        // The fetch answers on the main looper, so nothing is activated yet.
        assertNull(repository.remoteConfigFlow.value)
        // Before activation the getters give built-in defaults: menu version 1.5 and no ad place
        // for APP_OPEN.
        assertEquals("1.5", repository.getAppConfig().currentVersionNameMenu)
        assertTrue(repository.getAdPlaceConfig(PlaceName.APP_OPEN) is NoneAdPlace)
        // Idling runs the fetch's answer, which activates the values and publishes
        // FetchResult(true).
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FetchResult(true), repository.remoteConfigFlow.value)
        assertEquals("{\"time_interval\":30,\"ads_per_session\":\"4:300\"}",
            repository.remoteConfigService.getConfig().getString("interstitial_ads"))
    }

    @Test
    fun timeoutReleasesTheSplashGateWhenTheFetchNeverAnswers() {
        val repository = app.remoteConfigRepository
        shadowOf(Looper.getMainLooper()).idle()
        // The finished fetch is undone by hand, so the timeout action finds nothing loaded.
        repository.remoteConfigStore.value = null
        repository.loaded = false
        repository.scope.launch { RemoteConfigTimeoutAction(repository).run() }
        // Nine seconds leave the flow null; one more second, ten in all, and the timeout publishes
        // FetchResult(false).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertNull(repository.remoteConfigFlow.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(FetchResult(false), repository.remoteConfigFlow.value)
    }
}
