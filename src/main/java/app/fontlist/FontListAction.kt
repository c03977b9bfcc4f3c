/*
 * Runs one fragment action picked by kind: 0 re-enters loadRemoteConfig with no font index and no
 * fetch, 1 asks the presenter's second interactor to remove ads while a view is attached, and any
 * other kind sets fetchFinished.
 */
package app.fontlist

import androidx.appcompat.app.AppCompatActivity

class FontListAction(private val kind: Int, private val fragment: FontListFragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.loadRemoteConfig(null, false)
            1 -> {
                val presenter = fragment.presenter
                val activity = fragment.activity as AppCompatActivity
                if (presenter.view != null) {
                    presenter.secondInteractor.value.removeAds(activity)
                }
            }
            else -> fragment.fetchFinished = true
        }
    }
}
