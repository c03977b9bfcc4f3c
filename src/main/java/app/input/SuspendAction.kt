/*
 * Runs the source delegate's handleSuspend, suspending until it returns.
 */
package app.input

class SuspendAction(private val source: InputHandler) {
    suspend fun run() = source.delegate.handleSuspend()
}
