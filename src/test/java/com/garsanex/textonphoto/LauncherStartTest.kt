/*
 * Follows the launch path a launcher takes, on a 360×640 dp xhdpi screen with native graphics. The
 * test resolves the one activity answering a MAIN/LAUNCHER intent for this package and builds it.
 * It then lets the main looper run until that activity starts another, and repeats with the new
 * intent. The chain must be Splash then Main, and the stored app-open count must rise by exactly
 * one. Each screen is saved as a numbered PNG.
 */
package com.garsanex.textonphoto

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.state.AppState
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.main.MainActivity
import com.garsanex.textonphoto.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app the way a launcher does: the manifest's MAIN/LAUNCHER activity, then every activity it starts in
 * turn. Prints each activity as it starts and saves a PNG of its screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LauncherStartTest {

    @Test
    fun launcherGoesFromSplashToHomeAndCountsTheOpen() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test when the manifest declares no launcher activity or more than
        // one.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        val openedBefore = AppState.getInstance().appSettings.countAppOpened
        var intent: Intent? = launch.setClassName(app, launcher.name)
        val started = mutableListOf<Activity>()
        // The cap of five screens stops an endless chain from hanging the test; the loop also ends
        // when a screen starts nothing within 60 seconds of looper time.
        while (intent != null && started.size < 5) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            println("started ${cls.name}")
            started += activity
            intent = null
            // Let the activity's timers and posted work run until it starts the next screen.
            for (second in 0 until 60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                // nextStartedActivity hands each started intent out once, so the next pass of the
                // outer loop builds exactly that screen.
                intent = shadowOf(activity).nextStartedActivity
                if (intent != null) break
            }
            // The index is the 1-based place in the chain, so the files come out as
            // 1-SplashActivity.png, 2-MainActivity.png.
            save(activity, started.size)
        }
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), started.map { it.javaClass })
        assertEquals(openedBefore + 1, AppState.getInstance().appSettings.countAppOpened)
    }

    private fun save(activity: Activity, index: Int) {
        val root = activity.window.decorView
        // A window that was never laid out has zero size, and createBitmap rejects a zero width or
        // height, so such a screen is not saved.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$index-${activity.javaClass.simpleName}.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
