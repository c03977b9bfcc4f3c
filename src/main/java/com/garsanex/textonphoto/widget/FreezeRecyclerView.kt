/*
 * A horizontal row that inflates a RecyclerView next to a reset icon. updateResetIcon picks the
 * icon from two flags, and setResetListener attaches the click action. setSize makes the icon a
 * square whose side equals the list's height, so both share one height.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setClickListener
import app.ui.util.setWidthWithRatio
import app.ads.AppUtils
import textcap.addtextonphoto.picture.texteditor.R

class FreezeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first access, after init has already inflated the layout.
     */
    val recyclerView by lazy { findViewById<RecyclerView>(R.id.rcl) }
    private val imgReset by lazy { findViewById<ImageView>(R.id.imgReset) }
    /**
     * Holds the last isSelected passed to updateResetIcon.
     */
    private var isSelectedState: Boolean = false

    init {
        inflate(getContext(), R.layout.layout_freezed_recyclerview, this)
    }

    /**
     * Đổi icon của imgReset theo trạng thái selected và type
     */
    fun updateResetIcon(isSelected: Boolean = false, isForSelectedRecycler: Boolean = false) {
        // The two flags pick one of four drawables: selected or unselected, each in a filter or a
        // color variant.
        when {
            isSelected && isForSelectedRecycler -> imgReset.setImageResource(R.drawable.bg_selected_filter)
            isSelected && !isForSelectedRecycler -> imgReset.setImageResource(R.drawable.bg_selected_color)
            !isSelected && isForSelectedRecycler -> imgReset.setImageResource(R.drawable.bg_unselected_filter)
            else -> imgReset.setImageResource(R.drawable.bg_unselected_color)
        }
        isSelectedState = isSelected
    }

    fun setResetListener(listener: () -> Any?) {
        imgReset.setClickListener(300L) { listener() }
    }

    fun setSize(width: Int) {
        // The given width is converted by AppUtils.sumDimensions. The result is used as the side
        // of a 1:1 reset icon and as the list's height.
        val widthSumRv = AppUtils.sumDimensions(context, width)
        setWidthWithRatio(widthSumRv, 1f, imgReset)
        recyclerView.layoutParams.height = widthSumRv
    }
}
