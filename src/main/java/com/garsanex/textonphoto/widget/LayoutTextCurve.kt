/*
 * Declares the text-curve panel, which inflates layout_text_curve through layoutId and lazily
 * looks up its curve seek bar, value label and reset button. Nothing in this class attaches
 * listeners to those views.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import textcap.addtextonphoto.picture.texteditor.R

/**
 * Layout choose text curve
 */
class LayoutTextCurve(context: Context, attributeSet: AttributeSet) :
    BaseLayoutAction(context, attributeSet) {

    private val skbTextCurve: AppCompatSeekBar by lazy { findViewById(R.id.skbTextCurve) }
    private val lblCurveValue: TextView by lazy { findViewById(R.id.lblCurveValue) }
    private val btnResetCurve: ImageView by lazy { findViewById(R.id.btnResetCurve) }

    override val layoutId: Int get() {
        return R.layout.layout_text_curve
    }


}
