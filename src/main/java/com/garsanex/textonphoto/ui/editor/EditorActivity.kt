/*
 * Runs the photo editor screen. A chosen photo sits in the crop view inside the editor view, and
 * text, decorations and inserted images are added over it as layers. showLayouts switches the
 * bottom bars and tool panels: it slides the requested ones in and fades every other entry of
 * allLayouts to alpha 0. A panel counts as open only at alpha 1, which onBackPressed and
 * applyCurrentEdit test. Layers live in viewMap keyed by view tag, and the selected*View fields
 * pick the layer a tool edits. Returned photos come through onNewIntent, where clickedActionButton
 * decides between a new layer and a new main photo.
 */
package com.garsanex.textonphoto.ui.editor

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import app.state.AppState as AppContext
import com.daimajia.androidanimations.library.Techniques
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import com.garsanex.textonphoto.ui.editor.addtext.AddTextActivity
import com.garsanex.textonphoto.widget.BaseLayoutAction
import com.garsanex.textonphoto.widget.LayoutActionChildPhoto
import com.garsanex.textonphoto.widget.LayoutActionDecorator
import com.garsanex.textonphoto.widget.LayoutActionEditPhoto
import com.garsanex.textonphoto.widget.LayoutActionMain
import com.garsanex.textonphoto.widget.LayoutActionText
import com.garsanex.textonphoto.widget.LayoutChildPhotoBorder
import com.garsanex.textonphoto.widget.LayoutChildPhotoOpacity
import com.garsanex.textonphoto.widget.LayoutDecoratorBorder
import com.garsanex.textonphoto.widget.LayoutDecoratorEmoji
import com.garsanex.textonphoto.widget.LayoutDecoratorLine
import com.garsanex.textonphoto.widget.LayoutDecoratorSticker
import com.garsanex.textonphoto.widget.LayoutDecoratorTypo
import com.garsanex.textonphoto.widget.LayoutEditPhotoBrightness
import com.garsanex.textonphoto.widget.LayoutEditPhotoContrast
import com.garsanex.textonphoto.widget.LayoutEditPhotoCrop
import com.garsanex.textonphoto.widget.LayoutEditPhotoFilter
import com.garsanex.textonphoto.widget.LayoutEditPhotoFlip
import com.garsanex.textonphoto.widget.LayoutText3D
import com.garsanex.textonphoto.widget.LayoutTextBackground
import com.garsanex.textonphoto.widget.LayoutTextBorder
import com.garsanex.textonphoto.widget.LayoutTextColor
import com.garsanex.textonphoto.widget.LayoutTextFont
import com.garsanex.textonphoto.widget.LayoutTextFormat
import com.garsanex.textonphoto.widget.LayoutTextNeon
import com.garsanex.textonphoto.widget.LayoutTextOpacity
import com.garsanex.textonphoto.widget.LayoutTextResize
import com.garsanex.textonphoto.widget.LayoutTextShadow
import com.garsanex.textonphoto.widget.OutlineTextView
import com.garsanex.textonphoto.widget.cropper.CropImageView
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView
import app.editor.EditorCallback
import app.editor.EditorHelper
import app.editor.EditorActionLambda
import app.editor.EditorActionHandler
import app.editor.EditorClickAction
import app.editor.FlipIconTask
import app.editor.FlipRotateTask
import com.garsanex.textonphoto.ui.editor.listemoji.ListEmojiActivity
import com.garsanex.textonphoto.ui.editor.listlines.ListLinesActivity
import com.garsanex.textonphoto.ui.editor.liststicker.ListStickerActivity
import com.garsanex.textonphoto.ui.editor.listtypo.ListTypoActivity
import app.editor.EditorCompanion
import app.editor.EditorResultHandler
import app.editor.EditorViewController
import app.editor.EditorViewTask
import app.ui.callbacks.MultiLambda
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.garsanex.textonphoto.widget.bind
import app.ui.util.setWidthWithRatio as applySize
import app.ui.util.createSolidBitmap
import app.ui.util.setGone as gone
import app.ui.util.loadImage
import app.ui.util.setClickListener as onClickDebounced
import app.ui.util.setTextColorRes
import app.ui.util.setVisible as show
import app.util.ToastUtils.addTo
import app.util.ToastUtils.applySchedulers
import app.util.ToastUtils.isActivityAlive as isActivityRunning
import app.util.ToastUtils.isNetworkAvailable as isOnline
import app.util.ToastUtils.loadColors
import app.fontlist.CommonUtils.getSavedFonts as loadFonts
import app.util.ToastUtils.matchesDeviceTier
import keyboard.HideKeyboardListener
import app.model.ColorModel
import model.EditorEvent
import app.model.LayerModel
import app.model.PhotoLayerModel
import mvp.BasePresenter
import mvp.BaseView
import com.garsanex.textonphoto.widget.photoeditor.GraphicManager
import com.garsanex.textonphoto.widget.photoeditor.ImageGraphic
import data.BorderData as PhotoEditor
import data.EditorCanvasController as PhotoEditorImpl
import com.garsanex.textonphoto.widget.photoeditor.TextGraphic
import com.garsanex.textonphoto.widget.photoeditor.TextStyle
import com.garsanex.textonphoto.widget.photoeditor.TextStyleBuilder
import data.ViewType
import support.EditorSupport
import textcap.addtextonphoto.picture.texteditor.R
import app.ads.AppUtils
import app.ads.AppDialogs as DialogUtils
import app.util.PrefsHelper as PrefsUtils
import app.ads.ServiceFactory as RxBus
import java.io.File

/**
 * Serves as its own presenter view, since createView returns this, and as the EditorCallback of
 * EditorHelper. The presenter and the app.editor handlers therefore call back into this instance
 * for panels, layers and ads.
 */
class EditorActivity : BaseActivity<EditorCallback, EditorHelper>(), EditorCallback, HideKeyboardListener {

    @JvmField val toolbarEditor = lazy { findViewById<Toolbar>(R.id.toolbar_editor) }
    val topContainer by lazy { findViewById<LinearLayout>(R.id.top_container) }
    val btnRestoreCrop by lazy { findViewById<TextView>(R.id.btn_restore_crop) }
    private val layoutBannerAd by lazy { findViewById<FrameLayout>(R.id.layout_banner_ad) }
    val photoEditorView by lazy { findViewById<PhotoEditorView>(R.id.photo_editor_view) }
    val layoutActionMain by lazy { findViewById<LayoutActionMain>(R.id.layout_action_main) }
    val layoutActionText by lazy { findViewById<LayoutActionText>(R.id.layout_action_text) }
    val layoutTextFont by lazy { findViewById<LayoutTextFont>(R.id.layout_text_font) }
    val layoutTextColor by lazy { findViewById<LayoutTextColor>(R.id.layout_text_color) }
    val layoutTextBackground by lazy { findViewById<LayoutTextBackground>(R.id.layout_text_background) }
    val layoutTextShadow by lazy { findViewById<LayoutTextShadow>(R.id.layout_text_shadow) }
    val layoutTextNeon by lazy { findViewById<LayoutTextNeon>(R.id.layout_text_neon) }
    private val layoutTextOutline by lazy { findViewById<LayoutTextBorder>(R.id.layout_text_border) }
    val layoutTextOpacity by lazy { findViewById<LayoutTextOpacity>(R.id.layout_text_opacity) }
    val layoutTextFormat by lazy { findViewById<LayoutTextFormat>(R.id.layout_text_format) }
    val layoutTextResize by lazy { findViewById<LayoutTextResize>(R.id.layout_text_resize) }
    val layoutText3D by lazy { findViewById<LayoutText3D>(R.id.layout_text_3d) }
    val layoutActionDecorator by lazy { findViewById<LayoutActionDecorator>(R.id.layout_action_decorator) }
    val layoutSticker by lazy { findViewById<LayoutDecoratorSticker>(R.id.layout_decorator_sticker) }
    private val layoutEmoji by lazy { findViewById<LayoutDecoratorEmoji>(R.id.layout_decorator_emoji) }
    val layoutLine by lazy { findViewById<LayoutDecoratorLine>(R.id.layout_decorator_line) }
    val layoutTypo by lazy { findViewById<LayoutDecoratorTypo>(R.id.layout_decorator_typo) }
    private val layoutBorder by lazy { findViewById<LayoutDecoratorBorder>(R.id.layout_decorator_border) }
    private val layoutActionImage by lazy { findViewById<LayoutActionEditPhoto>(R.id.layout_action_edit_photo) }
    private val layoutCrop by lazy { findViewById<LayoutEditPhotoCrop>(R.id.layout_edit_photo_crop) }
    private val layoutFilter by lazy { findViewById<LayoutEditPhotoFilter>(R.id.layout_edit_photo_filter) }
    private val layoutBrightness by lazy { findViewById<LayoutEditPhotoBrightness>(R.id.layout_edit_photo_brightness) }
    private val layoutContrast by lazy { findViewById<LayoutEditPhotoContrast>(R.id.layout_edit_photo_contrast) }
    private val layoutFlipRotate by lazy { findViewById<LayoutEditPhotoFlip>(R.id.layout_edit_photo_flip) }
    val layoutActionChildPhoto by lazy { findViewById<LayoutActionChildPhoto>(R.id.layout_action_child_photo) }
    val layoutChildPhotoOpacity by lazy { findViewById<LayoutChildPhotoOpacity>(R.id.layout_child_photo_opacity) }
    val layoutChildPhotoBorder by lazy { findViewById<LayoutChildPhotoBorder>(R.id.layout_child_photo_border) }

    /**
     * Built while the activity is constructed. The save action runs through its execute method,
     * and privacyPolicyHelper hands out this same instance.
     */
    private val editorSupport = EditorSupport(activity)
    val privacyPolicyHelper: EditorSupport get() = editorSupport

