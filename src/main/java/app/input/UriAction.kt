/*
 * Holds one URI and passes it to the delegate's handleUri.
 */
package app.input

import android.net.Uri

class UriAction(private val source: InputHandler, private val uri: Uri) {
    suspend fun run() {
        source.delegate.handleUri(uri)
    }
}
