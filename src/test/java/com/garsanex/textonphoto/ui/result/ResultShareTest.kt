/*
 * Saves a 40 by 30 PNG, opens ResultActivity on it and taps the first share target. It then checks
 * that the chooser wraps a send intent whose one stream URI comes from the app's FileProvider and
 * reads back the whole file.
 */
package com.garsanex.textonphoto.ui.result

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import textcap.addtextonphoto.picture.texteditor.R
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResultShareTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun shareSendsTheSavedPhotoAsAContentUriOfTheProvider() {
        // FileProvider keeps the roots of the first app it served; this test's app has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val saved = File(app.filesDir, "Photo-1.png")
        saved.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val result = Robolectric.buildActivity(ResultActivity::class.java, Intent(app, ResultActivity::class.java).putExtra("output_path", saved.path))
            .setup().get()
        // Running posted work first lets the share list lay out the child that is clicked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first target of the list is the system share sheet.
        result.findViewById<RecyclerView>(R.id.rc_list_app).getChildAt(0).performClick()
        val chooser = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // single() fails unless exactly one URI is shared.
        val uri = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        assertEquals("${app.packageName}.provider", uri.authority)
        // Reading through the content resolver shows that the provider maps the URI back to the
        // saved file: the byte count must equal the file's length.
        app.contentResolver.openInputStream(uri)!!.use { assertEquals(saved.length(), it.readBytes().size.toLong()) }
    }
}