    /**
     * Only an OK result is forwarded to onNewIntent, so a cancelled pick leaves the main photo and
     * any pending insert untouched.
     */
    private val photoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                onNewIntent(result.data)
            }
        }
    /**
     * Each list screen's result goes to EditorResultHandler with its own kind number.
     * registerForActivityResult must be called before the activity is started, so every launcher
     * is a field initialiser rather than being set up in setupViews.
     */
    private val addTextLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 1))
    @JvmField val fontLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 2))
    private val stickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 3))
    private val emojiLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 4))
    private val lineLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 5))
    private val typoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 6))
    @JvmField val borderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 7))
    @JvmField val childPhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 8))

    /**
     * Model of the main photo. loadInsertedImage draws it into cropImageView, and onNewIntent
     * copies its uri, url and background into the filter panel's source item. It also takes a bare
     * content uri from the intent.
     */
    @JvmField var childPhotoModel: PhotoLayerModel? = null
    private var photoModel: PhotoLayerModel? get() = insertPhotoModel; set(value) { insertPhotoModel = value }
    private var sizeLevel get() = imageSizeLevel; set(value) { imageSizeLevel = value }
    @JvmField var editorHost: PhotoEditor? = null
    @JvmField var saveMenuItem: MenuItem? = null
    @JvmField var cropMenuItem: MenuItem? = null
    private var btnSaveEdit: TextView? get() = saveLabel; set(value) { saveLabel = value }
    private var imgSaveEdit: ImageView? get() = saveIcon; set(value) { saveIcon = value }
    private var lastRotation get() = rotationAngle; set(value) { rotationAngle = value }
    @JvmField var selectedTextView: OutlineTextView? = null
    private var selectedStickerView: ImageView? get() = selectedBlurView; set(value) { selectedBlurView = value }
    private var selectedEmojiView: ImageView? get() = selectedShadowView; set(value) { selectedShadowView = value }
    private var selectedLineView: ImageView? get() = selectedTextItem; set(value) { selectedTextItem = value }
    private var selectedTypoView: ImageView? get() = selectedSampleView; set(value) { selectedSampleView = value }
    private var selectedBorderView: ImageView? get() = selectedCropView; set(value) { selectedCropView = value }
    private var selectedChildPhotoView: ImageView? get() = selectedFormatView; set(value) { selectedFormatView = value }
    /**
     * TEXT and IMAGE mark the kind of layer being edited, and null means the main photo tools.
     * onBackPressed and applyCurrentEdit branch on it, and resetEditState sets it back to null.
     */
    @JvmField var editMode: ViewType? = null
    private var selectedActionIndex = 0
    private var hasRemovedItems = false
    private var firstTime = true
    private var isOnBackPressed = false
    private var editorWidth get() = editorBaseSize; set(value) { editorBaseSize = value }
    private var editorHeight get() = currentHeight; set(value) { currentHeight = value }
    private var isProVersion = false
    private var clickedActionButton: TextView? get() = pendingFocusView; set(value) { pendingFocusView = value }
    private var isBannerAdLoaded = false
    @JvmField var isSaving = false
    @JvmField var isCropping = false

    /**
     * Published to the handlers as ACTION_TEXT_INDEX through ACTION_MAIN_INDEX near the end of the
     * class.
     */
    private val actionTextIndex = 1
    private val actionImageIndex = 2
    private val actionDecoratorIndex = 3
    private val actionFontIndex = 4
    private val actionChildIndex = 5
    private val actionChildIndexMax = 6

    /**
     * Holds every bar and tool panel. showLayouts fades out each entry not passed to it, so a
     * panel left out of this list would stay on screen when another one opens.
     */
    private val allLayouts: List<View> by lazy {
        listOf(
            layoutActionMain, layoutActionText, layoutActionDecorator, layoutActionImage, layoutActionChildPhoto,
            layoutTextFont, layoutTextResize, layoutTextColor, layoutTextOutline, layoutTextNeon, layoutTextShadow,
            layoutTextOpacity, layoutTextFormat, layoutText3D, layoutTextBackground, layoutSticker, layoutEmoji,
            layoutLine, layoutTypo, layoutBorder, layoutCrop, layoutFilter, layoutBrightness, layoutContrast,
            layoutFlipRotate, layoutChildPhotoOpacity, layoutChildPhotoBorder
        )
    }

    /**
     * Buttons recoloured by showLayouts: the button for the panel being shown turns yellow and the
     * rest turn white. A button missing from this list keeps whatever colour it had.
     */
    private val actionButtons: List<TextView?> by lazy {
        listOf(
            layoutActionText.btnTextFont, layoutActionText.btnTextResize, layoutActionText.btnTextColor,
            layoutActionText.btnTextOutline, layoutActionText.btnTextNeon, layoutActionText.btnTextShadow,
            layoutActionText.btnTextBlur, layoutActionText.btnTextFormat, layoutActionText.btnText3D,
            layoutActionText.btnTextBackgroundColor, layoutActionDecorator.btnSticker, layoutActionDecorator.btnEmoji,
            layoutActionDecorator.btnLine, layoutActionDecorator.btnTypography, layoutActionDecorator.btnBorder,
            layoutActionImage.btnCropImage, layoutActionImage.btnFilterImage, layoutActionImage.btnBrightnessImage,
            layoutActionImage.btnContrastImage, layoutActionImage.btnFlipRotateImage, layoutActionChildPhoto.btnBlur,
            layoutActionChildPhoto.btnBorder
        )
    }

    /**
     * Layers keyed by view tag. The Int key 2 holds the sample text layer, which sampleTextView
     * reads and removeSampleText drops. onBackPressed compares the map's size with 2 to tell an
     * untouched photo from an edited one.
     */
    val viewMap by lazy { HashMap<Any?, LayerModel>() }
    /**
     * Holds the viewMap keys of IMAGE layers. onBackPressed in IMAGE mode closes each of them
     * through its close button and then empties the list.
     */
    val indexList by lazy { ArrayList<Int>() }

    /**
     * The main photo's image view. Fitting, cropping, restoring the size and the flip tools all
     * work on this view.
     */
    val cropImageView: CropImageView get() = photoEditorView.source

    /**
     * Null when no layer is stored under key 2.
     */
    val sampleTextView: TextView? get() = viewMap[2]?.view as TextView?

    override fun getContentLayoutId(): Int? = R.layout.activity_editor

    /**
     * Check if layout is visible (fully opaque)
     */
    private fun ViewGroup.isShowed() = alpha == 1f

    /**
     * The presenter is bound to this activity, which is also its view.
     */
    override fun createPresenter(): BasePresenter<*> = EditorHelper(this)

    override fun createView(): BaseView = this

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Result intents from the photo launchers also land here. The model is read first. When the
        // main photo is replaced, the rotation is cleared because the new photo starts unrotated,
        // and the view size is then reset before the image is loaded and fitted.
        loadPhotoModelFromIntent(intent)
        if (clickedActionButton != layoutActionDecorator.btnImageInsert) {
            lastRotation = 0f
            resetPhotoEditorViewSize()
        }
        // If the insert button was the last tapped action, this adds a layer; otherwise it reloads
        // and refits the main photo.
        loadInsertedImage(null)
        val model = childPhotoModel
        // The filter panel's source item takes the main photo's uri, url and background, then the
        // list is redrawn. With no adapter yet, this step is skipped.
        layoutFilter.filterAdapter?.let { adapter ->
            (adapter.source as PhotoLayerModel?)?.let { item ->
                item.uri = model?.uri
                item.regularUrl = model?.regularUrl
                item.background = model?.background
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun setupViews() {
        // The intent is read first so that childPhotoModel is known before the photo is loaded
        // further down.
        loadPhotoModelFromIntent(intent)

        setupToolbar(toolbarEditor.value, R.color.bgColorEditorAction)
        setNavigationBack(R.drawable.ic_back_white) { onBackPressed() }

        val fontLayout = layoutTextFont
        loadFonts(fontLayout.context, fontLayout.arrTextFonts)
        // The first loaded font becomes the selected one, so loadFonts must put at least one entry
        // in arrTextFonts or indexing 0 throws.
        fontLayout.selectedFontId = fontLayout.arrTextFonts[0].fontId

        // The colour list holds the plain colours first, with only the first one selected,
        // followed by the gradients.
        val colorLayout = layoutTextColor
        val colors = colorLayout.context.resources.getStringArray(R.array.arr_colors)
        for (i in colors.indices) {
            val arrTextColors = colorLayout.arrTextColors
            arrTextColors.add(ColorModel().apply {
                colorCode = Color.parseColor(colors[i])
                isSelected = i == 0
            })
        }
        val gradients = colorLayout.context.resources.getStringArray(R.array.arr_gradient)
        for (i in gradients.indices) {
            // Each gradient entry is a comma-separated list of colour strings, and
            // Color.parseColor throws IllegalArgumentException on one it can't parse. Gradients at
            // index 4 and above are premium, so only the first four are free.
            val gradientColors = gradients[i].split(",").map { Color.parseColor(it) }
            val arrTextColors = colorLayout.arrTextColors
            arrTextColors.add(ColorModel().apply {
                gradient = gradientColors.toIntArray()
                isPremium = i > 3
            })
        }

        // The line, typography and border panels each get their own filled colour list.
        loadColors(layoutLine.context, layoutLine.arrLineColors)
        loadColors(layoutTypo.context, layoutTypo.arrTypoColors)
        loadColors(layoutBorder.context, layoutBorder.arrBorderColors)

        layoutTextFormat.initViews()

        // Runs only when there is a main photo. The post records the editor area once it is
        // measured, which is what fitPhotoEditorToDrawable and resetPhotoEditorViewSize size
        // against. The photo is then loaded, with a layout request once it is fitted.
        if (childPhotoModel != null) {
            photoEditorView.post {
                editorWidth = photoEditorView.width
                editorHeight = photoEditorView.height
            }
            loadInsertedImage { photoEditorView.requestLayout() }
        }

        // The editor and its sample text are set up once the views are laid out.
        photoEditorView.post { EditorActionLambda(this, 7).invoke() }

        // The main action bar slides in after a 1000 ms delay run by the presenter.
        presenter.runDelayed(1000L) { showLayouts(layoutActionMain) }

        // The banner loads only when the network is available and remote config gives a non-blank
        // ad id. In every other case the frame is set to GONE so it takes no space.
        if (isOnline(this)) {
            val adIdTopEditPhoto = AppContext.get().remoteConfig().adIdTopEditPhoto
            if (adIdTopEditPhoto != null && !adIdTopEditPhoto.isBlank()) {
                val adManager = AppContext.get().adManager()
                adManager.loadBanner(activity, layoutBannerAd, AppContext.get().remoteConfig().adIdTopEditPhoto)
            } else {
                layoutBannerAd.visibility = View.GONE
            }
        } else {
            layoutBannerAd.visibility = View.GONE
        }

        // Add text opens the text screen with no tag or text; the other two callbacks show the
        // decorator bar and the image bar.
        layoutActionMain.setListeners(
            { openAddTextScreen(null, null) },
            { showLayouts(layoutActionDecorator) },
            { showLayouts(layoutActionImage) }
        )

        // Scroll positions of the action buttons, mirrored for right-to-left layouts
        val textActionIndexes = if (EditorHelper.isRtl()) {
            arrayOf(17, 14, 11, 8, 5, 2, 1, 0)
        } else {
            arrayOf(0, 1, 2, 5, 8, 11, 14, 17)
        }
        // Each text tool opens its panel and scrolls the bar to its slot. Outline uses slot 2,
        // which is child 2 left-to-right and child 11 right-to-left. Colour hands the whole index
        // array to EditorClickAction, and font and background open without scrolling.
        layoutActionText.setListeners(
            { EditorActionHandler(this, 1).invoke(null) },
            { showLayoutTextFont() },
            { showLayoutTextResize(); scrollTextActions(textActionIndexes[0]) },
            { EditorClickAction(this, textActionIndexes, 0).onClick(layoutActionText.btnTextColor) },
            onClickTextOutline = { showLayoutTextOutline(); scrollTextActions(textActionIndexes[2]) },
            onClickTextNeon = { showLayoutTextNeon(); scrollTextActions(textActionIndexes[3]) },
            onClickTextShadow = { showLayoutTextShadow(); scrollTextActions(textActionIndexes[4]) },
            onClickTextBlur = { showLayoutTextOpacity(); scrollTextActions(textActionIndexes[5]) },
            onClickTextFormat = { showLayoutTextFormat(); scrollTextActions(textActionIndexes[6]) },
            onClickText3D = { showLayoutText3D(); scrollTextActions(textActionIndexes[7]) },
            onClickTextBackground = { showLayoutTextBackground() }
        )

        layoutTextColor.bindClickListeners()
        layoutTextFormat.bindClickListeners()

        layoutTextFont.setListeners { EditorActionLambda(this, 5).invoke() }

        // Sticker, emoji, line and typography use slots 0 to 3. Line, for example, scrolls to
        // child 4 left-to-right and to child 1 right-to-left.
        val decoratorActionIndexes = if (EditorHelper.isRtl()) {
            arrayOf(6, 4, 1, 0)
        } else {
            arrayOf(0, 1, 4, 6)
        }
        // The image-insert button opens the picker and records itself as clickedActionButton. The
        // chosen photo comes back through onNewIntent and is routed by that field.
        layoutActionDecorator.setListeners(
            { EditorActionHandler(this, 19).invoke(null) },
            onClickBorder = { showLayoutBorder() },
            onClickSticker = { showLayoutSticker(); scrollActionTo(layoutActionDecorator.scrActionDecorator, decoratorActionIndexes[0]) },
            onClickEmoji = { showLayoutEmoji(); scrollActionTo(layoutActionDecorator.scrActionDecorator, decoratorActionIndexes[1]) },
            onClickLine = { showLayoutLine(); scrollActionTo(layoutActionDecorator.scrActionDecorator, decoratorActionIndexes[2]) },
            onClickAddImage = { EditorClickAction(this, decoratorActionIndexes, 8).onClick(layoutActionDecorator.btnImageInsert) },
            onClickTypo = { showLayoutTypo(); scrollActionTo(layoutActionDecorator.scrActionDecorator, decoratorActionIndexes[3]) }
        )

        // Each of these panels gets two callbacks, handled by EditorActionLambda with its own kind
        // number.
        layoutLine.setListeners({ EditorActionLambda(this, 8).invoke() }, { EditorActionLambda(this, 9).invoke() })
        layoutTypo.setListeners({ EditorActionLambda(this, 10).invoke() }, { EditorActionLambda(this, 11).invoke() })
        layoutBorder.setListeners({ EditorActionLambda(this, 12).invoke() }, { EditorActionLambda(this, 13).invoke() })

        // Crop, filter, brightness and contrast pass this array whole to EditorClickAction. Flip
        // and change image go to EditorActionHandler instead, together with the tapped button.
        val imageActionIndexes = if (EditorHelper.isRtl()) {
            arrayOf(7, 4, 1, 0)
        } else {
            arrayOf(0, 1, 4, 7)
        }
        layoutActionImage.setListeners(
            { showLayouts(layoutActionMain) },
            onClickCrop = { EditorClickAction(this, imageActionIndexes, 11).onClick(layoutActionImage.btnCropImage) },
            onClickFilter = { EditorClickAction(this, imageActionIndexes, 12).onClick(layoutActionImage.btnFilterImage) },
            onClickBrightness = { EditorClickAction(this, imageActionIndexes, 13).onClick(layoutActionImage.btnBrightnessImage) },
            onClickContrast = { EditorClickAction(this, imageActionIndexes, 14).onClick(layoutActionImage.btnContrastImage) },
            onClickFlip = { EditorActionHandler(this, 8).invoke(layoutActionImage.btnFlipRotateImage) },
            onClickChangeImage = { EditorActionHandler(this, 7).invoke(layoutActionImage.btnChangeImage) }
        )

        // The two middle callbacks scroll the crop options to child 5 and child 7; the last one
        // restores the editor to the full area.
        layoutCrop.setListeners(cropImageView, { scrollActionTo(layoutCrop.scrImageCropOptions, 5) }, { scrollActionTo(layoutCrop.scrImageCropOptions, 7) }, { resetPhotoEditorViewSize() })

        // Both rotate directions run FlipRotateTask on this panel and the activity; the two flips
        // run FlipIconTask on the panel only.
        val flipLayout = layoutFlipRotate
        flipLayout.setListeners(
            { FlipRotateTask(flipLayout, this, 0).invoke() },
            { FlipRotateTask(flipLayout, this, 1).invoke() },
            { FlipIconTask(flipLayout, 0).invoke() },
            { FlipIconTask(flipLayout, 1).invoke() }
        )

        // Back shows the main bar, and the second callback goes to EditorActionHandler with its
        // argument. The last two open the opacity and border panels.
        layoutActionChildPhoto.setListeners(
            { showLayouts(layoutActionMain) },
            { EditorActionHandler(this, 12).invoke(it) },
            { showChildPhotoOpacity() },
            { showChildPhotoBorder() }
        )

        // Taps within 300 ms of each other are debounced. The restore sizes the editor back to the
        // full measured area.
        btnRestoreCrop.onClickDebounced(300L) { resetPhotoEditorViewSize() }

        // Every EditorEvent hides the loading indicator. The subscription is made only if the
        // presenter has a view at this point, and it is added to the presenter's composite
        // disposable so it ends when that is disposed.
        val view = presenter.view
        if (view != null) {
            RxBus.listen(EditorEvent::class.java)
                .applySchedulers()
                .subscribe({ view.hideLoading() }, { it.printStackTrace() })
                .addTo(presenter.compositeDisposable)
        }
    }

    /**
     * Handles two inputs. A data uri without a photo_model extra always becomes a new main photo
     * model, whatever was tapped. A photo_model extra goes to photoModel when the insert button
     * was the last action, and to childPhotoModel otherwise. An intent without extras stops after
     * the first step.
     */
    private fun loadPhotoModelFromIntent(intent: Intent?) {
        // A caller that picks a photo by itself sends only its content uri.
        intent?.data?.let { if (intent.extras?.containsKey("photo_model") != true) childPhotoModel = PhotoLayerModel().apply { uri = it.toString() } }
        val extras = intent?.extras ?: return
        if (extras.containsKey("photo_model")) {
            if (clickedActionButton == layoutActionDecorator.btnImageInsert) {
                photoModel = extras.getSerializable("photo_model") as PhotoLayerModel?
            } else {
                childPhotoModel = extras.getSerializable("photo_model") as PhotoLayerModel?
            }
        }
    }

    fun addTextWithFont(text: String?) {
        // defaultTextFont is either a font file path (a String) or a font resource id. Anything
        // that is not a String is read as an Int from its string form, so toInt throws
        // NumberFormatException if it isn't numeric. A null typeface keeps the text view's own
        // font.
        val typeface = if (layoutTextFont.defaultTextFont is String) {
            Typeface.createFromFile(File(layoutTextFont.defaultTextFont.toString()))
        } else {
            ResourcesCompat.getFont(this, layoutTextFont.defaultTextFont.toString().toInt())
        }
        // Without an editor the text is dropped, though the typeface above has already been
        // created.
        val editor = editorHost as PhotoEditorImpl? ?: return
        val defaultTextColor = layoutTextColor.defaultTextColor
        val styleBuilder = TextStyleBuilder()
        val values = styleBuilder.values
        values[TextStyle.COLOR] = defaultTextColor
        if (typeface != null) {
            values[TextStyle.FONT_FAMILY] = typeface
        }
        // The text layer gets a touch listener that scales on pinch only when the editor's
        // isTextPinchScalable is set, plus the editor's graphic manager and box helper.
        val textGraphic = TextGraphic(
            editor.photoEditorView,
            editor.multiTouchListener(editor.isTextPinchScalable),
            editor.graphicManager,
            editor.boxHelper
        )
        textGraphic.textView?.let {
            it.text = text
            styleBuilder.applyStyle(it)
        }
        editor.addToEditor(textGraphic)
    }

    /**
     * With showLoading, the indicator appears. If remote config is still fetching, the fetch
     * finishes first and this runs again with showLoading false, so it recurses at most once. The
     * font rewarded ad is then shown: its first callback unlocks through onFontRewarded, and the
     * other two fall back to loadFontRewardAd with the same position.
     */
    private fun showFontRewardAd(position: Int?, showLoading: Boolean) {
        if (showLoading) {
            val presenter = presenter
            if (presenter.view != null) {
                presenter.showLoading()
            }
        }
        if (!AppContext.get().remoteConfig().isRemoteConfigFetchingFinished && showLoading) {
            presenter.fetchRemoteConfig(activity) { showFontRewardAd(position, false) }
        } else {
            AppContext.get().adManager().showFontRewardedAd(
                activity,
                { onFontRewarded(position) },
                { loadFontRewardAd(position) },
                { loadFontRewardAd(position) }
            )
        }
    }

    /**
     * Waits for remote config the same way as showFontRewardAd, then shows the colour ad id from
     * remote config with the text-colour reward state. The first and third callbacks both go to
     * loadColorRewardAd, and the second does nothing.
     */
    private fun showColorRewardAd(position: Int?, showLoading: Boolean) {
        if (showLoading) {
            val presenter = presenter
            if (presenter.view != null) {
                presenter.showLoading()
            }
        }
        if (!AppContext.get().remoteConfig().isRemoteConfigFetchingFinished && showLoading) {
            presenter.fetchRemoteConfig(activity) { showColorRewardAd(position, false) }
        } else {
            val adManager = AppContext.get().adManager()
            val activity = activity
            val onRewarded = { loadColorRewardAd(position) }
            val onClosed = { }
            val onFailed = { loadColorRewardAd(position) }
            adManager.showRewardedAdWithId(
                activity,
                AppContext.get().remoteConfig().adIdRewardTextColor,
                adManager.getRewardAdState(adManager.keyRewardTextColor),
                { onRewarded() },
                { onClosed() },
                { onFailed() }
            )
        }
    }

    /**
     * Shows a reward ad with the font reward state. The first callback unlocks fonts through
     * onFontRewarded, the second highlights the sample text frame, and no third callback is
     * passed.
     */
    private fun loadFontRewardAd(position: Int?) {
        val adManager = MyApplication.adManager()
        val activity = activity
        adManager.showRewardAd(
            activity,
            adManager.getRewardAdState(adManager.keyRewardFont),
            { onFontRewarded(position) },
            { highlightSampleTextFrame() },
            null
        )
    }

    /**
     * Both callbacks rebind the colour panel's click listeners.
     */
    private fun loadColorRewardAd(position: Int?) {
        val adManager = MyApplication.adManager()
        val activity = activity
        val onFinished = { layoutTextColor.bindClickListeners() }
        adManager.showRewardAd(activity, adManager.getRewardAdState(adManager.keyRewardTextColor), onFinished, onFinished, null)
    }

    /**
     * Sizes the editor view to the drawable's aspect ratio, inside the editor area once it is
     * measured. For an unrotated 1200x800 drawable, baseSize is 1200 and ratio is 800 / 1200 =
     * 0.667; in a 720x1082 area the view becomes 720x480. A null drawable leaves the size unchanged.
     */
    fun fitPhotoEditorToDrawable(drawable: Drawable?) {
        if (drawable == null) return
        val view = photoEditorView
        val rotation = lastRotation
        val width = editorWidth
        val isPortrait = drawable.intrinsicWidth < drawable.intrinsicHeight
        val absRotation = Math.abs(rotation)
        // Quarter turns swap the sides. A 1200x800 drawable at 90 degrees gives baseSize 800 and
        // ratio 1200 / 800 = 1.5. In a 720x1082 area, fitWidth is min(720, 721) = 720, so the view
        // becomes 720 wide and 1080 high. Any other angle, such as 180, keeps the drawable's own
        // sides.
        val isRotated = absRotation == 90f || absRotation == 270f
        val baseSize = if (isRotated) drawable.intrinsicHeight else drawable.intrinsicWidth
        val ratio = (if (isRotated) drawable.intrinsicWidth else drawable.intrinsicHeight).toFloat() / baseSize
        // Before the area is measured both sizes are 0 and fitWidth is Int.MAX_VALUE. In the
        // unrotated and rotated landscape cases, only baseSize then limits the width.
        val fitWidth = if (width > 0 && editorHeight > 0) minOf(width, (editorHeight / ratio).toInt()) else Int.MAX_VALUE
        if (isRotated) {
            if (isPortrait) {
                applySize(minOf(width, fitWidth), ratio, view)
            } else {
                applySize(minOf(baseSize, fitWidth), ratio, view)
            }
        } else {
            applySize(minOf(baseSize, fitWidth), ratio, view)
        }
        view.requestLayout()
    }

    /**
     * CLEAR_TOP is added to the intent. Tag and text are put as extras only when non-null, and the
     * result goes to EditorResultHandler through addTextLauncher.
     */
    fun openAddTextScreen(tag: String?, text: String?) {
        val intent = Intent(activity, AddTextActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (tag != null) {
            intent.putExtra("tag", tag)
        }
        if (text != null) {
            intent.putExtra("text", text)
        }
        addTextLauncher.launch(intent)
    }

    /**
     * Takes one of two paths, chosen by the last tapped action. For an insert, the main photo is
     * refitted first and the new image is added as a layer; action is not run on that path.
     * Otherwise the main photo model is loaded into cropImageView and fitted, and action runs
     * after that.
     */
    fun loadInsertedImage(action: (() -> Unit)?) {
        if (clickedActionButton == layoutActionDecorator.btnImageInsert) {
            fitPhotoEditorToDrawable(cropImageView.drawable)
            val model = photoModel ?: return
            val uri = model.uri
            if (uri != null) {
                // Both values are null when the photo is within the size limit, so the image then
                // loads without a size cap.
                val (width, height) = computeOutputSize(photoModel)
                val editor = editorHost
                if (editor != null) {
                    val imageUri = Uri.parse(uri)
                    editor as PhotoEditorImpl
                    val imageGraphic = ImageGraphic(
                        editor.photoEditorView,
                        editor.multiTouchListener(true),
                        editor.graphicManager,
                        editor.boxHelper,
                        R.layout.view_photo_editor_child_image
                    )
                    // Without a size limit the photo loads at its own size, not the screen's.
                    imageGraphic.imageView?.loadImage(imageUri, 0, false, width, height, true, true)
                    editor.addToEditor(imageGraphic)
                    return
                }
            }
            // A model with no uri is added as a block of its background colour; with no background
            // either, the insert stops here.
            val background = model.background ?: return
            val size = AppUtils.sumDimensions(this, R.dimen.dimen_120)
            // The colour block is 1.25 times as high as it is wide: a size of 200 px gives a
            // 200x250 bitmap.
            val bitmap = background.createSolidBitmap(size, (size * 1.25).toInt())
            (editorHost as PhotoEditorImpl?)?.addImage(bitmap, R.layout.view_photo_editor_child_image)
        } else {
            // Runs asynchronously when the photo comes from a uri or url. The callback does not
            // run when the model has neither a source nor a background.
            loadPhotoModel(this, cropImageView, childPhotoModel) {
                fitPhotoEditorToDrawable(cropImageView.drawable)
                action?.invoke()
            }
        }
    }

    /**
     * Ends any layer editing. It clears the edit mode and every selected view, unbinds every tool
     * panel and removes the editor's selection box. onBackPressed calls it after switching panels
     * whenever an edit ends.
     */
    fun resetEditState() {
        setEditModeValue(null)
        selectedTextView = null
        selectedChildPhotoView = null
        selectedTypoView = null
        selectedBorderView = null
        selectedStickerView = null
        selectedLineView = null
        selectedEmojiView = null
        layoutTextColor.bind(null, null)
        layoutTextFont.bind(null, null)
        layoutTextResize.bind(null, null)
        layoutTextOutline.bind(null, null)
        layoutTextNeon.bind(null, null)
        layoutTextShadow.bind(null, null)
        layoutTextOpacity.bind(null, null)
        layoutTextFormat.bind(null, null)
        layoutText3D.bind(null, null)
        layoutTextBackground.bind(null, null)
        layoutSticker.bind(null, null)
        layoutEmoji.bind(null, null)
        layoutLine.bind(null, null)
        layoutTypo.bind(null, null)
        layoutBorder.bind(null, null)
        layoutChildPhotoOpacity.bind(null, null)
        layoutChildPhotoBorder.bind(null, null)
        (editorHost as PhotoEditorImpl?)?.boxHelper?.clearHelperBox()
    }

    /**
     * Acts only while cropping is on: it turns cropping off and returns to the image bar. With
     * cropping already off, nothing changes and the crop panel stays open.
     */
    fun cancelCropping() {
        val cropLayout: BaseLayoutAction = layoutCrop
        val onCancelled = { showLayouts(layoutActionImage) }
        val sourceImageView = cropLayout.sourceImageView
        if (sourceImageView != null && sourceImageView.isCropEnabled) {
            cropLayout.sourceImageView?.isCropEnabled = false
            onCancelled()
        }
    }

    /**
     * The crop runs on the crop view's executor, off the main thread, followed by hideLoading.
     * Nothing happens when the presenter has no view.
     */
    private fun applyCrop() {
        val cropImageView = cropImageView
        val view = presenter.view
        if (view != null) {
            val onCropped = { view.hideLoading() }
            cropImageView.executor.submit {
                cropImageView.cropImage()
                onCropped()
            }
        }
    }

    /**
     * Sizes both the editor view and the crop view to the full measured area. For 720x1082 the
     * ratio is 1082 / 720 = 1.503, and both views get width 720.
     */
    fun resetPhotoEditorViewSize() {
        val ratio = editorHeight.toFloat() / editorWidth
        val view = photoEditorView
        applySize(editorWidth, ratio, view)
        view.requestLayout()
        applySize(editorWidth, ratio, cropImageView)
    }

    /**
     * The preference flag is written only when activity is non-null. The font list then drops its
     * ad requirement and redraws. A null or negative position only unlocks; a valid position also
     * applies and selects that font.
     */
    private fun onFontRewarded(position: Int?) {
        val activity = activity
        if (activity != null) {
            PrefsUtils.put(AppContext.get().preferences(), "did_view_reward_ad_font", true)
        }
        val font = layoutTextFont
        font.setMustWatchAdFlag(false)
        font.fontAdapter?.notifyDataSetChanged()
        if (position != null && position >= 0) {
            font.applyTypeface(font.arrTextFonts[position].fontId)
            font.setSelectedItem(position)
        }
    }

    /**
     * Text layers are found two levels down, inside each child's frmBorder frame, and children
     * without that frame are skipped. The layout request is posted so it runs after the current
     * format change has been applied.
     */
    private fun updateTextFormatViews() {
        val editorView = photoEditorView
        val onTextFormatted: (OutlineTextView) -> Unit = { it.requestLayout() }
        for (child in editorView.children) {
            val frame = child.findViewById<FrameLayout>(R.id.frmBorder)
            val textView = frame?.findViewById<OutlineTextView>(R.id.tvPhotoEditorText)
            if (textView != null) {
                editorView.post { onTextFormatted(textView) }
            }
        }
    }

    /**
     * The passed views slide in: the text, decorator, image and child photo bars from the left,
     * everything else from below. Every other entry of allLayouts fades to 0. For
     * showLayouts(layoutActionText, layoutTextNeon), the text bar slides in from the left, the
     * neon panel rises, and btnTextNeon turns yellow with its active icon.
     */
    fun showLayouts(vararg views: View) {
        val allLayouts = allLayouts
        val main = layoutActionMain
        val text = layoutActionText
        val decorator = layoutActionDecorator
        val image = layoutActionImage
        val childPhoto = layoutActionChildPhoto
        var mainShown = false
        for (view in views) {
            // A GONE view takes no space, so it is made visible before its alpha is animated.
            if (view.visibility == View.GONE) {
                view.show()
            }
            val techniques = if (view == text || view == decorator || view == image || view == childPhoto) {
                Techniques.SlideInLeft
            } else {
                Techniques.SlideInUp
            }
            presenter.animateLayout(view, presenter.visibleAlpha, techniques)
            if (view == main) {
                mainShown = true
            }
        }
        for (view in allLayouts) {
            if (!views.contains(view)) {
                val isActionBar = view == main || view == text || view == decorator || view == image || view == childPhoto
                // Action bars wait for the main bar to come in before sliding out
                val delay = if (isActionBar && mainShown) presenter.animationDuration else 0L
                val outTechniques = if (view == text || view == decorator || view == image || view == childPhoto) {
                    Techniques.SlideOutLeft
                } else {
                    Techniques.SlideOutDown
                }
                presenter.animateLayout(view, 0f, outTechniques = outTechniques, delay = delay)
            }
        }
        // The panels are checked in this order, so if two are passed, only the first one listed
        // here colours its button. With no panel passed, every button turns white.
        val activeButton: TextView? = when {
            views.contains(layoutTextFont) -> layoutActionText.btnTextFont
            views.contains(layoutTextResize) -> layoutActionText.btnTextResize
            views.contains(layoutTextColor) -> layoutActionText.btnTextColor
            views.contains(layoutTextOutline) -> layoutActionText.btnTextOutline
            views.contains(layoutTextNeon) -> layoutActionText.btnTextNeon
            views.contains(layoutTextShadow) -> layoutActionText.btnTextShadow
            views.contains(layoutTextOpacity) -> layoutActionText.btnTextBlur
            views.contains(layoutTextFormat) -> layoutActionText.btnTextFormat
            views.contains(layoutText3D) -> layoutActionText.btnText3D
            views.contains(layoutTextBackground) -> layoutActionText.btnTextBackgroundColor
            views.contains(layoutSticker) -> layoutActionDecorator.btnSticker
            views.contains(layoutEmoji) -> layoutActionDecorator.btnEmoji
            views.contains(layoutLine) -> layoutActionDecorator.btnLine
            views.contains(layoutTypo) -> layoutActionDecorator.btnTypography
            views.contains(layoutBorder) -> layoutActionDecorator.btnBorder
            views.contains(layoutCrop) -> layoutActionImage.btnCropImage
            views.contains(layoutFilter) -> layoutActionImage.btnFilterImage
            views.contains(layoutBrightness) -> layoutActionImage.btnBrightnessImage
            views.contains(layoutContrast) -> layoutActionImage.btnContrastImage
            views.contains(layoutFlipRotate) -> layoutActionImage.btnFlipRotateImage
            views.contains(layoutChildPhotoOpacity) -> layoutActionChildPhoto.btnBlur
            views.contains(layoutChildPhotoBorder) -> layoutActionChildPhoto.btnBorder
            else -> null
        }
        for (button in actionButtons) {
            if (button == activeButton) {
                setTextButtonColor(activeButton, R.color.yellow)
                continue
            }
            if (button != null) {
                setTextButtonColor(button, R.color.white)
            }
        }
    }

    /**
     * The title, yes and no texts may each be a String, a CharSequence or a string resource id.
     * Yes runs the ad check and then finishes; no only dismisses, and a blank no text hides that
     * button. The dialog is shown only if it isn't already showing.
     */
    private fun showExitConfirmDialog() {
        val textTitle: Any? = R.string.ask_back_editor
        val textOk: Any = R.string.yes
        val textCancel: Any = R.string.no
        // super.onBackPressed skips this class's override, which would otherwise open this dialog
        // again while the main bar is shown.
        val onOk = { checkPremiumBeforeAction { super.onBackPressed() } }
        val dialog = DialogUtils.createDialog(this, R.layout.dialog_confirmation, true)
        val lblTitle = dialog.findViewById<TextView>(R.id.lbl_title)
        val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)
        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        if (textTitle != null) {
            lblTitle.text = when (textTitle) {
                is String -> textTitle
                is CharSequence -> textTitle
                else -> getString(textTitle as Int)
            }
        }
        btnOk.text = when (textOk) {
            is String -> textOk
            is CharSequence -> textOk
            else -> getString(textOk as Int)
        }
        btnOk.onClickDebounced(300L) {
            dialog.dismiss()
            onOk()
        }
        val cancelText: CharSequence = when (textCancel) {
            is String -> textCancel
            is CharSequence -> textCancel
            is Int -> getString(textCancel)
            else -> ""
        }
        if (cancelText.isNotEmpty() && !cancelText.isBlank()) {
            btnCancel.text = cancelText
            btnCancel.onClickDebounced(300L) { dialog.dismiss() }
        } else {
            btnCancel.gone()
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Computes the size an inserted image is loaded at; the limit depends on the device tier
     * and shrinks as sizeLevel grows past 3.
     */
    fun computeOutputSize(model: PhotoLayerModel?): Array<Int?> {
        // Both values stay null when no limit applies, and loadInsertedImage then loads at the
        // photo's own size.
        var width: Int? = null
        var height: Int? = null
        if (model != null && model.uri != null) {
            // Up to level 3 the limit is the tier size: 480, 720, 960 or 1080 for the first
            // matching tier among 2, 3, 4 and 6; 1440 for tier 8; and 1680 otherwise.
            var maxSize = 1440
            if (sizeLevel <= 3) {
                if (matchesDeviceTier(this, 2)) {
                    maxSize = 480
                } else if (matchesDeviceTier(this, 3)) {
                    maxSize = 720
                } else if (matchesDeviceTier(this, 4)) {
                    maxSize = 960
                } else if (matchesDeviceTier(this, 6)) {
                    maxSize = 1080
                } else if (!matchesDeviceTier(this, 8)) {
                    maxSize = 1680
                }
            } else {
                val baseSize = when {
                    matchesDeviceTier(this, 2) -> 480
                    matchesDeviceTier(this, 3) -> 720
                    matchesDeviceTier(this, 4) -> 960
                    matchesDeviceTier(this, 6) -> 1080
                    matchesDeviceTier(this, 8) -> 1440
                    else -> 1680
                }
                if (matchesDeviceTier(this, 2)) {
                    maxSize = 480
                } else if (matchesDeviceTier(this, 3)) {
                    maxSize = 720
                } else if (matchesDeviceTier(this, 4)) {
                    maxSize = 960
                } else if (matchesDeviceTier(this, 6)) {
                    maxSize = 1080
                } else if (!matchesDeviceTier(this, 8)) {
                    maxSize = 1680
                }
                // Each level above 3 takes a tenth of the tier size off, counted up to level 12
                // and in integer steps. At tier 3 and level 5 the limit is 720 - 2 * 720 / 10 =
                // 576; at level 12 or more it is 720 - 648 = 72.
                maxSize = baseSize - ((if (sizeLevel > 12) 12 else sizeLevel) - 3) * maxSize / 10
            }
            // Scaling happens only when a side is above the limit, and the longer side is then set
            // to the limit. At a limit of 720, 4000x3000 becomes 720x540 and 3000x4000 becomes
            // 540x720. A square photo takes the width branch.
            if (model.width > maxSize || model.height > maxSize) {
                val ratio = model.height.toFloat() / model.width
                if (model.height > model.width) {
                    height = maxSize
                    width = (maxSize / ratio).toInt()
                } else {
                    width = maxSize
                    height = (maxSize * ratio).toInt()
                }
            }
        }
        return arrayOf(width, height)
    }

    /**
     * While isProVersion is false, the action runs from the interstitial's first callback, and the
     * second callback preloads a new interstitial.
     */
    private fun checkPremiumBeforeAction(action: () -> Unit) {
        if (isProVersion) {
            action()
        } else {
            val adManager = MyApplication.adManager()
            val activity = activity
            val onFinished = { action() }
            adManager.showInterstitial(
                activity,
                adManager.findInterstitialHolder(adManager.keyEditorBack),
                { onFinished() },
                { adManager.preloadInterstitial(activity) }
            )
        }
    }

    /**
     * Neon and shadow swap between their active and normal icons instead of being tinted. A null
     * view is ignored.
     */
    private fun setTextButtonColor(view: TextView?, colorRes: Int) {
        if (view == null) return
        view.setTextColorRes(colorRes)
        if (view == layoutActionText.btnTextNeon) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (colorRes == R.color.yellow) R.drawable.ic_neon_active else R.drawable.ic_neon,
                0,
                0
            )
        } else if (view == layoutActionText.btnTextShadow) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (colorRes == R.color.yellow) R.drawable.ic_shadow_active else R.drawable.ic_shadow,
                0,
                0
            )
        } else {
            // Only the first compound drawable is tinted
            for (drawable in view.compoundDrawables) {
                if (drawable != null) {
                    drawable.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(view.context, colorRes),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
            }
        }
    }

    /**
     * Exposed to the handlers as setEditMode; resetEditState passes null.
     */
    private fun setEditModeValue(value: ViewType?) {
        editMode = value
        value?.name
    }

    fun clearSelectedIndexes() {
        indexList.clear()
    }

    private fun scrollTextActions(index: Int) {
        scrollActionTo(layoutActionText.scrActionText, index)
    }

    /**
     * The scroll waits 500 ms through the presenter, then brings the target child's left edge to
     * the start. An index past the last child finds no view, and nothing scrolls.
     */
    private fun scrollActionTo(view: HorizontalScrollView?, index: Int) {
        if (view != null) {
            presenter.runDelayed(500L) {
                val target = (view.getChildAt(0) as? ViewGroup)?.getChildAt(index)
                if (target != null) {
                    view.smoothScrollTo(target.left, 0)
                }
            }
        }
    }

    /**
     * Sets IMAGE mode, so the back key then closes the layers listed in indexList and returns to
     * the decorator bar.
     */
    private fun showLayoutBorder() {
        layoutBorder.setup(editorHost) { EditorViewTask(this, 28).invoke() }
        showLayouts(layoutActionDecorator, layoutBorder)
        editMode = ViewType.IMAGE
    }

    /**
     * Acts only when there is an editor and a sample text layer: the layer's frame gets a bordered
     * background and is made visible.
     */
    private fun highlightSampleTextFrame() {
        if (editorHost as PhotoEditorImpl? != null) {
            val frame = sampleTextView?.parent as FrameLayout?
            if (frame != null) {
                frame.setBackgroundResource(R.drawable.bg_blur_border_white_radius_4)
                frame.show()
            }
        }
    }

    /**
     * The opacity and border panels refresh before they slide in next to the child photo bar.
     */
    private fun showChildPhotoOpacity() {
        layoutChildPhotoOpacity.refresh()
        showLayouts(layoutActionChildPhoto, layoutChildPhotoOpacity)
    }

    private fun showChildPhotoBorder() {
        layoutChildPhotoBorder.refresh()
        showLayouts(layoutActionChildPhoto, layoutChildPhotoBorder)
    }

    /**
     * The panel's add action opens the emoji list, whose result returns through emojiLauncher to
     * EditorResultHandler. Like the other decorator panels, it sets IMAGE mode after showing.
     */
    private fun showLayoutEmoji() {
        layoutEmoji.setup(editorHost) { emojiLauncher.launch(Intent(this, ListEmojiActivity::class.java)) }
        showLayouts(layoutActionDecorator, layoutEmoji)
        editMode = ViewType.IMAGE
    }

    private fun showLayoutLine() {
        layoutLine.setup(editorHost) { lineLauncher.launch(Intent(this, ListLinesActivity::class.java)) }
        showLayouts(layoutActionDecorator, layoutLine)
        editMode = ViewType.IMAGE
    }

    private fun showLayoutSticker() {
        layoutSticker.setup(editorHost) { stickerLauncher.launch(Intent(this, ListStickerActivity::class.java)) }
        showLayouts(layoutActionDecorator, layoutSticker)
        editMode = ViewType.IMAGE
    }

    /**
     * Each text panel either refreshes or receives its callbacks before it slides in beside the
     * text bar; none of them changes editMode.
     */
    private fun showLayoutText3D() {
        layoutText3D.refresh()
        showLayouts(layoutActionText, layoutText3D)
    }

    private fun showLayoutTextBackground() {
        layoutTextBackground.refresh()
        showLayouts(layoutActionText, layoutTextBackground)
    }

    private fun showLayoutTextOpacity() {
        layoutTextOpacity.refresh()
        showLayouts(layoutActionText, layoutTextOpacity)
    }

    /**
     * Back from the font panel shows the text bar alone. The watch-ad callback goes through
     * showFontRewardAd with no position and a loading indicator, and the third callback highlights
     * the sample text.
     */
    private fun showLayoutTextFont() {
        layoutTextFont.setup(
            { showLayouts(layoutActionText) },
            { showFontRewardAd(null, true) },
            { highlightSampleTextFrame() }
        )
        showLayouts(layoutActionText, layoutTextFont)
    }

    /**
     * Format and resize both relayout every text layer through updateTextFormatViews after a
     * change.
     */
    private fun showLayoutTextFormat() {
        layoutTextFormat.setup(photoEditorView) { updateTextFormatViews() }
        showLayouts(layoutActionText, layoutTextFormat)
    }

    private fun showLayoutTextNeon() {
        layoutTextNeon.setup { showLayouts(layoutActionText) }
        showLayouts(layoutActionText, layoutTextNeon)
    }

    private fun showLayoutTextOutline() {
        layoutTextOutline.refresh()
        showLayouts(layoutActionText, layoutTextOutline)
    }

    private fun showLayoutTextResize() {
        layoutTextResize.setup(photoEditorView) { updateTextFormatViews() }
        showLayouts(layoutActionText, layoutTextResize)
    }

    private fun showLayoutTextShadow() {
        layoutTextShadow.setup { showLayouts(layoutActionText) }
        showLayouts(layoutActionText, layoutTextShadow)
    }

    private fun showLayoutTypo() {
        layoutTypo.setup(editorHost) { typoLauncher.launch(Intent(this, ListTypoActivity::class.java)) }
        showLayouts(layoutActionDecorator, layoutTypo)
        editMode = ViewType.IMAGE
    }

    /**
     * Runs before saving so that the open panel's state is settled. For text, shadow and neon
     * exclude each other: the open panel keeps its colour and clears the other one. For the main
     * photo, the crop panel applies the crop and the flip panel needs nothing. The filter panel
     * resets brightness and contrast to 50 on the main photo layer, and the brightness or contrast
     * panel resets the filter.
     */
    private fun applyCurrentEdit() {
        when (editMode) {
            ViewType.TEXT -> {
                val layer = textLayer() ?: return
                // With the shadow panel open and a shadow colour set, the neon colour is cleared
                // even if it was set earlier. With no shadow colour, both are kept.
                if (layoutTextShadow.isShowed()) {
                    if (layer.textShadowColor != null) {
                        layer.textNeonColor = null
                    }
                } else if (layoutTextNeon.isShowed() && layer.textNeonColor != null) {
                    layer.textShadowColor = null
                }
            }
            ViewType.IMAGE -> {}
            null -> {
                if (layoutCrop.isShowed()) {
                    applyCrop()
                } else if (!layoutFlipRotate.isShowed()) {
                    if (layoutFilter.isShowed()) {
                        currentPhotoLayer()?.let {
                            it.brightness = 50
                            it.contrast = 50
                        }
                    } else if (layoutBrightness.isShowed()) {
                        layoutFilter.resetFilter()
                    } else if (layoutContrast.isShowed()) {
                        layoutFilter.resetFilter()
                    }
                }
            }
            else -> {}
        }
    }

    private fun removeLayer(view: View?) {
        if (view != null) {
            viewMap.remove(view.tag)
        }
    }

    /**
     * These look up layers by the selected view's tag. With no selection the key is null, which
     * HashMap accepts, and the result is null unless something was stored under null.
     */
    private fun currentPhotoLayer(): LayerModel? = viewMap[cropImageView.tag]

    private fun childPhotoLayer(): LayerModel? = viewMap[selectedChildPhotoView?.tag]

    private fun emojiLayer(): LayerModel? = viewMap[selectedEmojiView?.tag]

    private fun stickerLayer(): LayerModel? = viewMap[selectedStickerView?.tag]

    private fun typoLayer(): LayerModel? = viewMap[selectedTypoView?.tag]

    private fun lineLayer(): LayerModel? = viewMap[selectedLineView?.tag]

    private fun textLayer(): LayerModel? = viewMap[selectedTextView?.tag]

    private fun borderLayer(): LayerModel? = viewMap[selectedBorderView?.tag]

    /**
     * Calls every preload method of the ad manager each time the screen comes back, so the
     * interstitial for leaving and the font and colour rewards can be ready when asked for.
     */
    override fun onResume() {
        super.onResume()
        val adManager = MyApplication.adManager()
        adManager.preloadInterstitial(activity)
        adManager.preloadRewarded(activity)
        adManager.preloadRewardedInterstitial(activity)
        adManager.preloadNative(activity)
        adManager.preloadBanner(activity)
        adManager.preloadAppOpen(activity)
        adManager.preloadFontReward(activity)
        adManager.preloadColorReward(activity)
    }

    /**
     * Steps back one level, testing the open bars in this order: the main bar, then the text or
     * decorator bar, then the image bar, and finally the open panel by editMode. Nothing happens
     * if the activity is no longer running.
     */
    override fun onBackPressed() {
        if (!isActivityRunning(this)) return

        if (layoutActionMain.isShowed()) {
            val sampleView = sampleTextView
            if (sampleView != null) {
                // Leaving skips the dialog only when the sample text still equals the default
                // sample string and viewMap holds at most two layers. Any change to that text, or
                // any further layer, brings up the confirmation.
                if (sampleView.text.equals(getString(R.string.adding_text_sample)) && viewMap.size <= 2) {
                    checkPremiumBeforeAction { super.onBackPressed() }
                } else {
                    showExitConfirmDialog()
                }
            } else {
                showExitConfirmDialog()
            }
            return
        }

        if (layoutActionText.isShowed() || layoutActionDecorator.isShowed()) {
            showLayouts(layoutActionMain)
            resetEditState()
            return
        }

        if (layoutActionImage.isShowed()) {
            if (layoutCrop.isShowed()) {
                cancelCropping()
            } else {
                showLayouts(layoutActionMain)
            }
            resetEditState()
            return
        }

        when (editMode) {
            ViewType.TEXT -> {
                // With any text tool panel open, the text bar returns and the selected text stays.
                // Otherwise the main bar returns and the selection is cleared.
                val target: ConstraintLayout = if (layoutTextFont.isShowed() || layoutTextResize.isShowed() ||
                    layoutTextColor.isShowed() || layoutTextBackground.isShowed() || layoutTextShadow.isShowed() ||
                    layoutTextNeon.isShowed() || layoutTextOutline.isShowed() || layoutTextOpacity.isShowed() ||
                    layoutTextFormat.isShowed() || layoutText3D.isShowed()
                ) {
                    layoutActionText
                } else {
                    layoutActionMain
                }
                showLayouts(target)
                if (target == layoutActionMain) {
                    resetEditState()
                }
            }
            // isOnBackPressed is true while the close buttons are clicked. Each listed layer's
            // frame is the grandparent of its view; a key no longer in viewMap gives no view and
            // is skipped.
            ViewType.IMAGE -> {
                isOnBackPressed = true
                for (index in indexList) {
                    hasRemovedItems = true
                    val view = viewMap[index]?.view
                    val frame = view?.parent?.parent as FrameLayout?
                    frame?.findViewById<ImageView>(R.id.imgPhotoEditorClose)?.performClick()
                }
                isOnBackPressed = false
                clearSelectedIndexes()
                showLayouts(layoutActionDecorator)
                resetEditState()
            }
            // Leaving the crop panel turns cropping off, shows every graphic added to the editor
            // and makes the save item visible again, before the image bar returns.
            null -> {
                if (layoutCrop.isShowed()) {
                    cropImageView.isCropEnabled = false
                    val editor = editorHost as PhotoEditorImpl?
                    if (editor != null) {
                        val graphicManager = editor.boxHelper.graphicManager as GraphicManager
                        val count = graphicManager.viewCount()
                        for (i in 0 until count) {
                            graphicManager.addedViews[i].show()
                        }
                    }
                    saveMenuItem?.isVisible = true
                }
                showLayouts(layoutActionImage)
                resetEditState()
            }
            else -> {}
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_editor, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Save first settles the open panel with applyCurrentEdit, then saves the editor view through
     * editorSupport and logs click_save_photo. The result returned is the super call's.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_apply_crop -> applyCrop()

            R.id.action_save -> {
                applyCurrentEdit()
                editorSupport.execute { presenter.saveImage(photoEditorView) }
                MyApplication.logEvent("click_save_photo")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Empties the private tempFolder dir. getDir creates it when absent, and listFiles gives null
     * on failure, which skips the loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        // delete cache
        getDir(TEMP_FILE_FOLDER, MODE_PRIVATE).listFiles()?.forEach { it.delete() }
    }

    /**
     * The items are looked up each time the menu is prepared. The save item's action view shows
     * either its icon or its label, chosen by the UI setting.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        saveMenuItem = menu?.findItem(R.id.action_save)
        cropMenuItem = menu?.findItem(R.id.action_apply_crop)
        val item = saveMenuItem
        if (item != null) {
            btnSaveEdit = (item.actionView as FrameLayout?)?.findViewById(R.id.lbl_save)
            imgSaveEdit = (item.actionView as FrameLayout?)?.findViewById(R.id.img_save)
            if (AppContext.get().uiConfig().isShowingIconSaveEditPhoto) {
                imgSaveEdit?.visibility = View.VISIBLE
            } else {
                btnSaveEdit?.visibility = View.VISIBLE
            }
            // A tap on the save label or icon goes through onOptionsItemSelected like the menu item.
            EditorActionLambda(this, 16).invoke()
        }
        return super.onPrepareOptionsMenu(menu)
    }

    // The names the app.editor handlers (the decompiled parts of this screen) use for its state.
    @JvmField val backPressHandler = EditorViewController(this)
    @JvmField var lastSelectedIndex = 0
    @JvmField var firstLaunch = false
    @JvmField var isBannerShown = false
    /**
     * Storage of sizeLevel. computeOutputSize keeps the full tier size up to level 3 and shrinks
     * the limit for higher levels.
     */
    @JvmField var imageSizeLevel = 0
    /**
     * Storage of lastRotation, in degrees. fitPhotoEditorToDrawable swaps the sides at ±90 and
     * ±270, and onNewIntent sets 0 for a new main photo.
     */
    @JvmField var rotationAngle = 0f
    /**
     * Storage of editorWidth and editorHeight, the measured editor area recorded after layout.
     */
    @JvmField var editorBaseSize = 0
    @JvmField var currentHeight = 0
    @JvmField var insertPhotoModel: PhotoLayerModel? = null
    /**
     * Storage of clickedActionButton. When it is the insert button, returned photos become layers
     * instead of the main photo.
     */
    @JvmField var pendingFocusView: TextView? = null
    @JvmField var saveLabel: TextView? = null
    @JvmField var saveIcon: ImageView? = null
    /**
     * Storage of the private selections, in order: the sticker, emoji, line, typography, border
     * and child photo views.
     */
    @JvmField var selectedBlurView: ImageView? = null
    @JvmField var selectedShadowView: ImageView? = null
    @JvmField var selectedTextItem: ImageView? = null
    @JvmField var selectedSampleView: ImageView? = null
    @JvmField var selectedCropView: ImageView? = null
    @JvmField var selectedFormatView: ImageView? = null
    @JvmField val ACTION_TEXT_INDEX = actionTextIndex
    @JvmField val ACTION_IMAGE_INDEX = actionImageIndex
    @JvmField val ACTION_DECORATOR_INDEX = actionDecoratorIndex
    @JvmField val ACTION_FONT_INDEX = actionFontIndex
    @JvmField val ACTION_CHILD_INDEX = actionChildIndex
    /**
     * Takes actionChildIndexMax, so its value is 6.
     */
    @JvmField val ACTION_MAIN_INDEX = actionChildIndexMax
    /**
     * Each view is found on the first value read, by the task or lambda given as its initializer.
     */
    @JvmField val lineAlignmentCenter = lazy(EditorViewTask(this, 23))
    @JvmField val bottomContainer = lazy(EditorViewTask(this, 22))
    @JvmField val sideContainer = lazy(EditorViewTask(this, 21))
    @JvmField val imgTransparentDelegate = lazy(EditorActionLambda(this, 3))

    /** Brings the user back here from the app settings after a refused storage permission. */
    @JvmField val selectionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 0))

    /**
     * Public names for private panels; each one returns the same lazily found view as the private
     * property.
     */
    val layoutActionEditPhoto: LayoutActionEditPhoto get() = layoutActionImage
    val layoutChildPhoto: LayoutActionChildPhoto get() = layoutActionChildPhoto
    val layoutDecoratorBorder: LayoutDecoratorBorder get() = layoutBorder
    val layoutDecoratorEmoji: LayoutDecoratorEmoji get() = layoutEmoji
    val layoutEditPhotoCrop: LayoutEditPhotoCrop get() = layoutCrop
    val layoutEditPhotoFilter: LayoutEditPhotoFilter get() = layoutFilter
    val layoutEditPhotoBrightness: LayoutEditPhotoBrightness get() = layoutBrightness
    val layoutEditPhotoContrast: LayoutEditPhotoContrast get() = layoutContrast
    val layoutEditPhotoFlip: LayoutEditPhotoFlip get() = layoutFlipRotate
    val layoutTextBorder: LayoutTextBorder get() = layoutTextOutline
    val cropDimensionLayout: LinearLayout get() = topContainer

    /**
     * The odd names map to these layers: format to sticker, shadow to emoji, text to line, sample
     * to typography, font to border, blur to child photo, and selected to the main photo layer.
     */
    val textSelectedItem: LayerModel? get() = textLayer()
    val formatPhotoItem: LayerModel? get() = stickerLayer()
    val shadowPhotoItem: LayerModel? get() = emojiLayer()
    val textPhotoItem: LayerModel? get() = lineLayer()
    val samplePhotoItem: LayerModel? get() = typoLayer()
    val fontPhotoItem: LayerModel? get() = borderLayer()
    val blurPhotoItem: LayerModel? get() = childPhotoLayer()
    val selectedPhotoItem: LayerModel? get() = currentPhotoLayer()
    fun getSelectedTextItem(): LayerModel? = textLayer()

    fun setEditMode(value: ViewType?) = setEditModeValue(value)
    fun scrollHorizontallyTo(view: HorizontalScrollView?, index: Int) = scrollActionTo(view, index)
    /**
     * The first name opens the font reward flow and the second opens the colour reward flow.
     */
    fun showRewardedThenAction(position: Int?, showLoading: Boolean) = showFontRewardAd(position, showLoading)
    fun showInterstitialThenAction(position: Int?, showLoading: Boolean) = showColorRewardAd(position, showLoading)
    fun onFontSelected(position: Int?) = onFontRewarded(position)
    fun refreshPhotoEditor() = resetPhotoEditorViewSize()
    fun refreshChildOutlines() = layoutChildPhotoBorder.refresh()
    fun setPhotoDrawable(drawable: Drawable) = cropImageView.setImageDrawable(drawable)

    /**
     * Lets the companion finish the screen through the base class without running this override's
     * panel steps.
     */
    private fun callSuperOnBackPressed() = super.onBackPressed()

    /** EditorHelper's members under the names this screen calls; the hide of [animateLayout] waits [delay] ms. */
    private fun EditorHelper.animateLayout(view: View, alpha: Float, techniques: Techniques = Techniques.SlideInUp,
                                           outTechniques: Techniques = Techniques.SlideOutDown, delay: Long = 0L) {
        // The delay defers the whole call; the animation itself always gets 0 as its last
        // argument.
        val animate = { EditorHelper.animateFavorite(this, view, alpha, techniques, outTechniques, defaultDuration, 0) }
        if (delay > 0) runDelayed(delay, animate) else animate()
    }
    private val EditorHelper.visibleAlpha get() = visibleScale
    private val EditorHelper.animationDuration get() = defaultDuration
    private fun EditorHelper.fetchRemoteConfig(activity: AppCompatActivity, action: () -> Unit) = fetchConfig2(activity, action)
    /**
     * Passes the source view's size less one pixel on each side: a 720x480 source gives 719 and
     * 479.
     */
    private fun EditorHelper.saveImage(view: PhotoEditorView) = saveImage(editorHost, view.source.width - 1, view.source.height - 1)

    /**
     * The companion is named Launcher, and the Companion field below is a property of this object,
     * not the object itself.
     */
    companion object Launcher {
        // Name of the private dir that onDestroy empties.
        private const val TEMP_FILE_FOLDER = "tempFolder"

        /** Result extras of the list screens; the keys app.editor.EditorResultHandler reads. */
        const val EXTRA_NEW_STICKER = "sticker_id"
        const val EXTRA_NEW_LINE = "line_id"
        const val EXTRA_FONT_NAME = "typo_id"
        const val EXTRA_SAMPLE_TEXT = "text"

        /** The Java handlers reach the launcher through these. */
        @JvmField val Companion = EditorCompanion(0)
        // Both fields refer to the same EditorCompanion.
        @JvmField val companion = Companion

        // Both names start the editor the same way, through EditorCompanion.start.
        fun start(context: Context, model: PhotoLayerModel) = EditorCompanion.start(context, model)
        fun launch(context: Context, model: PhotoLayerModel) = EditorCompanion.start(context, model)

        @JvmStatic fun getPresenter(activity: EditorActivity): EditorHelper = activity.presenter
        // The same alpha 1 test as isShowed, for code outside this class.
        @JvmStatic fun isLayoutVisible(view: View) = view.alpha == 1f
        @JvmStatic fun isLayoutShown(view: View) = isLayoutVisible(view)
        // Hides only the keyboard; no panel changes.
        @JvmStatic fun closePanels(activity: EditorActivity) = AppUtils.hideKeyboard(activity)
        @JvmStatic fun highlightPhotoFrame(activity: EditorActivity) = activity.highlightSampleTextFrame()
        @JvmStatic fun callSuperOnBackPressed(activity: EditorActivity) = activity.callSuperOnBackPressed()
        @JvmStatic fun scrollTextActionTo(activity: EditorActivity, index: Int) = activity.scrollTextActions(index)
        // These skip the remote config wait and the loading indicator and go straight to the
        // reward ad.
        @JvmStatic fun showRewardedFontAd(activity: EditorActivity, position: Int?) = activity.loadFontRewardAd(position)
        @JvmStatic fun showRewardedColorAd(activity: EditorActivity, position: Int?) = activity.loadColorRewardAd(position)
        @JvmStatic fun showChildPhotoOpacity(activity: EditorActivity) = activity.showChildPhotoOpacity()
        @JvmStatic fun showChildPhotoBorder(activity: EditorActivity) = activity.showChildPhotoBorder()
        @JvmStatic fun showText3D(activity: EditorActivity) = activity.showLayoutText3D()
        @JvmStatic fun showText3DLayout(activity: EditorActivity) = activity.showLayoutText3D()
        @JvmStatic fun showTextFont(activity: EditorActivity) = activity.showLayoutTextFont()
        @JvmStatic fun showTextFontLayout(activity: EditorActivity) = activity.showLayoutTextFont()
        @JvmStatic fun showTextResize(activity: EditorActivity) = activity.showLayoutTextResize()
        @JvmStatic fun showTextResizeLayout(activity: EditorActivity) = activity.showLayoutTextResize()
        @JvmStatic fun showTextBackground(activity: EditorActivity) = activity.showLayoutTextBackground()
        @JvmStatic fun showTextBackgroundLayout(activity: EditorActivity) = activity.showLayoutTextBackground()
        @JvmStatic fun showTextShadow(activity: EditorActivity) = activity.showLayoutTextShadow()
        @JvmStatic fun showTextShadowLayout(activity: EditorActivity) = activity.showLayoutTextShadow()
        @JvmStatic fun showTextNeon(activity: EditorActivity) = activity.showLayoutTextNeon()
        @JvmStatic fun showTextNeonLayout(activity: EditorActivity) = activity.showLayoutTextNeon()
        @JvmStatic fun showTextOutline(activity: EditorActivity) = activity.showLayoutTextOutline()
        @JvmStatic fun showTextBorderLayout(activity: EditorActivity) = activity.showLayoutTextOutline()
        @JvmStatic fun showTextOpacity(activity: EditorActivity) = activity.showLayoutTextOpacity()
        @JvmStatic fun showTextOpacityLayout(activity: EditorActivity) = activity.showLayoutTextOpacity()
        @JvmStatic fun showTextFormat(activity: EditorActivity) = activity.showLayoutTextFormat()
        @JvmStatic fun showTextFormatLayout(activity: EditorActivity) = activity.showLayoutTextFormat()
        @JvmStatic fun showDecoratorSticker(activity: EditorActivity) = activity.showLayoutSticker()
        @JvmStatic fun showStickerLayout(activity: EditorActivity) = activity.showLayoutSticker()
        @JvmStatic fun showDecoratorEmoji(activity: EditorActivity) = activity.showLayoutEmoji()
        @JvmStatic fun showEmojiLayout(activity: EditorActivity) = activity.showLayoutEmoji()
        @JvmStatic fun showDecoratorLine(activity: EditorActivity) = activity.showLayoutLine()
        @JvmStatic fun showLineLayout(activity: EditorActivity) = activity.showLayoutLine()
        @JvmStatic fun showDecoratorTypo(activity: EditorActivity) = activity.showLayoutTypo()
        @JvmStatic fun showTypoLayout(activity: EditorActivity) = activity.showLayoutTypo()
        @JvmStatic fun showDecoratorBorder(activity: EditorActivity) = activity.showLayoutBorder()
        @JvmStatic fun showBorderLayout(activity: EditorActivity) = activity.showLayoutBorder()

        /** Takes the unchanged sample text off the photo, through its layer's close button. */
        @JvmStatic fun removeSampleText(activity: EditorActivity) {
            (activity.sampleTextView?.parent?.parent as View?)?.findViewById<View>(R.id.imgPhotoEditorClose)?.performClick()
            // The close button is clicked first, while key 2 still resolves to the sample view.
            // Removing the key afterwards makes sampleTextView null from then on.
            activity.viewMap.remove(2)
        }
    }
}

