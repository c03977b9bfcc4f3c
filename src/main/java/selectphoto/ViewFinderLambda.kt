/*
 * Exposes several view lookups and one action behind a single no-argument function, chosen by the
 * index fixed at construction. Index 0 navigates back, and 1 to 3 find the banner frame, bucket
 * list and tab layout. Index 4 returns the second pager fragment, and any other index finds the
 * pager.
 */
package selectphoto

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.unsplash.UnsplashFragment
import com.google.android.material.tabs.TabLayout
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity
import textcap.addtextonphoto.picture.texteditor.R

class ViewFinderLambda(
    private val activity: SelectPhotoActivity,
    private val index: Int
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            // onBackPressed returns Unit, so this case yields Unit rather than a view.
            0 -> { activity.onBackPressed() }
            1 -> activity.findViewById<FrameLayout>(R.id.layout_ad_banner_photo_list)
            2 -> activity.findViewById<RecyclerView>(R.id.rcl_bucket)
            3 -> activity.findViewById<TabLayout>(R.id.tab_layout)
            4 ->
                with(SelectPhotoActivity.Companion) {
                    // Assumes a SelectPagerAdapter whose second fragment is an UnsplashFragment,
                    // or the casts throw.
                    activity.viewPager.adapter
                        .let { it as SelectPagerAdapter }
                        .fragments[1]
                        .let { it as UnsplashFragment }
                }

            else -> activity.findViewById<ViewPager2>(R.id.pager)
        }
    }
}
