/*
 * Wraps an EditText in an RxJava stream. A TextWatcher sends the whole text after each edit,
 * debounce passes a text on only after 300 ms with no newer one, and distinctUntilChanged drops a
 * text equal to the last one emitted.
 */
package app.fontlist

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** The text of a search box as the user types, settled for 300 ms. */
object SearchObservable {
    @JvmStatic
    fun fromView(editText: EditText): Observable<String> = Observable.create<String> { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = emitter.onNext(s?.toString() ?: "")
        }
        editText.addTextChangedListener(watcher)
        // Disposing the subscription removes the watcher, so the field stops feeding a stream
        // nobody listens to.
        emitter.setCancellable { editText.removeTextChangedListener(watcher) }
    }.debounce(300, TimeUnit.MILLISECONDS).distinctUntilChanged()
}
