package com.garsanex.textonphoto.widget.photoeditor

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.garsanex.textonphoto.widget.cropper.CropImageView

/**
 * The editing surface: the photo ([source]) at the bottom, the filter view over it, and the text
 * and image layers added above both.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField
    val source = CropImageView(context)

    /** Shown only while a filtered frame is rendered; hidden otherwise. */
    @JvmField
    val imageFilterView = ImageFilterView(context)

    init {
        addView(source, centredParams())
        imageFilterView.visibility = GONE
        addView(imageFilterView, centredParams())
        // Every finger of a gesture goes to the layer the first finger touched, so a pinch on a
        // small layer may start outside it.
        isMotionEventSplittingEnabled = false
    }

    private fun centredParams() =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            addRule(CENTER_IN_PARENT)
        }
}
