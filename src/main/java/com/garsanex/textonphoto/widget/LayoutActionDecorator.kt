/*
 * A ConstraintLayout that inflates the layout_action_decorator resource into itself and exposes
 * the views it contains as delegated properties. All three constructors inflate the same resource,
 * so the view is built the same way in code or from XML. Callers construct it and then call
 * setListeners with seven callbacks, each bound to one button through setClickListener. The scroll
 * view and six text buttons are public, but the back button is private, so its handler can only be
 * set through setListeners.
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

import app.query.QueryUtils.wrapDecorator

import textcap.addtextonphoto.picture.texteditor.R

class LayoutActionDecorator : ConstraintLayout {

    /**
     * These delegates are created by property initializers, which run before any constructor body,
     * so they exist before inflate adds the child views. Read the buttons only after construction
     * has returned.
     */
    private val btnBackActionDecorator by wrapDecorator<ImageView>(this, 0)
    val scrActionDecorator by wrapDecorator<HorizontalScrollView>(this, 7)
    val btnSticker by wrapDecorator<TextView>(this, 5)
    val btnEmoji by wrapDecorator<TextView>(this, 2)
    val btnImageInsert by wrapDecorator<TextView>(this, 3)
    val btnLine by wrapDecorator<TextView>(this, 4)
    val btnTypography by wrapDecorator<TextView>(this, 6)
    val btnBorder by wrapDecorator<TextView>(this, 1)


    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_action_decorator, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.layout_action_decorator, this)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        inflate(context, R.layout.layout_action_decorator, this)
    }

    /**
     * Each callback is wrapped in a ViewActionLambda with its own integer (5 to 11, in call order)
     * and the same 300L argument. The parameter order differs from the field order above, so match
     * callbacks by name, not by position.
     */
    fun setListeners(
        onClickBack: () -> Unit,
        onClickSticker: () -> Unit,
        onClickEmoji: () -> Unit,
        onClickAddImage: () -> Unit,
        onClickLine: () -> Unit,
        onClickTypo: () -> Unit,
        onClickBorder: () -> Unit
    ) {
        btnBackActionDecorator.setClickListener(300L, ViewActionLambda(5, onClickBack))
        btnSticker.setClickListener(300L, ViewActionLambda(6, onClickSticker))
        btnEmoji.setClickListener(300L, ViewActionLambda(7, onClickEmoji))
        btnImageInsert.setClickListener(300L, ViewActionLambda(8, onClickAddImage))
        btnLine.setClickListener(300L, ViewActionLambda(9, onClickLine))
        btnTypography.setClickListener(300L, ViewActionLambda(10, onClickTypo))
        btnBorder.setClickListener(300L, ViewActionLambda(11, onClickBorder))
    }

}
