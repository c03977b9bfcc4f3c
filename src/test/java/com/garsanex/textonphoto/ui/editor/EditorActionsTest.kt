/*
 * Robolectric tests that open EditorActivity on a generated PNG and drive it as a user would: they
 * tap its bars and panels, start each child screen by hand from the intent the editor recorded,
 * and hand that screen's result back. They then check the number of layers, drawables, pixels and
 * panel alpha. A test must call openEditor before anything else, because `controller` and every
 * accessor built on it stay unset until then. click and clickRow idle the paused main looper after
 * each tap, so posted work has run before the next assertion. startedForResult and returnResult
 * always come as a pair around a child screen.
 */
package com.garsanex.textonphoto.ui.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.DebouncedClickListener
import app.model.PhotoLayerModel
import app.selectphoto.DetailFragment
import app.util.ClickUtils
import com.garsanex.textonphoto.data.interactor.RemoteConfigInteractor
import com.garsanex.textonphoto.ui.editor.addtext.AddTextActivity
import com.garsanex.textonphoto.ui.editor.childphoto.ChildPhotoActivity
import com.garsanex.textonphoto.ui.editor.listBorder.ListBorderActivity
import com.garsanex.textonphoto.ui.editor.listemoji.ListEmojiActivity
import com.garsanex.textonphoto.ui.editor.listfont.FontActivity
import com.garsanex.textonphoto.ui.editor.listlines.ListLinesActivity
import com.garsanex.textonphoto.ui.editor.liststicker.ListStickerActivity
import com.garsanex.textonphoto.ui.editor.listtypo.ListTypoActivity
import com.garsanex.textonphoto.ui.editor.samplequote.SampleQuoteActivity
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity
import com.garsanex.textonphoto.widget.FreezeRecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import data.EditorCanvasController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
import ui.samplequote.QuoteViewHolder
import java.io.File
import java.time.Duration

