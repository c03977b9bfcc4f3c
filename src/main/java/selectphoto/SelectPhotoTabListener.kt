package selectphoto

import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity
import com.google.android.material.tabs.TabLayout

/**
 * Tapping the gallery tab again opens or closes the bucket list; moving to another tab closes it.
 */
class SelectPhotoTabListener(private val activity: SelectPhotoActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position != 0 && activity.isBucketListShown()) activity.toggleBucketList(false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {
        if (tab.position == 0) activity.toggleBucketList(false)
    }
}
