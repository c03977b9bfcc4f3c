/*
 * Lists the recently used fonts in a single column, mapping the stored recent indices onto the
 * saved font list. The adapter is bound to the empty recentFonts field first. The field is then
 * filled and the insertion is announced, or, when nothing qualifies, the list is hidden and a
 * no-data label is shown. No recent entry is shown as selected.
 */
package app.fontlist

import app.ads.AppUtils
import mvp.BaseFragment as BaseView
import mvp.FragmentView
import app.ui.util.setGone
import app.ui.util.setVisible
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.FontListAdapter
import app.model.FontModel
import textcap.addtextonphoto.picture.texteditor.R

class RecentFontFragment : BaseView<FontInjector, ContextComponent>(), FontInjector {
    private lateinit var fontList: RecyclerView
    private lateinit var noDataLabel: TextView

    private val recentFonts: ArrayList<FontModel> by lazy { ArrayList() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments

        if (bundle != null && bundle.containsKey("font_id")) {
            bundle.getString("font_id") as Any
        }
    }

    override fun createPresenter(): ContextComponent {
        return ContextComponent(context!!)
    }

    override fun initViews(rootView: View) {
        fontList = rootView.findViewById(R.id.rcl_font)
        noDataLabel = rootView.findViewById(R.id.lbl_no_data)

        // The adapter is attached only when a context is available. Without one, the later insert
        // notification has no adapter to reach.
        if (context != null) {
            fontList.also {
                it.layoutManager = GridLayoutManager(it.context, 1)
                it.setHasFixedSize(true)
                it.adapter =
                    FontListAdapter(
                        requireAppCompatActivity(),
                        recentFonts,
                        true,
                        EditorModelHandler(1, this),
                        NoOpChildPhotoHandler.INSTANCE, null, null
                    )
            }
        }

        // The list is filled only while the presenter has a view, which is cast back to this
        // fragment.
        val recentView = presenter.view
        if (recentView != null) {
            val fonts = ArrayList<FontModel>()
            CommonUtils.getSavedFonts(presenter.context, fonts)

            // This local list shadows the field; only the field is the adapter's list.
            val recentFonts = ArrayList<FontModel>()
            val indices = AppUtils.getRecentFonts(presenter.context)
            for (i in indices) {
                // Indices past the end of the saved fonts are dropped, so [3, 7, 0] with five
                // saved fonts yields fonts 3 and 0, in that order.
                if (i < fonts.size) {
                    recentFonts.add(fonts[i])
                }
            }

            // Selected entries are collected first and cleared in a second loop, so no recent font
            // appears highlighted.
            val selected = ArrayList<FontModel>()
            for (font in recentFonts) {
                if (font.isSelected) {
                    selected.add(font)
                }
            }
            for (font in selected) {
                font.isSelected = false
            }

            val fragment = recentView as RecentFontFragment
            fragment.recentFonts.clear()
            if (recentFonts.isNotEmpty()) {
                fragment.recentFonts.addAll(recentFonts)
                fragment.fontList.also {
                    // The adapter's list was empty until now, so announcing an insert of every
                    // item from position 0 matches its contents.
                    it.adapter?.notifyItemRangeInserted(0, fragment.recentFonts.size)
                }
            } else {
                fragment.fontList.setGone()
                fragment.noDataLabel.setVisible()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recent_font
    }

    override fun asFragmentView(): FragmentView {
        return this
    }
}
