package mvp

/** A screen that a presenter drives; refreshView() redraws it from the presenter's state. */
interface FragmentView {
    fun refreshView()
}
