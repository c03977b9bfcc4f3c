package com.garsanex.textonphoto.widget.photoeditor

/** The attributes a [TextStyleBuilder] can set on a text view. */
enum class TextStyle {
    COLOR,
    FONT_FAMILY,
    GRAVITY
}
