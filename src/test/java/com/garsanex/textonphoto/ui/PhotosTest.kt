/*
 * Exercises the photo screens outside the editor under Robolectric with native graphics.
 * MediaStandIn is a content provider registered under MediaStore.AUTHORITY: it holds the files the
 * tests add and answers queries, opens, deletes and delete requests on them. WallpaperReadBack
 * returns the set wallpaper as a drawable. Each test writes small red PNGs, starts screens by
 * intent, taps views after waiting out the click debounce, and checks the resulting intents,
 * dialogs, toasts, files and lists. Some tests serve a remote config through a properties file and
 * pass it to the app settings with RemoteConfigInteractor.
 */
package com.garsanex.textonphoto.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppUtils
import app.ads.DebouncedClickListener
import app.config.AppPrefs
import app.model.PhotoLayerModel
import app.selectphoto.DetailFragment
import app.state.AppState
import com.garsanex.textonphoto.data.interactor.RemoteConfigInteractor
import com.garsanex.textonphoto.ui.editor.EditorActivity
import com.garsanex.textonphoto.ui.photodetail.PhotoDetailActivity
import com.garsanex.textonphoto.ui.result.ResultActivity
import com.garsanex.textonphoto.ui.result.ResultFullScreenActivity
import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import textcap.addtextonphoto.picture.texteditor.R
import java.io.File
import java.time.Duration

