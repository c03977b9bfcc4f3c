/*
 * Suspending handlers for a URI, a URI with an event, or neither.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

interface InputDelegate {
    suspend fun handleUri(uri: Uri?)
    suspend fun handleEvent(uri: Uri?, inputEvent: InputEvent?)
    suspend fun handleSuspend()
}
