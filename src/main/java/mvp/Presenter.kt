package mvp

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/** Base of the screens' presenters: the view while it is attached, and the subscriptions dropped with it. */
open class Presenter(context: Context) {
    var view: FragmentView? = null
    val compositeDisposable = CompositeDisposable()

    open fun detachView() {
        compositeDisposable.clear()
        view = null
    }
}
