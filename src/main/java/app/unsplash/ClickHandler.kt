package app.unsplash

import android.view.View
import android.widget.TextView
import app.ads.AppUtils

/**
 * Clicks of the Unsplash tab: kind 0 closes the search and shows the cached feed again, kind 1
 * searches for the tapped chip's text from page 1, kind 2 opens unsplash.com.
 */
class ClickHandler(private val fragment: UnsplashFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.restorePages()
            1 -> {
                val text = (view as TextView).text?.toString().orEmpty()
                if (text.isNotBlank()) {
                    fragment.page = 1
                    fragment.txtSearch.setText(text)
                    fragment.searchPhotos(true)
                }
            }
            else -> AppUtils.openUrl(fragment.context, "https://unsplash.com?utm_source=TextCap&utm_medium=referral")
        }
    }
}
