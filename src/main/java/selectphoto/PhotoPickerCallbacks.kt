/*
 * Serves the photo selection screen as both the result callback for an external image picker and
 * the label setter for its pager tabs. A picked image is copied to a temporary file in the cache
 * directory. It is then decoded to read its size and sent to the editor as a PhotoLayerModel. A
 * failure while decoding shows an image format error toast instead. Tabs get fixed labels by
 * position, and the first tab also gets a full-width text view and a dropdown icon.
 */
package selectphoto

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ads.AppUtils
import app.model.PhotoLayerModel
import app.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsanex.textonphoto.ui.editor.EditorActivity
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity
import textcap.addtextonphoto.picture.texteditor.R

class PhotoPickerCallbacks(
    private val activity: SelectPhotoActivity
) : ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onActivityResult(result: ActivityResult) {
        with(SelectPhotoActivity.Companion) {
            val context: Context = activity
            // A result that is not RESULT_OK, or that carries no URI, leaves the screen unchanged.
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    val dName = AppUtils.getDisplayName(context, uri)
                    val tempPath = AppUtils.copyToTempFile(context.contentResolver, uri, context.cacheDir)
                    try {
                        // decodeFile returns null for a file it cannot decode, so reading width
                        // then throws, and the catch below turns that into the toast.
                        val bitmap = BitmapFactory.decodeFile(tempPath)
                        val selectedPhoto = PhotoLayerModel().apply {
                            // Both the original URI and the temporary copy's path are kept on the
                            // model.
                            this.uri = uri.toString()
                            this.path = tempPath
                            this.name = dName
                            this.width = bitmap.width
                            this.height = bitmap.height
                        }
                        EditorActivity.start(context, selectedPhoto)
                    } catch (e: Exception) {
                        ToastUtils.showToast(context, R.string.image_format_error, false)
                    }
                }
            }
        }
    }


    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        with(SelectPhotoActivity.Companion) {
                val context: Context = activity
                tab.text =
                    when (position) {
                        0 -> context.getString(R.string.gallery)
                        1 -> context.getString(R.string.background)
                        else -> ""
                    }
                if (position == 0) {
                    // Takes the tab view's second child as its label. If that child is null, it is
                    // skipped.
                    val tabTextView = tab.view.getChildAt(1) as TextView?
                    tabTextView?.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // Uses the same dropdown icon that a bucket pick restores on this tab.
                    setTabIcon(tab, R.drawable.ic_triangle_down_blue)
                }
        }
    }
}
