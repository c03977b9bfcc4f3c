package app.editor

/**
 * An editor action handed to a panel, run as a plain Function0 by the Java handlers that take one:
 * the panel's "view all" button (showPopup), the watch-ad step of a premium colour or font, or the
 * notice that a colour change cleared another effect (onColorChanged).
 */
class ColorPickerCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()

    fun showPopup() = action()

    fun onColorChanged(color: Int?) = action()
}
