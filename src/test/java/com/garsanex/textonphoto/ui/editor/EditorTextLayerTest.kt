/*
 * Robolectric tests of text layers in EditorActivity: each test opens the editor on a flat-colour
 * PNG and adds text through AddTextActivity, with the result handed back by hand. It then checks
 * colour, selection, size, shadow, outline, photo fit and font import through FontActivity.
 * settle() alternates short real sleeps with main-looper idling, so Glide's threads and
 * main-thread work both move on. click() and tap() wait 400 ms first, so no tap falls inside the
 * previous tap's debounce. The @Before step resets both debounce timestamps and FileProvider's
 * cache, so each test starts as a fresh process.
 */
package com.garsanex.textonphoto.ui.editor

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.DebouncedClickListener
import app.model.PhotoLayerModel
import app.ui.util.lastClickTime
import com.garsanex.textonphoto.data.interactor.RemoteConfigInteractor
import com.garsanex.textonphoto.ui.editor.addtext.AddTextActivity
import com.garsanex.textonphoto.ui.editor.listfont.FontActivity
import com.garsanex.textonphoto.widget.OutlineTextView
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import textcap.addtextonphoto.picture.texteditor.R
import java.io.File
import java.time.Duration

/** The editor opened on a photo as its callers open it, with text layers added through AddTextActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTextLayerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A fresh app process: photos may be read, no click was debounced yet, FileProvider knows this files dir. */
    @Before
    fun startApp() {
        // Granting the image permission lets the editor read the test photos.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The util's top-level timestamp and DebouncedClickListener's are separate gates, and both
        // are reset.
        lastClickTime = 0
        DebouncedClickListener.lastClickTime = 0
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun photo(name: String, width: Int, height: Int, color: Int): PhotoLayerModel {
        val file = File(app.filesDir, name)
        // eraseColor fills every pixel with `color`, so the whole photo is one shade.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return PhotoLayerModel().apply { uri = Uri.fromFile(file).toString(); this.width = width; this.height = height }
    }

    /** Runs the main looper while Glide decodes on its own threads; clicks are debounced for 300 ms. */
    private fun settle(millis: Long = 1500) = repeat((millis / 50).toInt()) {
        // The default 1500 ms gives 30 rounds of a 5 ms real sleep plus 50 ms of looper time; any
        // `millis` below 50 gives no rounds at all.
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun click(view: View) {
        // The 400 ms before the click puts more looper time than the debounce window between any
        // two taps.
        settle(400)
        view.performClick()
        settle()
    }

    private fun open(model: PhotoLayerModel): ActivityController<EditorActivity> =
        Robolectric.buildActivity(EditorActivity::class.java, Intent(app, EditorActivity::class.java).putExtra("photo_model", model))
            .setup().also { settle() }

    /** Types [text] into the add-text screen the editor has just started and hands its result back. */
    private fun typeText(editor: EditorActivity, text: String): Intent {
        // Returns the intent the editor sent, so callers can check its extras; the assertion
        // catches the editor starting a screen other than AddTextActivity.
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(AddTextActivity::class.java.name, started.intent.component?.className)
        val screen = Robolectric.buildActivity(AddTextActivity::class.java, started.intent).setup().get()
        screen.getTextInput().setText(text)
        click(screen.findViewById(R.id.lbl_ok))
        shadowOf(editor).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
        return started.intent
    }

    private fun addText(editor: EditorActivity, text: String): OutlineTextView {
        click(editor.findViewById(R.id.lbl_add_text))
        typeText(editor, text)
        // Finds the one text layer with this text; single() fails on none or on two layers with
        // the same text.
        return editor.viewMap.values.mapNotNull { it.view as? OutlineTextView }.single { it.text.toString() == text }
    }

    private fun tap(view: View) {
        settle(400)
        // Sends a down and an up at (5, 5), 50 ms apart, through the view's touch handling rather
        // than performClick, the way the layer receives a finger.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        settle()
    }

    /**
     * The text view's grandparent is the layer frame that holds its close and edit controls.
     */
    private fun layerOf(textView: View) = textView.parent.parent as View

    @Test
    fun newTextTakesTheColourTheRuleReadsFromTheLightOrDarkPhoto() {
        // A light photo is expected to get black text and a dark one white; each shade gets its
        // own editor and file.
        for ((shade, expected) in listOf(0xFFDDDDDD.toInt() to Color.BLACK, 0xFF333333.toInt() to Color.WHITE)) {
            val editor = open(photo("shade-$shade.png", 600, 900, shade)).get()
            // The sample text layer is closed so that its letters do not add pixels to the saved
            // photo.
            click(layerOf(editor.sampleTextView!!).findViewById(R.id.imgPhotoEditorClose))
            assertEquals(expected, addText(editor, "Hello").currentTextColor)
            shadowOf(editor).clickMenuItem(R.id.action_save)
            settle(3000)
            // Pops started activities until one carries "output_path"; if the sequence runs out
            // first, first() throws NoSuchElementException.
            val result = generateSequence { shadowOf(editor).nextStartedActivity }.first { it.hasExtra("output_path") }
            val saved = BitmapFactory.decodeFile(result.getStringExtra("output_path"))
            val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
            // The photo is a single grey shade that differs from `expected`, so more than 30
            // exactly matching pixels must come from the letters.
            assertTrue("the letters are in the saved photo", pixels.count { it == expected } > 30)
        }
    }

    @Test
    fun textBarShowsAfterAddingAndOnTappingTheLayer() {
        val editor = open(photo("portrait.png", 600, 900, Color.GRAY)).get()
        val hello = addText(editor, "Hello")
        assertEquals(1f, editor.layoutActionText.alpha)
        // Clicking the photo area deselects the layer and hides the text bar; tapping the layer
        // shows the bar again and makes that view the selection.
        click(editor.photoEditorView)
        assertEquals(0f, editor.layoutActionText.alpha)
        tap(layerOf(hello))
        assertEquals(1f, editor.layoutActionText.alpha)
        assertEquals(hello, editor.selectedTextView)
    }

    @Test
    fun editControlReopensAddTextAndTheNewTextReplacesTheLayers() {
        val editor = open(photo("portrait.png", 600, 900, Color.GRAY)).get()
        val hello = addText(editor, "Hello")
        // The edit control must be visible on the selected layer before it is clicked.
        val edit = layerOf(hello).findViewById<View>(R.id.imgPhotoEditorEdit)
        assertTrue(edit.isShown)
        val layers = editor.photoEditorView.childCount
        click(edit)
        val sent = typeText(editor, "World")
        // The add-text screen gets the old text and the layer's tag, and the layer keeps its view
        // and the editor its child count.
        assertEquals("Hello", sent.getStringExtra("text"))
        assertEquals(hello.tag.toString(), sent.getStringExtra("tag"))
        assertEquals("World", hello.text.toString())
        assertEquals(layers, editor.photoEditorView.childCount)
    }

    @Test
    fun resizeSliderGrowsTheLetters() {
        val editor = open(photo("portrait.png", 600, 900, Color.GRAY)).get()
        val hello = addText(editor, "Hello")
        val before = hello.textSize
        click(editor.layoutActionText.btnTextResize)
        val slider = editor.findViewById<Slider>(R.id.textSizeSlider)
        val time = SystemClock.uptimeMillis()
        // One touch at 30% of the slider's width is expected to more than double the letter size.
        val x = slider.width * 0.3f
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, slider.height / 2f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, slider.height / 2f, 0))
        settle()
        assertTrue("letters of ${hello.textSize}px after ${before}px", hello.textSize > before * 2)
    }

    @Test
    fun resizeSliderDrawsForTextTallerThanAWidePhoto() {
        val editor = open(photo("panorama.png", 1600, 300, Color.GRAY)).get()
        val hello = addText(editor, "Hello")
        click(editor.layoutActionText.btnTextResize)
        val slider = editor.findViewById<Slider>(R.id.textSizeSlider)
        // Drawing the slider on an offscreen canvas runs its draw pass; afterwards its value must
        // match the text's height in pixels, within 1.
        slider.draw(Canvas(Bitmap.createBitmap(slider.width, slider.height, Bitmap.Config.ARGB_8888)))
        assertEquals(hello.height.toFloat(), slider.value, 1f)
    }

    @Test
    fun opacityKeepsAShadowAShadow() {
        val editor = open(photo("portrait.png", 600, 900, Color.GRAY)).get()
        val hello = addText(editor, "Hello")
        click(editor.layoutActionText.btnTextShadow)
        // The shadow panel nests its RecyclerView, `rcl`, inside the rclTextShadow container.
        val shadows = editor.layoutTextShadow.findViewById<View>(R.id.rclTextShadow).findViewById<RecyclerView>(R.id.rcl)
        click(shadows.findViewHolderForAdapterPosition(1)!!.itemView)
        val shadow = hello.textShadowColor!!
        click(editor.layoutActionText.btnTextBlur)
        editor.findViewById<SeekBar>(R.id.skbTextBlur).progress = 50
        // The blur is expected to leave neon unset and to keep the shadow's red, green and blue,
        // with only its alpha set to 127.
        assertNull(hello.neonColor)
        assertEquals(Color.argb(127, Color.red(shadow), Color.green(shadow), Color.blue(shadow)), hello.textShadowColor)
    }

    @Test
    fun outlinePanelListsTheColoursAndTheTappedOneOutlinesTheText() {
        val editor = open(photo("portrait.png", 600, 900, Color.GRAY)).get()
        val hello = addText(editor, "Hello")
        click(editor.layoutActionText.btnTextOutline)
        val outlines = editor.layoutTextBorder.findViewById<View>(R.id.rclTextOutline).findViewById<RecyclerView>(R.id.rcl)
        click(outlines.findViewHolderForAdapterPosition(2)!!.itemView)
        // Row 2 of the outline adapter's colours becomes the text's stroke colour.
        assertEquals(editor.layoutTextBorder.outlineAdapter!!.colors[2].colorCode, hello.strokeColor)
    }

    @Test
    fun landscapePhotoAndInsertedChildFitInsideTheEditorArea() {
        val controller = open(photo("landscape.png", 800, 600, Color.GRAY))
        val editor = controller.get()
        // The photo view's parent is the area it must fit into.
        val area = editor.photoEditorView.parent as View
        val photoView = editor.photoEditorView
        assertTrue("${photoView.width}x${photoView.height} in ${area.width}x${area.height}",
            photoView.width <= area.width && photoView.height <= area.height)
        // An 800x600 photo is 4:3, so width*3 must equal height*4 within 8 px; a 320x240 view
        // gives 960 and 960.
        assertEquals(photoView.width * 3f, photoView.height * 4f, 8f)
        click(editor.findViewById(R.id.lbl_decorator))
        click(editor.layoutActionDecorator.btnImageInsert)
        // The child model is sent straight to the editor as a new intent, without the picker.
        controller.newIntent(Intent().putExtra("photo_model", photo("child.png", 200, 160, Color.RED)))
        settle()
        val child = editor.selectedFormatView!!
        // A small photo keeps its own size instead of covering the whole photo.
        assertTrue("${child.width}x${child.height} in ${photoView.width}x${photoView.height}",
            child.width in 1 until photoView.width / 2 && child.height in 1 until photoView.height / 2)
    }

    @Test
    fun insertingAnImageKeepsATurnedPhotoTurned() {
        val controller = open(photo("landscape.png", 800, 600, Color.GRAY))
        val editor = controller.get()
        val photoView = editor.photoEditorView
        click(editor.findViewById(R.id.lbl_edit_main_image))
        click(editor.layoutActionEditPhoto.btnFlipRotateImage)
        click(editor.findViewById(R.id.btn_rotate_right))
        click(editor.findViewById(R.id.lbl_decorator))
        click(editor.layoutActionDecorator.btnImageInsert)
        controller.newIntent(Intent().putExtra("photo_model", photo("child.png", 200, 160, Color.RED)))
        settle()
        // The editor keeps the turned photo's upright shape, 600 wide by 800 tall.
        assertEquals(photoView.width * 4f, photoView.height * 3f, 8f)
    }

    @Test
    fun importedFontIsKeptAppliedAndShownUnderMyFonts() {
        // The font picker: any app that hands out documents.
        val picker = ComponentName("docs.app", "docs.app.Picker")
        // Registers an activity for GET_CONTENT on any type, so the font screen's document pick
        // resolves to something.
        shadowOf(app.packageManager).addActivityIfNotPresent(picker)
        shadowOf(app.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("*/*")
        })
        val first = open(photo("portrait.png", 600, 900, Color.GRAY)).get()
        // The remote config serves is_show_import_font, and the editor's read (RemoteConfigInteractor) copies it into
        // the settings.
        val config = File(app.filesDir, "remote_config.properties").apply { writeText("is_show_import_font=true\n") }
        System.setProperty("firebase.remote_config.file", config.path)
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            settle()
            RemoteConfigInteractor(first).fetchConfig(first)
        } finally {
            System.clearProperty("firebase.remote_config.file")
        }

        // The last row of the built-in list is expected to start the document pick, which the next
        // assertion checks.
        var fonts = Robolectric.buildActivity(FontActivity::class.java, Intent(app, FontActivity::class.java).putExtra("font_id", "0"))
            .setup().get()
        settle()
        val builtIn = fonts.findViewById<RecyclerView>(R.id.rcl_font)
        click(builtIn.findViewHolderForAdapterPosition(builtIn.adapter!!.itemCount - 1)!!.itemView)
        val pick = shadowOf(fonts).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val fontFile = File(app.filesDir, "DejaVuSerif.ttf")
        // Copies a TrueType font from the host's filesystem, so the test needs that file to exist
        // on the machine running it.
        File("/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf").copyTo(fontFile, true)
        // The URI comes from the app's "<package>.provider" authority; the cache cleared in
        // @Before makes the provider resolve this run's filesDir.
        val picked = FileProvider.getUriForFile(app, "${app.packageName}.provider", fontFile)
        // -1 is Activity.RESULT_OK, and the picked font's URI arrives as the intent data.
        shadowOf(fonts).receiveResult(pick.intent, -1, Intent().setData(picked))
        settle()
        assertTrue(shadowOf(fonts).resultIntent.getStringExtra("font_id")!!.contains("suffix"))

        val editor = open(photo("portrait.png", 600, 900, Color.GRAY)).get()
        val hello = addText(editor, "Hello")
        val typeface = hello.typeface
        click(editor.layoutActionText.btnTextFont)
        val list = editor.layoutTextFont.findViewById<RecyclerView>(R.id.rclTextFont)
        // With one font imported, the editor's font panel is expected to list exactly two rows,
        // and tapping row 1 is expected to change the typeface.
        assertEquals(2, list.adapter!!.itemCount)
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertNotEquals(typeface, hello.typeface)

        fonts = Robolectric.buildActivity(FontActivity::class.java, Intent(app, FontActivity::class.java).putExtra("font_id", "0"))
            .setup().get()
        settle()
        // Tab 1 shows the imported fonts; fragments[1] is the second fragment, and its list shows
        // the font under its file name without the extension.
        fonts.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        settle()
        val mine = fonts.supportFragmentManager.fragments[1].requireView().findViewById<RecyclerView>(R.id.rcl_font)
        assertEquals(1, mine.adapter!!.itemCount)
        assertEquals("DejaVuSerif", mine.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.lbl_font).text)

        // A picked document whose name has no extension is imported under its whole name.
        val plain = fontFile.copyTo(File(app.filesDir, "Serif"), true)
        fonts = Robolectric.buildActivity(FontActivity::class.java, Intent(app, FontActivity::class.java).putExtra("font_id", "0"))
            .setup().get()
        settle()
        val listed = fonts.findViewById<RecyclerView>(R.id.rcl_font)
        // The last row is tapped again to import the copy that has no extension, and the returned
        // id must still contain "suffix".
        click(listed.findViewHolderForAdapterPosition(listed.adapter!!.itemCount - 1)!!.itemView)
        shadowOf(fonts).receiveResult(shadowOf(fonts).nextStartedActivityForResult.intent, -1,
            Intent().setData(FileProvider.getUriForFile(app, "${app.packageName}.provider", plain)))
        settle()
        assertTrue(shadowOf(fonts).resultIntent.getStringExtra("font_id")!!.contains("suffix"))
    }
}
