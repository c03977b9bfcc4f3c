/*
 * Builds the photo-editing action bar by inflating layout_action_edit_photo into this
 * ConstraintLayout and exposing its children as delegated view properties. Every constructor
 * performs the same inflation, so the bar behaves alike whether created in code or from XML. After
 * construction, setListeners binds seven caller lambdas, one per button, through setClickListener
 * with the same 300L argument. The scroll view and the six tool buttons stay public, while the
 * back button is private and reachable only through setListeners.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.util.ViewActionLambda
import app.ui.util.setClickListener

import app.query.QueryUtils.wrapEditPhoto

import textcap.addtextonphoto.picture.texteditor.R

class LayoutActionEditPhoto : ConstraintLayout {

    /**
     * The integers 0 to 7 are each used once across these properties. The delegates are created
     * before the constructor body inflates the layout, so these views are usable only once
     * construction has returned.
     */
    private val btnBackActionImage by wrapEditPhoto<ImageView>(this, 0)
    val scrActionImage by wrapEditPhoto<HorizontalScrollView>(this, 7)
    val btnChangeImage by wrapEditPhoto<TextView>(this, 2)
    val btnCropImage by wrapEditPhoto<TextView>(this, 4)
    val btnFlipRotateImage by wrapEditPhoto<TextView>(this, 6)
    val btnFilterImage by wrapEditPhoto<TextView>(this, 5)
    val btnBrightnessImage by wrapEditPhoto<TextView>(this, 1)
    val btnContrastImage by wrapEditPhoto<TextView>(this, 3)

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_action_edit_photo, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.layout_action_edit_photo, this)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        inflate(context, R.layout.layout_action_edit_photo, this)
    }

    /**
     * Seven lambdas are expected, and the trailing comma after onClickFlip is legal Kotlin.
     * onClickFlip drives btnFlipRotateImage, and ViewActionLambda receives 12 through 18 in call
     * order.
     */
    fun setListeners(
        onClickBack: () -> Unit,
        onClickChangeImage: () -> Unit,
        onClickCrop: () -> Unit,
        onClickFilter: () -> Unit,
        onClickBrightness: () -> Unit,
        onClickContrast: () -> Unit,
        onClickFlip: () -> Unit,
    ) {
        btnBackActionImage.setClickListener(300L, ViewActionLambda(12, onClickBack))
        btnChangeImage.setClickListener(300L, ViewActionLambda(13, onClickChangeImage))
        btnCropImage.setClickListener(300L, ViewActionLambda(14, onClickCrop))
        btnFilterImage.setClickListener(300L, ViewActionLambda(15, onClickFilter))
        btnBrightnessImage.setClickListener(300L, ViewActionLambda(16, onClickBrightness))
        btnContrastImage.setClickListener(300L, ViewActionLambda(17, onClickContrast))
        btnFlipRotateImage.setClickListener(300L, ViewActionLambda(18, onClickFlip))
    }
}
