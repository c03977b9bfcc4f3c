package com.garsanex.textonphoto.widget.rulerpicker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The free-angle ruler of the flip panel: the user drags along it to pick a value, read as
 * [currentValue].
 */
class RulerValuePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    val currentValue: Int get() = progress
}
