package app.fontlist

import androidx.recyclerview.widget.RecyclerView

/**
 * The font list's callback for a font that needs unlocking: reloads the remote config for its
 * position, which leads to the rewarded ad and then the pick.
 */
class ListCallback(
    private val kind: Int,
    private val list: RecyclerView,
    private val fragment: FontListFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) = fragment.loadRemoteConfig(position, true)
}