/**
 * Shows the photo of [model] in [view]: its uri or url through Glide, or a 4:5 bitmap of its
 * background colour. The editor's MultiLambda kind 4 puts the drawable in the view and picks the
 * default text colour from it; [onLoaded] runs then, or after a failed load.
 */
private fun loadPhotoModel(context: Context, view: CropImageView, model: PhotoLayerModel?, onLoaded: () -> Unit) {
    // The uri is preferred over regularUrl.
    val onDrawable = MultiLambda(4, onLoaded, context)
    val source = model?.uri ?: model?.regularUrl
    if (source != null) {
        view.loadImage(source, callback = { loaded -> onDrawable.invoke(loaded as? Drawable) })
    } else {
        // With no model, or no background, nothing loads and onLoaded never runs, so the caller's
        // fit and action are skipped.
        val color = model?.background ?: return
        val width = context.resources.displayMetrics.widthPixels
        // A screen 1080 px wide gives a 1080x1350 bitmap.
        onDrawable.invoke(BitmapDrawable(context.resources, color.createSolidBitmap(width, width * 5 / 4)))
    }
}

/** The app state under the names this screen calls. */
private fun AppContext.remoteConfig() = remoteConfig
/**
 * uiConfig reads the state's settings.
 */
private fun AppContext.adManager() = adManager
private fun AppContext.preferences() = preferences
private fun AppContext.uiConfig() = settings
