package data

import android.graphics.Bitmap
import com.garsanex.textonphoto.widget.photoeditor.BoxHelper
import com.garsanex.textonphoto.widget.photoeditor.Graphic
import com.garsanex.textonphoto.widget.photoeditor.GraphicManager
import com.garsanex.textonphoto.widget.photoeditor.ImageGraphic
import com.garsanex.textonphoto.widget.photoeditor.LineAlignmentView
import com.garsanex.textonphoto.widget.photoeditor.MultiTouchListener
import com.garsanex.textonphoto.widget.photoeditor.OnPhotoEditorListener
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorViewState

/**
 * The photo editor: puts text and image layers on a [PhotoEditorView] and keeps one of them
 * selected. Tapping the photo outside the layers clears the selection.
 */
class EditorCanvasController(params: EditorCanvasParams) : BorderData {

    @JvmField
    val photoEditorView: PhotoEditorView = params.photoEditorView

    private val lineAlignmentView: LineAlignmentView? = params.lineAlignmentView

    @JvmField
    val viewState = PhotoEditorViewState()

    @JvmField
    val graphicManager = GraphicManager(photoEditorView, viewState)

    @JvmField
    val boxHelper = BoxHelper(graphicManager)

    /** Told when the photo is tapped outside the layers. */
    @JvmField
    var onPhotoEditorListener: OnPhotoEditorListener? = null

    val isTextPinchScalable = true

    init {
        photoEditorView.setOnClickListener {
            boxHelper.clearHelperBox()
            onPhotoEditorListener?.showMainLayout()
        }
    }

    /** A touch listener for one new layer. */
    fun multiTouchListener(isPinchScalable: Boolean) =
        MultiTouchListener(photoEditorView, lineAlignmentView, isPinchScalable)

    /** Adds the layer and selects it. */
    fun addToEditor(graphic: Graphic) {
        graphicManager.addView(graphic)
        boxHelper.select(graphic.rootView)
    }

    override fun addImage(bitmap: Bitmap?, layoutRes: Int) {
        val graphic = ImageGraphic(photoEditorView, multiTouchListener(true), graphicManager, boxHelper, layoutRes)
        graphic.imageView?.setImageBitmap(bitmap)
        addToEditor(graphic)
    }
}
