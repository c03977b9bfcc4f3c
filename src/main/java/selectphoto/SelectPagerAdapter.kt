/*
 * Gives ViewPager2 two fragments that are built once with the adapter: position 0 is the
 * DetailFragment and position 1 the UnsplashFragment. createFragment returns those same instances
 * each time it is called.
 */
package selectphoto

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.selectphoto.DetailFragment
import app.unsplash.UnsplashFragment

/** The two pages of SelectPhotoActivity: the gallery, then Unsplash. */
class SelectPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val fragments: List<Fragment> = listOf(DetailFragment(), UnsplashFragment())

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