/** Photos outside the editor: import, share, wallpaper, delete and the saved list, over a stand-in media store. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PhotosTest.WallpaperReadBack::class])
class PhotosTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var media: MediaStandIn

    /** The host's media store: one row per file; a delete removes the file too, as Android's does. */
    class MediaStandIn : ContentProvider() {
        /**
         * Row ids are keys 1, 2, 3 in the order files are added, and LinkedHashMap keeps that
         * order.
         */
        val files = LinkedHashMap<Long, File>()
        /**
         * The ClipData of the last delete request, so a test can check which uri the app asked to
         * delete.
         */
        var deleteRequest: ClipData? = null

        fun add(file: File): Uri {
            // The new id is the map size after the put: the first file gets 1, the second 2, and
            // the returned uri ends in that id.
            files[files.size + 1L] = file
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size.toLong())
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf("_id", "_data", "bucket_display_name", "_display_name", "date_added", "width", "height"))
            // A uri ending in a number selects that one row. Otherwise the first selection
            // argument, less a trailing %, is matched as a path prefix; for example,
            // "/x/Pictures/%" keeps files under /x/Pictures. With no arguments the prefix is empty
            // and every file matches.
            val id = uri.lastPathSegment?.toLongOrNull()
            // Rows come newest first by file modification time; date_added is that time in
            // seconds, and width and height are always 0.
            files.filter { (key, file) -> if (id != null) key == id else file.path.startsWith(args?.get(0)?.removeSuffix("%") ?: "") }
                .entries.sortedByDescending { it.value.lastModified() }
                .forEach { (key, file) -> cursor.addRow(arrayOf(key, file.path, file.parentFile!!.name, file.name, file.lastModified() / 1000, 0, 0)) }
            return cursor
        }

        /**
         * Gives 1 only when the row existed and its file was deleted; an unknown id or a failed
         * file delete gives 0.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int =
            files.remove(ContentUris.parseId(uri))?.let { if (it.delete()) 1 else 0 } ?: 0

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri)], ParcelFileDescriptor.MODE_READ_ONLY)

        /** MediaStore.createDeleteRequest: the system's confirmation screen, as a pending intent. */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
            // Takes the first ClipData among the extras whatever its key; firstNotNullOf throws if
            // none is there.
            deleteRequest = extras!!.keySet().firstNotNullOf { extras.get(it) as? ClipData }
            // The pending intent is never run by the system here; the test answers the request
            // itself through the activity result registry.
            val confirm = PendingIntent.getActivity(context, 0, Intent("confirm_delete"), PendingIntent.FLAG_IMMUTABLE)
            return Bundle().apply { putParcelable("result", confirm) }
        }

        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Android gives the current wallpaper back as a drawable; Robolectric's shadow only keeps the bitmap. */
    @Implements(WallpaperManager::class)
    class WallpaperReadBack : ShadowWallpaperManager() {
        @Implementation
        fun getDrawable(): Drawable? = getBitmap(WallpaperManager.FLAG_SYSTEM)?.let { BitmapDrawable(null, it) }
    }

    @Before
    fun setUp() {
        // A fresh provider is registered for each test under the media authority, so the app's
        // MediaStore calls reach it.
        media = Robolectric.setupContentProvider(MediaStandIn::class.java, MediaStore.AUTHORITY)
        // On a device the public Pictures folder lies inside external storage; Robolectric keeps the two apart.
        ShadowEnvironment.setExternalStorageDirectory(File(AppPrefs.photoFolder).parentFile!!.parentFile!!.toPath())
        // Granted up front so the gallery screens read photos without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The click debounce is one static time for the whole process; the clock starts again in each test.
        DebouncedClickListener.lastClickTime = 0
    }

    @After
    fun tearDown() {
        // Clears the served config path left by the tests that set one.
        System.clearProperty("firebase.remote_config.file")
    }

    private fun png(file: File, modified: Long = System.currentTimeMillis()): File {
        file.parentFile!!.mkdirs()
        // A 40×30 red image, so sizes and the middle pixel (20, 15) can be checked later.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The modification time sets the order of the media rows, and so of the lists built from
        // them.
        file.setLastModified(modified)
        return file
    }

    /** A photo the editor saved earlier: in the save folder, the media store and the app's saved list. */
    private fun savedPhoto(name: String, modified: Long): File =
        png(File(AppPrefs.photoFolder, name), modified).also { media.add(it); AppUtils.updateSavedPhotos(app, it.path, true) }

    /**
     * The looper is idled once after setup so work posted during creation runs before the test
     * acts.
     */
    private fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get().also { looper.idle() }

    private fun tap(view: View) {
        // 3100 ms of looper time pass first so that an earlier tap's debounce cannot swallow this
        // one.
        looper.idleFor(Duration.ofMillis(3100))
        // performClick is true only when the view has a click listener, so tapping a view with
        // nothing bound fails here.
        assertTrue(view.performClick())
        looper.idle()
    }

    /** Lets background work (Glide, Rx io) finish and its results reach the main thread. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds with 20 ms of real sleep, about 4 s, because the work runs on real
        // threads that idling the looper does not wait for.
        repeat(200) {
            looper.idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rv_photo)

    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView binds no holders until it is laid out. The exact 1080×1920 pass gives the
        // rows room; findViewHolderForAdapterPosition then fails on !! if the row was not laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun assertShared(activity: Activity, vararg files: File) {
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Names are compared in order with each uri's last segment, so the share order matters.
        assertEquals(files.map { "content" to it.name }, uris.map { it.scheme to it.lastPathSegment })
        // Every uri must use the app's <package>.provider authority.
        assertTrue(uris.all { it.authority == "${app.packageName}.provider" })
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * nextStartedActivity removes each intent it returns, so this drains every started intent; a
     * later call sees only intents started since.
     */
    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    @Test
    fun importOpensAPngInTheEditorAndToastsTheFormatErrorForText() {
        // is_showing_import_image=true is served so the import menu item can become visible.
        val served = File(app.filesDir, "remote_config.properties").apply { writeText("is_showing_import_image=true\n") }
        System.setProperty("firebase.remote_config.file", served.path)
        Firebase.remoteConfig.fetchAndActivate()
        val activity = start(SelectPhotoActivity::class.java) { putExtra("param_is_selecting_for_decor", false) }
        // As the start path does once the config is in: the fetched values go to the app settings.
        RemoteConfigInteractor(activity).fetchConfig(activity)
        // The menu is rebuilt after the settings change, so the item's visibility is decided
        // again.
        activity.invalidateOptionsMenu()
        looper.idle()
        assertTrue(shadowOf(activity).optionsMenu.findItem(R.id.action_import_img).isVisible)

        fun import(file: File) {
            val uri = media.add(file)
            shadowOf(activity).clickMenuItem(R.id.action_import_img)
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            // The pick is answered by hand with RESULT_OK and the media uri, as if the user chose
            // that file.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
            looper.idle()
        }
        import(png(File(app.filesDir, "picked.png")))
        // single fails unless exactly one EditorActivity intent was started.
        val editor = started(activity).single { it.component?.className == EditorActivity::class.java.name }
        val model = editor.getSerializableExtra("photo_model") as PhotoLayerModel
        // The 40×30 size must be read from the picked PNG itself.
        assertEquals(listOf("picked.png", 40, 30), listOf(model.name, model.width, model.height))

        import(File(app.filesDir, "notes.txt").apply { writeText("not an image") })
        // A text file must start no editor and must show the format error toast instead.
        assertTrue(started(activity).none { it.component?.className == EditorActivity::class.java.name })
        assertEquals(app.getString(R.string.image_format_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGalleryPickAfterAFirstSaveShowsTheInterstitialThenOpensTheEditorWithThePhoto() {
        val served = File(app.filesDir, "remote_config.properties")
        served.writeText("ads_enabled=true\ninterstitial_ads={\"tap_select_photo_to_edit\":\"1:photo-select-id\",\"time_interval\":0}\n")
        System.setProperty("firebase.remote_config.file", served.path)
        Firebase.remoteConfig.fetchAndActivate()
        // One saved photo is set so that this placement's interstitial may show.
        AppState.get().settings.countSavedPhotoSuccess = 1
        media.add(png(File(app.filesDir, "beach.png")))
        val picker = start(SelectPhotoActivity::class.java) { putExtra("param_is_selecting_for_decor", false) }
        // As the start path does once the config is in: the ad ids go to the settings and the ad holders are set up.
        RemoteConfigInteractor(picker).fetchConfig(picker) { AppState.get().adManager.initInterstitialHolders(AppState.get().baseModel) }
        val gallery = picker.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        // Waits until the one added photo is in the gallery list.
        waitFor { gallery.adapter!!.itemCount == 1 }
        fun editorModel() = started(picker).single { it.component?.className == EditorActivity::class.java.name }
            .getSerializableExtra("photo_model") as PhotoLayerModel

        // No ad is held yet: the first pick opens the editor at once and loads the placement's ad.
        tap(row(gallery.rclPhotos, 0))
        assertEquals("beach.png", editorModel().name)
        assertEquals(0, AppState.get().appSettings.numberOfInterAdShownInSession)
        // The next pick shows that ad, and the editor opens when it closes.
        looper.idleFor(Duration.ofMillis(3100))
        // performClick is used rather than tap so the state can be checked before the looper runs:
        // at this point no editor has started yet.
        assertTrue(row(gallery.rclPhotos, 0).performClick())
        assertTrue(started(picker).isEmpty())
        looper.idle()
        assertEquals(1, AppState.get().appSettings.numberOfInterAdShownInSession)
        assertEquals("beach.png", editorModel().name)
    }

    @Test
    fun theAlbumListStaysHiddenUntilTheGalleryTabIsTappedAgainAndAnAlbumFiltersThePhotos() {
        // Two photos in two folders, Beach and Trees, so there are albums to choose between.
        media.add(png(File(app.filesDir, "Beach/sea.png")))
        media.add(png(File(app.filesDir, "Trees/oak.png")))
        val picker = start(SelectPhotoActivity::class.java) { putExtra("param_is_selecting_for_decor", false) }
        val gallery = picker.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        // Waits for both photos and for the album list's adapter.
        waitFor { gallery.adapter!!.itemCount == 2 && picker.bucketList.adapter != null }
        looper.idleFor(Duration.ofMillis(500))
        assertFalse(picker.isBucketListShown())
        // The gallery tab is already selected, so select() counts as a reselection, which opens
        // the album list.
        picker.tabLayout.getTabAt(0)!!.select()
        looper.idleFor(Duration.ofMillis(500))
        assertTrue(picker.isBucketListShown())
        // The album row tapped closes the list and leaves the gallery with one photo.
        tap(row(picker.bucketList, 2))
        looper.idleFor(Duration.ofMillis(500))
        assertFalse(picker.isBucketListShown())
        assertEquals(1, gallery.adapter!!.itemCount)
    }

    @Test
    fun shareSendsTheProviderUrisFromTheResultTheViewerAndTwoSelectedSavedPhotos() {
        // Photo-2 is 60 s newer, so in the saved list it takes row 1 and Photo-1 takes row 2,
        // after the list's first row.
        val first = savedPhoto("Photo-1.png", 1_700_000_000_000)
        val second = savedPhoto("Photo-2.png", 1_700_000_060_000)

        val result = start(ResultActivity::class.java) { putExtra("output_path", first.path) }
        // Row 0 of the result screen's app list is the share target tapped here.
        tap(row(result.findViewById(R.id.rc_list_app), 0))
        assertShared(result, first)

        val viewer = start(PhotoDetailActivity::class.java) { putExtra("photo_model", PhotoLayerModel().apply { path = first.path }) }
        tap(viewer.findViewById(R.id.btnShare))
        assertShared(viewer, first)

        val saved = start(SavedPhotoActivity::class.java)
        // Three rows for two photos: the list has one row before the photos.
        waitFor { rows(saved).adapter!!.itemCount == 3 }
        // A long press starts selecting with row 1, and the tap that follows adds row 2.
        row(rows(saved), 1).performLongClick()
        tap(row(rows(saved), 2))
        tap(saved.findViewById(R.id.share))
        // Shared in row order: Photo-2, then Photo-1.
        assertShared(saved, second, first)
    }

    @Test
    fun setWallpaperFromTheResultAndTheViewerShowsTheDialogWhoseOkClosesAndUndoRestores() {
        val wallpapers = WallpaperManager.getInstance(app)
        val photo = png(File(AppPrefs.photoFolder, "Photo-1.png"))
        // Reads the middle pixel of the wallpaper, or null when none is set.
        fun wallpaperColor() = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)?.getPixel(20, 15)

        val result = start(ResultActivity::class.java) { putExtra("output_path", photo.path) }
        // The button is tapped only once the result image is showing.
        waitFor { result.findViewById<ImageView>(R.id.img_result).drawable != null }
        tap(result.findViewById(R.id.btn_multi_action))
        // A red middle pixel means the photo became the wallpaper.
        waitFor { wallpaperColor() == Color.RED && ShadowDialog.getLatestDialog()?.isShowing == true }
        val resultDialog = latestDialog()
        tap(resultDialog.findViewById(R.id.btn_ok))
        assertFalse(resultDialog.isShowing)

        // A blue wallpaper is set first so the undo has a different image to restore.
        wallpapers.setBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        val viewer = start(PhotoDetailActivity::class.java) { putExtra("photo_model", PhotoLayerModel().apply { path = photo.path }) }
        tap(viewer.findViewById(R.id.btnSetAsWallpaper))
        // The dialog must be a new one, not the result screen's dialog.
        waitFor { wallpaperColor() == Color.RED && latestDialog() !== resultDialog && latestDialog().isShowing }
        val viewerDialog = latestDialog()
        tap(viewerDialog.findViewById(R.id.btn_undo))
        waitFor { wallpaperColor() == Color.BLUE }
        assertFalse(viewerDialog.isShowing)
        assertEquals(app.getString(R.string.undo_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun turnedViewerAsksOnlyAfterAWallpaperWasSetAndItsUndoStillRestores() {
        val wallpapers = WallpaperManager.getInstance(app)
        wallpapers.setBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        val photo = png(File(AppPrefs.photoFolder, "Photo-1.png"))
        val viewer = Robolectric.buildActivity(PhotoDetailActivity::class.java,
            Intent(app, PhotoDetailActivity::class.java).putExtra("photo_model", PhotoLayerModel().apply { path = photo.path })).setup()
        // Recreating the screen before any wallpaper was set must bring up no dialog.
        viewer.recreate()
        looper.idle()
        assertNull(ShadowDialog.getLatestDialog())

        tap(viewer.get().findViewById(R.id.btnSetAsWallpaper))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // After a set, the turn must still leave a dialog whose undo restores the blue wallpaper.
        viewer.recreate()
        looper.idle()
        tap(latestDialog().findViewById(R.id.btn_undo))
        waitFor { shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)?.getPixel(20, 15) == Color.BLUE }
    }

    @Test
    fun fullScreenDeleteThroughTheSystemRequestReturnsToTheResultWithThePhotoGone() {
        val photo = png(File(app.filesDir, "shared-in.png"))
        val photoUri = media.add(photo)
        val result = start(ResultActivity::class.java) { putExtra("output_path", photo.path) }
        tap(result.findViewById(R.id.img_result))
        // The full-screen view is started for a result, and its intent is used to build that
        // screen by hand.
        val open = shadowOf(result).nextStartedActivityForResult
        val fullScreen = Robolectric.buildActivity(ResultFullScreenActivity::class.java, open.intent).setup().get()
        shadowOf(fullScreen).clickMenuItem(R.id.action_delete)
        // The delete goes out as an IntentSender request, which the shadow records with its
        // request code.
        val request = shadowOf(fullScreen).lastIntentSenderRequest
        // The system asks the user, deletes what was asked for, and answers RESULT_OK.
        assertEquals(photoUri, media.deleteRequest!!.getItemAt(0).uri)
        // The test deletes the file itself, as the system would after the user agrees, before
        // answering.
        assertTrue(photo.delete())
        // The answer is dispatched under the request's code, so the registry routes it to the
        // screen's waiting callback.
        fullScreen.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        looper.idle()
        assertTrue(fullScreen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(fullScreen).resultCode)

        // The full-screen result is handed back to the result screen, which must then finish
        // because its photo is gone.
        shadowOf(result).receiveResult(open.intent, shadowOf(fullScreen).resultCode, shadowOf(fullScreen).resultIntent)
        looper.idle()
        assertTrue(result.isFinishing)
    }

    @Test
    fun deletingTwoSelectedSavedPhotosAsksDeletesBothFilesAndReopeningListsTheRest() {
        val kept = savedPhoto("Photo-1.png", 1_700_000_000_000)
        // Photo-2 and Photo-3 are newer than Photo-1, so they take rows 1 and 2, and Photo-1 takes
        // row 3.
        val deleted = listOf(savedPhoto("Photo-2.png", 1_700_000_060_000), savedPhoto("Photo-3.png", 1_700_000_120_000))
        val saved = start(SavedPhotoActivity::class.java)
        // Four rows: three photos plus the list's first row.
        waitFor { rows(saved).adapter!!.itemCount == 4 }
        row(rows(saved), 1).performLongClick()
        tap(row(rows(saved), 2))
        tap(saved.findViewById(R.id.delete))
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById(R.id.btn_delete))
        // Both selected files are gone from disk and the unselected one remains.
        assertTrue(deleted.none { it.exists() } && kept.exists())

        val reopened = start(SavedPhotoActivity::class.java)
        waitFor { rows(reopened).adapter!!.itemCount == 2 }
        // Index 1 is the first photo after the list's leading entry; only the kept photo is left
        // there.
        assertEquals(kept.path, reopened.photoList[1].path)
    }

    @Test
    fun aPhotoSavedFromTheEditorIsListedUnderSavedPhotos() {
        val source = png(File(app.filesDir, "source.png"))
        val sourceUri = media.add(source)
        val editor = start(EditorActivity::class.java) {
            // The editor gets the source's path, media uri and its 40×30 size.
            putExtra("photo_model", PhotoLayerModel().apply { path = source.path; uri = sourceUri.toString(); width = 40; height = 30 })
        }
        waitFor { editor.cropImageView.drawable != null }
        val savedBefore = AppState.get().settings.countSavedPhotoSuccess
        shadowOf(editor).clickMenuItem(R.id.action_save)
        // The save counts as done once the media scanner has been asked to scan a path.
        waitFor { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        assertEquals(savedBefore + 1, AppState.get().settings.countSavedPhotoSuccess)
        // The host's media scanner adds each file the app asks it to scan.
        ShadowMediaScannerConnection.getSavedPaths().forEach { media.add(File(it)) }

        val saved = start(SavedPhotoActivity::class.java)
        waitFor { rows(saved).adapter!!.itemCount == 2 }
        // Index 1 is the only photo after the leading entry, the one just saved.
        val listed = File(saved.photoList[1].path!!)
        // It must lie in AppPrefs.photoFolder, with a name starting Photo-, and exist on disk.
        assertEquals(File(AppPrefs.photoFolder), listed.parentFile)
        assertTrue(listed.name.startsWith("Photo-") && listed.exists())
    }
}
