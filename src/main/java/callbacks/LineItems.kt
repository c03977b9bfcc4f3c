package callbacks

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsanex.textonphoto.widget.LayoutTextColor
import textcap.addtextonphoto.picture.texteditor.R

/**
 * Scroll listener of the text colour list, whose first [solidCount] items are solid colours and
 * the rest gradients: a user scroll marks the colour or the gradient tab by the first visible item.
 */
class LineItems(
    private val recyclerView: RecyclerView,
    private val solidCount: Int,
    private val panel: LayoutTextColor
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0) return
        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val colorTab = panel.findViewById<TextView>(R.id.lblTabTextColor)
        val gradientTab = panel.findViewById<TextView>(R.id.lblTabTextGradient)
        if (first < solidCount) panel.highlightTab(colorTab, gradientTab) else panel.highlightTab(gradientTab, colorTab)
    }
}
