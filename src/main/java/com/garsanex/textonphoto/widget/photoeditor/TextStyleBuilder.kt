package com.garsanex.textonphoto.widget.photoeditor

import android.graphics.Typeface
import android.widget.TextView

/**
 * Collects text attributes in [values]: [TextStyle.COLOR] and [TextStyle.GRAVITY] take an Int,
 * [TextStyle.FONT_FAMILY] a Typeface.
 */
class TextStyleBuilder {
    val values: MutableMap<TextStyle, Any> = HashMap()

    fun applyStyle(textView: TextView) {
        for ((style, value) in values) {
            when (style) {
                TextStyle.COLOR -> textView.setTextColor(value as Int)
                TextStyle.FONT_FAMILY -> textView.typeface = value as Typeface
                TextStyle.GRAVITY -> textView.gravity = value as Int
            }
        }
    }
}
