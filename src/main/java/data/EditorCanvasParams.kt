package data

import android.content.Context
import com.garsanex.textonphoto.widget.photoeditor.LineAlignmentView
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView

/** What an [EditorCanvasController] is built from. */
class EditorCanvasParams(
    @JvmField val context: Context,
    @JvmField val photoEditorView: PhotoEditorView,
    @JvmField val lineAlignmentView: LineAlignmentView?
)
