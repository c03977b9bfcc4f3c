package app.fontlist

import io.reactivex.functions.Consumer
import mvp.FragmentView

/** Hands each search text to the font list it was typed in. */
class SearchResultConsumer(private val view: FragmentView) : Consumer<String> {
    override fun accept(text: String) = (view as FontListFragment).showSearchResult(text)
}
