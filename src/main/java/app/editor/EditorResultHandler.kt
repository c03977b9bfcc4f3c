/*
 * Routes an activity result back into the editor, using the request code fixed at construction to
 * pick one branch. Most branches act only on RESULT_OK and when their expected extra key is
 * present; they then apply an id or string to the EditorActivity's layouts and editor host and
 * record it on a photo item model. The text branch either restyles the selected caption in place,
 * when a "tag" extra exists, or adds new text. The font branch moves the selected flag in the font
 * list and refreshes only the affected rows. The save branch ignores the result and checks
 * permissions, and any unmatched code loads a cropped image file into the selected format view.
 */
package app.editor

import android.app.Activity
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.ads.PermissionHelper
import data.EditorCanvasController as PhotoEditorImpl
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorViewState
import com.garsanex.textonphoto.widget.photoeditor.TextStyle
import com.garsanex.textonphoto.widget.photoeditor.TextStyleBuilder
import app.ui.util.loadImage
import app.ads.AnalyticsLogger
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.editor.EditorActivity
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView
import java.io.File
import textcap.addtextonphoto.picture.texteditor.R

class EditorResultHandler(
    private val editor: EditorActivity,
    private val requestCode: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Codes 1 to 7 and 0 have their own branches; any other code, for example 8, falls through
        // to the crop branch.
        when (requestCode) {
            REQUEST_CODE_ADD_TEXT -> {
                // Any result code other than RESULT_OK drops the result without touching the
                // editor.
                if (result?.resultCode == Activity.RESULT_OK) {
                    result?.data?.extras?.let { extras ->
                        if (extras.containsKey(FIELD_TEXT)) {
                            // The presence of the "tag" key alone, whatever its value, marks an
                            // edit of the selected caption rather than a new one.
                            val isEditText = extras.containsKey(FIELD_TAG)
                            // The edited item is the FrameLayout two levels above the selected
                            // TextView; with no selected view this whole edit path is skipped.
                            if (isEditText) {
                                // Edit previous text.
                                (editor.selectedTextView?.parent?.parent as FrameLayout?)?.let { photoEditorItem ->
                                    val newText = extras.getString(FIELD_TEXT) ?: ""
                                    // The caption keeps its current colour: the selected item's
                                    // textColor, or the colour layout's default when there is no
                                    // selected item or its colour is null.
                                    val oldColor =
                                        editor.textSelectedItem?.textColor
                                            ?: editor.layoutTextColor.defaultTextColor
                                    val host = editor.editorHost
                                    // Without an editor host the text is left unchanged, but the
                                    // gradient step below still runs.
                                    if (host != null) {
                                        // Restyle the existing caption in place and keep the view state in sync.
                                        val editorImpl = host as PhotoEditorImpl
                                        val styleBuilder = TextStyleBuilder()
                                        // Only the colour is put into the builder's values, so
                                        // applyStyle sets just that attribute on the edited text.
                                        styleBuilder.values.put(TextStyle.COLOR, oldColor)
                                        val textView =
                                            photoEditorItem.findViewById<TextView>(R.id.tvPhotoEditorText)
                                        // A missing tvPhotoEditorText view, an item not tracked in
                                        // the view state, or an empty new text leaves the caption
                                        // as it was.
                                        if (textView != null &&
                                            editorImpl.viewState.containsAddedView(photoEditorItem) &&
                                            !TextUtils.isEmpty(newText)
                                        ) {
                                            textView.text = newText
                                            styleBuilder.applyStyle(textView)
                                            // Passing the item's own layout params back through
                                            // updateViewLayout makes the parent lay the item out
                                            // again, so its frame can resize to the new text.
                                            val graphicManager = editorImpl.graphicManager
                                            (graphicManager.parentView as PhotoEditorView)
                                                .updateViewLayout(photoEditorItem, photoEditorItem.layoutParams)
                                            val addedViews =
                                                (graphicManager.viewState as PhotoEditorViewState).addedViews
                                            // An index of -1 means the item is not in addedViews,
                                            // so the write is skipped.
                                            val index = addedViews.indexOf(photoEditorItem)
                                            if (index > -1) {
                                                addedViews[index] = photoEditorItem
                                            }
                                        }
                                    }
                                    // Runs whether or not the text changed, reapplying the
                                    // selected item's gradient when one is set.
                                    editor.textSelectedItem?.textGradient?.let {
                                        editor.layoutTextColor.applyTextGradient(it)
                                    }
                                }
                            } else {
                                // A caption is added only for a non-null text extra, but the
                                // action text layout is shown either way.
                                extras.getString(FIELD_TEXT)
                                    ?.let { text ->
                                        editor.addTextWithFont(text)
                                    }
                                editor.showLayouts(editor.layoutActionText)
                            }
                            // Posted after both the edit and the add path, so EditorRunnable runs
                            // later on the UI thread; nothing is posted when no text view is
                            // selected.
                            editor.selectedTextView?.post(
                                EditorRunnable(editor, 1)
                            )
                        }
                    }
                }
            }

            REQUEST_CODE_ADD_STICKER -> {
                if (result?.resultCode == Activity.RESULT_OK) {
                    result?.data?.extras?.let { extras ->
                        if (extras.containsKey(FIELD_STICKER_ID)) {
                            // The sticker is drawn through the sticker layout and its id is then
                            // stored on formatPhotoItem when that item exists.
                            val stickerId = extras.getInt(FIELD_STICKER_ID)
                            editor.layoutSticker.addSticker(
                                stickerId,
                                editor.editorHost
                            )
                            editor.formatPhotoItem?.sticker = stickerId
                        }
                    }
                }
            }

            REQUEST_CODE_CHANGE_FONT -> {
                if (result?.resultCode == Activity.RESULT_OK) {
                    result?.data?.extras?.let { extras ->
                        var fontId: Int? = null
                        if (extras.containsKey(FIELD_SELECTED_FONT_ID)) {
                            // The key is present, so the !! throws only when the stored value is
                            // null or not a String.
                            val selectedId = extras.getString(FIELD_SELECTED_FONT_ID)!!
                            // Picking the font that is already applied skips the typeface change
                            // and every list update.
                            if (selectedId != editor.textSelectedItem?.textFont) {
                                editor.layoutTextFont.applyTypeface(selectedId)
                                editor.textSelectedItem?.textFont = selectedId
                                // First pass finds the first font flagged as selected, or leaves
                                // -1 when none is.
                                var currentSelectedIndex = -1
                                editor.layoutTextFont.arrTextFonts.let { fontModels ->
                                    for ((index, fontModel) in fontModels.withIndex()) {
                                        if (fontModel.isSelected) {
                                            currentSelectedIndex = index
                                            break
                                        }
                                    }
                                    // Second pass finds the list position of the chosen font by
                                    // comparing string forms, e.g. "12" matches a model whose
                                    // fontId prints as 12; no match leaves -1.
                                    fontId = -1
                                    for ((index, fontModel) in fontModels.withIndex()) {
                                        if (fontModel.fontId.toString() == selectedId.toString()) {
                                            fontId = index
                                            break
                                        }
                                    }
                                    // Equal indexes, including both -1, mean the list is already
                                    // right and no row is redrawn. Otherwise, e.g. old 3 and new
                                    // 7, row 3 is cleared, row 7 is flagged and scrolled to, and
                                    // only those two rows are notified.
                                    if (currentSelectedIndex != fontId) {
                                        if (currentSelectedIndex >= 0) {
                                            fontModels[currentSelectedIndex].isSelected = false
                                            editor.layoutTextFont.fontAdapter
                                                ?.notifyItemChanged(currentSelectedIndex)
                                        }
                                        fontId?.let {
                                            if (it >= 0) {
                                                fontModels[it].isSelected = true
                                                editor.layoutTextFont.fontAdapter
                                                    ?.notifyItemChanged(it)
                                                editor.layoutTextFont.scrollToFont(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The watched-ad flag calls onFontSelected even when the font id was
                        // absent or unchanged, so it may pass null.
                        if (extras.containsKey(FIELD_WATCHED_AD)) {
                            editor.onFontSelected(fontId)
                        }
                    }
                }
            }

            REQUEST_CODE_CHANGE_DECOR -> {
                if (result?.resultCode == Activity.RESULT_OK) {
                    result?.data?.extras?.let { extras ->
                        if (extras.containsKey(FIELD_EMOJI_ID)) {
                            // Same pattern as stickers: the emoji is added through its layout and
                            // its id stored on shadowPhotoItem.
                            val emojiId = extras.getInt(FIELD_EMOJI_ID)
                            editor.layoutDecoratorEmoji.addEmoji(
                                emojiId,
                                editor.editorHost
                            )
                            editor.shadowPhotoItem?.emoji = emojiId
                        }
                    }
                }
            }

            REQUEST_CODE_CHANGE_LINE -> {
                if (result?.resultCode == Activity.RESULT_OK) {
                    result?.data?.extras?.let { extras ->
                        if (extras.containsKey(FIELD_LINE_ID)) {
                            // The line is added through its layout and its id stored on
                            // textPhotoItem when that item exists.
                            val lineId = extras.getInt(FIELD_LINE_ID)
                            editor.layoutLine.addLine(
                                lineId,
                                editor.editorHost
                            )
                            editor.textPhotoItem?.line = lineId
                        }
                    }
                }
            }

            REQUEST_CODE_CHANGE_TYPO -> {
                if (result?.resultCode == Activity.RESULT_OK) {
                    result?.data?.extras?.let { extras ->
                        if (extras.containsKey(FIELD_TYPO_ID)) {
                            // The typo is added through its layout and its id stored on
                            // samplePhotoItem when that item exists.
                            val typoId = extras.getInt(FIELD_TYPO_ID)
                            editor.layoutTypo.addTypo(
                                typoId,
                                editor.editorHost
                            )
                            editor.samplePhotoItem?.typo = typoId
                        }
                    }
                }
            }

            REQUEST_CODE_CHANGE_FONT_BORDER -> {
                if (result?.resultCode == Activity.RESULT_OK) {
                    result?.data?.extras?.let { extras ->
                        if (extras.containsKey(FIELD_BORDER_ID)) {
                            val borderIdInt = extras.getInt(FIELD_BORDER_ID)
                            val borderId: Int? = borderIdInt
                            borderId?.let {
                                // The border id is used as a drawable resource id; its bitmap is
                                // added with the large image layout, and nothing is drawn without
                                // an editor host.
                                editor.editorHost?.addImage(
                                    ContextCompat.getDrawable(editor, it)?.toBitmap(),
                                    R.layout.view_photo_editor_image_large
                                )
                            }
                            // The id is stored on fontPhotoItem even when no host was available to
                            // draw the border.
                            editor.fontPhotoItem?.border = borderIdInt
                        }
                    }
                }
            }

            REQUEST_CODE_SAVE_PHOTO -> {
                // Only when ensurePermissions returns true does the save callback run through
                // privacyPolicyHelper and the save click get logged.
                if (PermissionHelper.ensurePermissions(editor, null)) {
                    editor.privacyPolicyHelper.execute { CallbackDispatcher(0, editor).onGranted() }
                    AnalyticsLogger.logEvent(
                        MyApplication.appState,
                        "click_save_photo"
                    )
                }
            }

            else -> {
                if (result?.resultCode == Activity.RESULT_OK) {
                    result?.data?.extras?.let { extras ->
                        if (extras.containsKey(FIELD_CROPPED_FILE_PATH)) {
                            // Width and height are read from indexes 0 and 1 of the array that
                            // computeOutputSize returns for the blurred item's child photo model.
                            val size: Array<Int?> = editor.computeOutputSize(
                                editor.blurPhotoItem?.childPhotoModel
                            )
                            val width = size[0]
                            val height = size[1]
                            // If either dimension is null the image loads at its original size;
                            // e.g. width 1080 with a null height sets useOriginalSize to true and
                            // passes both values on.
                            val isRestoreAfterExit = width == null || height == null
                            extras.getString(FIELD_CROPPED_FILE_PATH)?.let { croppedFilePath ->
                                editor.selectedFormatView?.let {
                                    it.loadImage(
                                        source = File(croppedFilePath),
                                        width = width,
                                        height = height,
                                        useOriginalSize = isRestoreAfterExit
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Each request code selects one branch of onActivityResult, so the codes must stay
         * distinct or a later branch becomes unreachable.
         */
        private const val REQUEST_CODE_ADD_TEXT = 0X1
        private const val REQUEST_CODE_CHANGE_FONT = 0X2
        private const val REQUEST_CODE_ADD_STICKER = 0X3
        private const val REQUEST_CODE_CHANGE_DECOR = 0X4
        private const val REQUEST_CODE_CHANGE_LINE = 0X5
        private const val REQUEST_CODE_CHANGE_TYPO = 0X6
        private const val REQUEST_CODE_CHANGE_FONT_BORDER = 0X7

        /**
         * Code 0 is the save flow, which checks permissions instead of reading a returned intent.
         */
        private const val REQUEST_CODE_SAVE_PHOTO = 0

        /**
         * Extra keys read from returned intents; each branch except save and font checks its key
         * with containsKey before reading it.
         */
        private const val FIELD_TEXT = "text"
        private const val FIELD_TAG = "tag"
        private const val FIELD_STICKER_ID = "sticker_id"
        private const val FIELD_EMOJI_ID = "emoji_id"
        private const val FIELD_LINE_ID = "line_id"
        private const val FIELD_TYPO_ID = "typo_id"
        private const val FIELD_BORDER_ID = "border_id"
        private const val FIELD_WATCHED_AD = "flag_watched_ad"
        private const val FIELD_SELECTED_FONT_ID = "font_id"
        private const val FIELD_CROPPED_FILE_PATH = "cropped_file_path"
    }
}
