package mvp

/** A screen that a presenter drives; refreshView() redraws it from the presenter's state. */
interface FragmentView {
    fun refreshView() {}

    /** Shows that the presenter is working; hideLoading() ends it. */
    fun showLoading() {}

    fun hideLoading() {}
}

/** The Kotlin screens name the view contract BaseView and the presenter BasePresenter<V>. */
typealias BaseView = FragmentView

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BasePresenter<V> = Presenter
