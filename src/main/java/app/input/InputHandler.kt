/*
 * Exposes the InputDelegate that the action classes forward calls to.
 */
package app.input

interface InputHandler {
    val delegate: InputDelegate
}
