/*
 * Handles a bucket pick by refilling the first pager fragment's filtered list from its full list,
 * retitling that fragment, hiding the bucket list and relabelling the first tab.
 */
package selectphoto

import app.model.ItemModel
import app.selectphoto.DetailFragment
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity
import textcap.addtextonphoto.picture.texteditor.R

class BucketSelectionLambda(
    private val activity: SelectPhotoActivity
) : kotlin.jvm.functions.Function2<ItemModel, Int, Unit> {

    override fun invoke(bucket: ItemModel, position: Int) {
        with(SelectPhotoActivity.Companion) {
            // Assumes the adapter is a SelectPagerAdapter whose first fragment is a
            // DetailFragment, or the casts throw.
            val fragment = (activity.viewPager.adapter as SelectPagerAdapter).fragments[0] as DetailFragment
            fragment.filteredItems.clear()
            // Position 0 keeps every item. Any other position keeps only items whose bucketName
            // equals this bucket's name.
            if (position == 0) {
                fragment.filteredItems.addAll(fragment.allItems)
            } else {
                fragment.filteredItems.addAll(fragment.allItems.filter { it.bucketName == bucket.name })
            }
            fragment.adapter?.notifyDataSetChanged()
            // A null bucket name falls back to the "all" string.
            fragment.title = bucket.name ?: fragment.getString(R.string.all)

            activity.toggleBucketList(false)

            activity.tabLayout.getTabAt(0)?.let { tab ->
                tab.text = if (position > 0) bucket.name else activity.getString(R.string.gallery)
                setTabIcon(tab, R.drawable.ic_triangle_down_blue)
            }
        }
    }
}
