/*
 * Drives MainActivity under Robolectric the way a user would: it clicks its buttons and runs its
 * drawer items, then checks the activities started, the dialogs and toasts shown and the feedback
 * stored. Each test gets a fresh activity from openHome, which resets the static debounce time
 * first. The click and drawer helpers run the main looper for one simulated second around each
 * action, so posted work finishes and clicks land a second apart. dialogView reads the dialog
 * shown last, so it is only valid right after an action that opens one.
 */
package com.garsanex.textonphoto.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.ads.DebouncedClickListener
import app.state.AppState
import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import textcap.addtextonphoto.picture.texteditor.R
import java.io.File
import java.time.Duration

/** The home screen's buttons and drawer entries, used as a user does. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: MainActivity

    @Before
    fun openHome() {
        // The click debounce time is static; the clock starts again in each test.
        DebouncedClickListener.lastClickTime = 0L
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be clicked.
        home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idle()
    }

    /**
     * Runs every main-looper task due within the next second and moves the simulated clock forward
     * by that second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun click(view: View) {
        idle()
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here.
        assertTrue(view.performClick())
        idle()
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    private fun drawer(itemId: Int) {
        // Runs the menu item's action as a tap on it would, without opening the drawer.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        idle()
    }

    @Test
    fun selectPhotoAsksThePermissionThenOpensThePhotoPicker() {
        // Refused for good: the dialog sends the user to the app's settings.
        click(home.findViewById(R.id.lnButtonSelectPhoto))
        // The permission request made by the click; its request code is passed back so the
        // activity matches this answer to it.
        val request = shadowOf(home).lastRequestedPermission
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        click(dialogView(R.id.btn_open_settings))
        val settings = shadowOf(home).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        // The settings intent points at this app's own details page through a package: URI.
        assertEquals("package:" + app.packageName, settings.dataString)

        // With the permission granted, both buttons start their activities directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        click(home.findViewById(R.id.lnButtonSavedPhoto))
        assertEquals(SavedPhotoActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        click(home.findViewById(R.id.lnButtonSelectPhoto))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SelectPhotoActivity::class.java.name, intent.component!!.className)
        // REORDER_TO_FRONT brings an existing picker forward rather than stacking a second one.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(intent.getBooleanExtra("param_is_selecting_for_decor", true))
        val picker = Robolectric.buildActivity(SelectPhotoActivity::class.java, intent).setup().get()
        idle()
        assertTrue(picker.findViewById<View>(R.id.viewpager).isShown)
    }

    @Test
    fun feedbackIsStoredOnlineAndRefusedOffline() {
        // The Firestore stand-in keeps its files in the context that FirebaseApp got first in this JVM.
        val stored = File(FirebaseApp.getInstance().applicationContext.filesDir, "firestore/Feedback.jsonl")
        // Deleting first means single() below sees only this test's document; a line left by
        // another run would make it throw.
        stored.delete()
        drawer(R.id.nav_feedback)
        (dialogView(R.id.content_feedback) as EditText).setText("More fonts, please")
        click(dialogView(R.id.btn_submit))
        val document = JSONObject(stored.readLines().single())
        // The id begins with the same version string the document stores as app_version.
        assertTrue(document.getString("id").startsWith("2.2-"))
        assertEquals("More fonts, please", document.getJSONObject("data").getString("feedback"))
        assertEquals("2.2", document.getJSONObject("data").getString("app_version"))
        assertEquals(app.getString(R.string.feedback_thank), ShadowToast.getTextOfLatestToast())

        // With no active network, the app treats the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        drawer(R.id.nav_feedback)
        (dialogView(R.id.content_feedback) as EditText).setText("Offline")
        click(dialogView(R.id.btn_submit))
        assertEquals(1, stored.readLines().size)
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rateDialogOffersDontShowAgainOnlyWhenItsRuleHolds() {
        // From the drawer the rule never holds; Not now counts each refusal.
        repeat(2) {
            drawer(R.id.nav_rate)
            assertEquals(View.GONE, dialogView(R.id.btn_dont_show_again).visibility)
            assertEquals(View.GONE, dialogView(R.id.vw_bar_dont_show_again).visibility)
            click(dialogView(R.id.btn_not_now))
        }
        // Back after a saved photo, once Not now was chosen twice.
        AppState.getInstance().settings.countSavedPhotoSuccess = 1
        // Back, with the rule met, opens the rate dialog, this time showing the option and its
        // bar.
        @Suppress("DEPRECATION") home.onBackPressed()
        idle()
        assertEquals(View.VISIBLE, dialogView(R.id.btn_dont_show_again).visibility)
        assertEquals(View.VISIBLE, dialogView(R.id.vw_bar_dont_show_again).visibility)
    }
}
