/*
 * Holds a URI and an input event and passes both to the delegate's handleEvent when run.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

class UriInputEventAction(private val source: InputHandler, private val uri: Uri,
                                         private val inputEvent: InputEvent) {
    suspend fun run() {
        source.delegate.handleEvent(uri, inputEvent)
    }
}
