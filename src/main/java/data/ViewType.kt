package data

/**
 * The kind of a layer. Only TEXT and IMAGE layers are made; the order matters, as
 * app.editor.SwitchMapHolder maps by ordinal (TEXT = 1, IMAGE = 2) and needs four constants.
 */
enum class ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI
}
