package app.fontlist

import android.content.Context

/**
 * Runs when the remote config fetch for an unlock has finished: the loading view goes and, the
 * fragment being still there, the rewarded ad for [position] shows (DeferredCloseAction of [kind]).
 */
class FontListFragmentCallback(
    private val context: Context,
    private val fragment: FontListFragment,
    private val position: Int?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        DeferredCloseAction(fragment, true, position, kind).invoke()
    }
}