/** Opens the editor on a PNG and drives its buttons, list screens and results as a user does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditorActionsTest {
    /**
     * The Robolectric application; every PNG the tests write goes under its filesDir.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned only in openEditor; reading `editor` or `layers` before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<EditorActivity>
    private val editor get() = controller.get()
    /**
     * The cast requires the editor's host to be an EditorCanvasController; addedViews grows by one
     * per added layer, so its size counts layers and last() is the newest.
     */
    private val layers get() = (editor.editorHost as EditorCanvasController).graphicManager.addedViews

    @Before
    fun clockStartsAnew() {
        // The click gates keep the last click time across tests, while each test's clock starts
        // again from zero.
        DebouncedClickListener.lastClickTime = 0L
        // The field is private, so it is opened by reflection and reset on the ClickUtils
        // instance; without this, a click in a new test could fall inside the previous test's gate
        // and be dropped.
        ClickUtils::class.java.getDeclaredField("lastActionTime").apply { isAccessible = true }.setLong(ClickUtils, 0L)
    }

    /**
     * Advances the paused main looper's clock by `ms` and runs every task that falls due; the 400
     * ms default is what each click waits afterwards.
     */
    private fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles until [done] or about five seconds, for work that Glide or a worker thread finishes. */
    private fun waitFor(done: () -> Boolean) {
        // 250 rounds of 20 ms give the limit of about five seconds; on timeout it returns quietly,
        // so the assertion after the call reports the failure.
        for (i in 0 until 250) {
            if (done()) return
            // The real sleep gives background threads time to finish, and the idle then runs the
            // callbacks they posted to the main thread.
            Thread.sleep(20)
            idle(20)
        }
    }

    /** A red PNG of [width]x[height] with a blue top-right quarter, so turns and mirrors show in its corners. */
    private fun png(name: String, width: Int = 200, height: Int = 100): PhotoLayerModel {
        // With the default 200x100 size, the blue rectangle covers x 100..200 and y 0..50 and the
        // rest stays red; PNG is lossless, so pixel checks can compare exact colours.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.RED)
            drawRect(width / 2f, 0f, width.toFloat(), height / 2f, Paint().apply { color = Color.BLUE })
        }
        val file = File(app.filesDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The model's width and height are set to match the file the editor will load.
        return PhotoLayerModel().apply { uri = Uri.fromFile(file).toString(); this.width = width; this.height = height }
    }

    private fun openEditor() {
        // The model travels in the "photo_model" extra; setup() runs create, start and resume
        // before the photo has decoded.
        val intent = Intent(app, EditorActivity::class.java).putExtra("photo_model", png("photo.png"))
        controller = Robolectric.buildActivity(EditorActivity::class.java, intent).setup()
        // First wait for the decoded photo to reach the crop view, then idle 2000 ms so the work
        // posted after the load runs before the first tap.
        waitFor { editor.cropImageView.drawable != null }
        idle(2000)
    }

    private fun click(view: View) {
        // performClick ignores visibility, so this check makes a tap on a hidden or detached view
        // (isShown is false if any ancestor is hidden) fail the test instead of firing its
        // listener anyway.
        assertTrue("$view is on screen", view.isShown)
        view.performClick()
        idle()
    }

    private fun click(id: Int) = click(editor.findViewById<View>(id))

    /**
     * The scroll and idle make the RecyclerView lay the row out; findViewHolderForAdapterPosition
     * returns null for rows not laid out, and the `!!` then fails.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        idle()
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Starts the screen that [caller] started for a result and returns it. */
    private fun <T : Activity> startedForResult(caller: Activity, cls: Class<T>): Pair<Intent, T> {
        // Pops the oldest start-for-result the caller recorded; the class check catches the editor
        // starting a different screen, which is then built from that same intent.
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(cls.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(cls, started.intent).setup().get()
        idle()
        return started.intent to screen
    }

    /** Hands [screen]'s result back to [caller], as Android does when the screen finishes. */
    private fun returnResult(caller: Activity, intent: Intent, screen: Activity) {
        // Only a finishing screen has settled its result; its shadow's code and intent are
        // delivered to the caller's onActivityResult under the request code of the original
        // intent.
        assertTrue(screen.isFinishing)
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** Taps the list screen's rows from [first] on until one is picked, and returns its result to the editor. */
    private fun <T : Activity> pickFromList(cls: Class<T>, listId: Int, first: Int = 0) {
        // Rows are tapped in order from `first`; a tap that leaves the screen open moves on to the
        // next row, and if no row finishes the screen, clickRow fails once a row is missing.
        val (intent, screen) = startedForResult(editor, cls)
        val list = screen.findViewById<RecyclerView>(listId)
        var position = first
        while (!screen.isFinishing) clickRow(list, position++)
        returnResult(editor, intent, screen)
    }

    /** Whether [view] shows [colour] anywhere. */
    private fun shows(view: View, colour: Int): Boolean {
        // The view must already be laid out, because createBitmap throws on a zero width or
        // height. The test compares colours exactly, so only pixels equal to `colour`, not blended
        // edge pixels, count.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(view.width * view.height)
        bitmap.getPixels(pixels, 0, view.width, 0, 0, view.width, view.height)
        return colour in pixels
    }

    /**
     * The image view inside the newest layer; the tests use its drawable, size, tag and pixels.
     */
    private fun lastLayerImage(): ImageView = layers.last().findViewById(R.id.imgPhotoEditorImage)

    /** Adds a text through the main bar and AddTextActivity. */
    private fun addText(text: String) {
        // The text is typed on the add-text screen, and its OK result goes back to the editor,
        // which adds the layer.
        click(R.id.lbl_add_text)
        val (intent, screen) = startedForResult(editor, AddTextActivity::class.java)
        screen.findViewById<EditText>(R.id.txt_add_text).setText(text)
        click(screen.findViewById<View>(R.id.lbl_ok))
        returnResult(editor, intent, screen)
    }

    @Test
    fun viewAllOpensEachListAndThePickBecomesALayer() {
        openEditor()
        click(R.id.lbl_decorator)
        val decorator = editor.layoutActionDecorator
        // Each entry pairs a panel button, its view-all button and the list screen it opens with
        // the id of that screen's RecyclerView.
        val lists = listOf(
            Triple(decorator.btnSticker, R.id.layout_decorator_sticker_imgViewAll, ListStickerActivity::class.java) to R.id.rvSticker,
            Triple(decorator.btnEmoji, R.id.layout_decorator_emoji_imgViewAll, ListEmojiActivity::class.java) to R.id.recyclerView,
            Triple(decorator.btnLine, R.id.layout_decorator_line_imgViewAll, ListLinesActivity::class.java) to R.id.rvSticker,
            Triple(decorator.btnTypography, R.id.img_view_all_typography, ListTypoActivity::class.java) to R.id.rvSticker,
            Triple(decorator.btnBorder, R.id.img_view_all_border, ListBorderActivity::class.java) to R.id.recyclerView,
        )
        for ((buttons, listId) in lists) {
            val (button, viewAll, cls) = buttons
            // Counting before each pick makes every list prove that it adds exactly one layer.
            val before = layers.size
            click(button)
            click(viewAll)
            pickFromList(cls, listId)
            assertEquals(cls.simpleName, before + 1, layers.size)
            assertNotNull(cls.simpleName, lastLayerImage().drawable)
        }
        // The border is a frame over the whole photo.
        assertTrue(lastLayerImage().width >= editor.photoEditorView.width * 0.8)
    }

    @Test
    fun anEmojiOrAStickerTappedInItsPanelIsNotedOnItsLayersModel() {
        openEditor()
        click(R.id.lbl_decorator)
        click(editor.layoutActionDecorator.btnEmoji)
        clickRow(editor.findViewById(R.id.layout_decorator_emoji_rclEmoji), 0)
        // viewMap is keyed by the layer image's tag; row 0 of the emoji panel is expected to be
        // emoji_1, and row 1 of the sticker panel sticker_2.
        assertEquals(R.drawable.emoji_1, editor.viewMap[lastLayerImage().tag]!!.emoji)
        click(editor.layoutActionDecorator.btnSticker)
        clickRow(editor.findViewById(R.id.layout_decorator_sticker_rclSticker), 1)
        assertEquals(R.drawable.sticker_2, editor.viewMap[lastLayerImage().tag]!!.sticker)
    }

    @Test
    fun colourTabsTintTheSelectedLineTypographyAndBorder() {
        openEditor()
        click(R.id.lbl_decorator)
        val decorator = editor.layoutActionDecorator
        val panels = listOf(
            Triple(decorator.btnLine, R.id.layout_decorator_line_rclLine, editor.layoutLine.lblTabLineColor) to R.id.layout_decorator_line_rclLineColor,
            Triple(decorator.btnTypography, R.id.rcl_typography, editor.layoutTypo.lblTabTypoColor) to R.id.rcl_typography_color,
            Triple(decorator.btnBorder, R.id.rcl_border, editor.layoutDecoratorBorder.lblTabBorderColor) to R.id.rcl_border_color,
        )
        for ((views, colourListId) in panels) {
            val (button, itemListId, colourTab) = views
            click(button)
            clickRow(editor.findViewById(itemListId), 0)
            val image = lastLayerImage()
            // One colour, row 2 of the line palette, is used for all three panels, so the check
            // holds only if every colour list has that colour at row 2. Asserting that it is
            // absent first shows that the tint comes from the tap.
            val colour = editor.layoutLine.arrLineColors[2].colorCode!!
            assertFalse(shows(image, colour))
            click(colourTab)
            val colours = editor.findViewById<RecyclerView>(colourListId)
            // More than two rows are needed for row 2 to exist.
            assertTrue(colours.adapter!!.itemCount > 2)
            clickRow(colours, 2)
            // The message is the item list's resource entry name, so a failure names the panel.
            assertTrue(editor.resources.getResourceEntryName(itemListId), shows(image, colour))
        }
        // A border from the panel is a frame over the whole photo, as one from the list is.
        assertTrue(lastLayerImage().width >= editor.photoEditorView.width * 0.8)
    }

    @Test
    fun cropWithARatioAndApplyChangesThePhotoSize() {
        openEditor()
        click(R.id.lbl_edit_main_image)
        click(editor.layoutActionEditPhoto.btnCropImage)
        assertTrue(editor.cropImageView.isCropEnabled)
        assertTrue(editor.cropMenuItem!!.isVisible)
        val before = editor.cropImageView.getBitmap()!!
        // The 200x100 photo has a 2:1 ratio, within 0.05.
        assertEquals(2f, before.width / before.height.toFloat(), 0.05f)
        click(R.id.llCrop_1_1)
        shadowOf(editor).clickMenuItem(R.id.action_apply_crop)
        // Applying the crop is awaited through the width change. For the 200x100 photo, the 1:1
        // crop is expected to be 100x100, the largest square that fits.
        waitFor { editor.cropImageView.getBitmap()!!.width != before.width }
        val after = editor.cropImageView.getBitmap()!!
        assertEquals(before.height, after.width)
        assertEquals(before.height, after.height)
    }

    @Test
    fun filterBrightnessAndContrastChangeThePhotosPixels() {
        openEditor()
        click(R.id.lbl_edit_main_image)
        val photo = editor.cropImageView
        // Pixel (2, 90) lies in the red lower-left part, outside the blue quarter; each step must
        // change it from its value after the previous step.
        val red = photo.getBitmap()!!.getPixel(2, 90)
        click(editor.layoutActionEditPhoto.btnFilterImage)
        // FreezeRecyclerView wraps the RecyclerView that holds the filter rows.
        val filters = editor.findViewById<FreezeRecyclerView>(R.id.rcl_filter).recyclerView
        clickRow(filters, 3)
        val filtered = photo.getBitmap()!!.getPixel(2, 90)
        assertNotEquals(red, filtered)
        click(editor.layoutActionEditPhoto.btnBrightnessImage)
        // Setting progress in code still calls the SeekBar listener, with fromUser false; the
        // assertion shows that the editor reacts to it.
        editor.findViewById<SeekBar>(R.id.skb_brightness).progress = 90
        val brighter = photo.getBitmap()!!.getPixel(2, 90)
        assertNotEquals(filtered, brighter)
        click(editor.layoutActionEditPhoto.btnContrastImage)
        editor.findViewById<SeekBar>(R.id.skb_contrast).progress = 10
        assertNotEquals(brighter, photo.getBitmap()!!.getPixel(2, 90))
    }

    @Test
    fun rotateTurnsThePhotoAndEachFlipMirrorsItsOwnAxis() {
        openEditor()
        click(R.id.lbl_edit_main_image)
        click(editor.layoutActionEditPhoto.btnFlipRotateImage)
        val photo = editor.cropImageView
        // Blue sits in the top-right quarter.
        fun blueCorner(): String {
            // Samples a pixel 2 in from each corner; single() fails unless exactly one corner is
            // blue, so a lost or smeared quarter fails too.
            val b = photo.getBitmap()!!
            val corners = mapOf("topLeft" to b.getPixel(2, 2), "topRight" to b.getPixel(b.width - 3, 2),
                "bottomLeft" to b.getPixel(2, b.height - 3), "bottomRight" to b.getPixel(b.width - 3, b.height - 3))
            return corners.filterValues { it == Color.BLUE }.keys.single()
        }
        val width = photo.getBitmap()!!.width
        assertEquals("topRight", blueCorner())
        // A right turn makes the 200x100 bitmap 100x200 and moves the top-right quarter to the
        // bottom-right; the left turn restores it, the horizontal flip sends it to top-left, and
        // the vertical flip to bottom-left.
        click(R.id.btn_rotate_right)
        assertEquals(width, photo.getBitmap()!!.height)
        assertEquals("bottomRight", blueCorner())
        click(R.id.btn_rotate_left)
        assertEquals("topRight", blueCorner())
        click(R.id.btn_flip_horizontal)
        assertEquals("topLeft", blueCorner())
        click(R.id.btn_flip_vertical)
        assertEquals("bottomLeft", blueCorner())
    }

    @Test
    fun insertedChildPhotoComesFromThePickerAndItsButtonsOpenTheirPanels() {
        // The remote config serves the crop gate, and the app copies the fetched values into its
        // settings (RemoteConfigInteractor.fetchConfig).
        val config = File(app.filesDir, "remote_config.properties")
        // The try/finally clears the property again, so later tests do not read this file.
        config.writeText("is_showing_crop_feature_child_photo=true\n")
        System.setProperty("firebase.remote_config.file", config.path)
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            idle()
            // fetchConfig takes an activity, so a throwaway AddTextActivity is built only to
            // supply one.
            RemoteConfigInteractor(app).fetchConfig(Robolectric.buildActivity(AddTextActivity::class.java).setup().get())
        } finally {
            System.clearProperty("firebase.remote_config.file")
        }
        openEditor()
        click(R.id.lbl_decorator)
        click(editor.layoutActionDecorator.btnImageInsert)
        // The picker is started without a result; the pick comes back to the editor as a new
        // intent.
        val pickerIntent = shadowOf(editor).nextStartedActivity
        assertEquals(SelectPhotoActivity::class.java.name, pickerIntent.component!!.className)
        assertTrue(pickerIntent.getBooleanExtra("param_is_selecting_for_decor", false))
        val picker = Robolectric.buildActivity(SelectPhotoActivity::class.java, pickerIntent).setup().get()
        idle()
        // The gallery fragment's list is given the 80x60 PNG directly and refreshed, so row 0 is
        // that photo.
        val gallery = picker.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        gallery.filteredItems.add(png("child.png", 80, 60))
        gallery.adapter!!.notifyDataSetChanged()
        idle()
        clickRow(gallery.rclPhotos, 0)
        val before = layers.size
        // Delivers the picker's next started intent to the running editor through onNewIntent.
        controller.newIntent(shadowOf(picker).nextStartedActivity)
        // Waits until the new layer exists and its image has loaded.
        waitFor { layers.size > before && lastLayerImage().drawable != null }
        idle()
        assertEquals(before + 1, layers.size)
        val child = lastLayerImage()
        assertTrue(editor.layoutActionChildPhoto.isShown)

        click(editor.layoutActionChildPhoto.btnBlur)
        // Alpha 1 marks the panel on show; opening the border panel sets the opacity panel's alpha
        // to 0.
        assertEquals(1f, editor.layoutChildPhotoOpacity.alpha)
        click(editor.layoutActionChildPhoto.btnBorder)
        assertEquals(1f, editor.layoutChildPhotoBorder.alpha)
        assertEquals(0f, editor.layoutChildPhotoOpacity.alpha)

        click(editor.layoutActionChildPhoto.btnCrop)
        val (intent, cropper) = startedForResult(editor, ChildPhotoActivity::class.java)
        // The cropper library decodes through EGL, which Robolectric lacks, so the test hands the
        // screen a square crop where the library's completion would.
        cropper.saveBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
        // saveBitmap finishes the screen later, so the test waits for isFinishing before
        // returnResult asserts it.
        waitFor { cropper.isFinishing }
        returnResult(editor, intent, cropper)
        // The 40x40 crop makes the child's drawable square; the same layer is expected to be
        // changed in place, with no new layer added.
        waitFor { child.drawable?.let { it.intrinsicWidth == it.intrinsicHeight } == true }
        assertEquals(before + 1, layers.size)
        assertEquals(child.drawable.intrinsicWidth, child.drawable.intrinsicHeight)
    }

    @Test
    fun viewAllFontsOpensFontActivityAndThePickedFontIsApplied() {
        openEditor()
        addText("Hello")
        val text = editor.selectedTextView!!
        click(editor.layoutActionText.btnTextFont)
        click(R.id.btnViewAllFont)
        val (intent, fonts) = startedForResult(editor, FontActivity::class.java)
        val list = fonts.findViewById<RecyclerView>(R.id.rcl_font)
        clickRow(list, 0)
        returnResult(editor, intent, fonts)
        // The layer stores the picked row's font id as a string, and the typeface is compared with
        // the font loaded for that id.
        val picked = editor.layoutTextFont.arrTextFonts[0].fontId.toString()
        // The layer records the font picked in the list, and its text is set in that font.
        assertEquals(picked, editor.textSelectedItem!!.textFont)
        assertEquals(ResourcesCompat.getFont(editor, picked.toInt()), text.typeface)
    }

    @Test
    fun editingATextChangesThatLayer() {
        openEditor()
        addText("Hello")
        val text = editor.selectedTextView!!
        val count = layers.size
        assertEquals("Hello", text.text.toString())
        // A layer's edit control opens the add-text screen with the layer's tag and text.
        editor.openAddTextScreen(text.tag.toString(), text.text.toString())
        val (intent, screen) = startedForResult(editor, AddTextActivity::class.java)
        screen.findViewById<EditText>(R.id.txt_add_text).setText("World")
        click(screen.findViewById<View>(R.id.lbl_ok))
        returnResult(editor, intent, screen)
        // An unchanged layer count shows that the edit replaced the text rather than adding a
        // layer.
        assertEquals(count, layers.size)
        assertEquals("World", text.text.toString())
        // The colour panel lists the colours and tints the text.
        click(editor.layoutActionText.btnTextColor)
        val colours = editor.findViewById<RecyclerView>(R.id.rclTextColor)
        clickRow(colours, 2)
        // Row 2 of the text colour list becomes the text's current colour.
        assertEquals(editor.layoutTextColor.arrTextColors[2].colorCode, text.currentTextColor)
    }

    @Test
    fun aSampleQuoteBecomesATextLayer() {
        openEditor()
        val count = layers.size
        click(R.id.lbl_add_text)
        val (intent, addText) = startedForResult(editor, AddTextActivity::class.java)
        click(addText.findViewById<View>(R.id.lbl_sample_quote))
        val (quoteIntent, quotes) = startedForResult(addText, SampleQuoteActivity::class.java)
        val list = quotes.findViewById<RecyclerView>(R.id.rvSampleTextList)
        // The cast gives access to the quote row's copy button, which is expected to finish the
        // quote screen with that quote.
        click((list.findViewHolderForAdapterPosition(0) as QuoteViewHolder).copyButton)
        // Results go back innermost first: the quote screen to AddTextActivity, then
        // AddTextActivity to the editor.
        returnResult(addText, quoteIntent, quotes)
        returnResult(editor, intent, addText)
        // Row 0 of the quote list is expected to hold the first entry of sample_quotes.
        val quote = editor.resources.getStringArray(R.array.sample_quotes)[0]
        assertEquals(count + 1, layers.size)
        assertEquals(quote, editor.selectedTextView!!.text.toString())
    }

    @Test
    fun theTextAndDecoratorBarsBackArrowsGoBackToTheMainBar() {
        openEditor()
        addText("Hello")
        // Alpha 1 marks the visible bar; each back arrow is expected to bring the main bar back to
        // alpha 1.
        assertEquals(1f, editor.layoutActionText.alpha)
        click(R.id.img_back_action_text)
        assertEquals(1f, editor.layoutActionMain.alpha)
        click(R.id.lbl_decorator)
        click(R.id.img_back_action_decorator)
        assertEquals(1f, editor.layoutActionMain.alpha)
        // The add-text start was already taken by addText, so null shows that neither back arrow
        // started another screen for a result.
        assertNull(shadowOf(editor).nextStartedActivityForResult)
    }
}
