/*
 * Inflates layout_action_main into this ConstraintLayout and wires its three top-level buttons to
 * caller callbacks. The buttons are resolved lazily through ActionMainLabelProvider, so each
 * lookup happens on first access, after a constructor has inflated the layout. All three buttons
 * are private, so setListeners is the only way to attach handlers, passing ViewActionLambda ids 19
 * to 21.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.editor.callbacks.ActionMainLabelProvider

import app.ui.util.ViewActionLambda
import app.ui.util.setClickListener

import textcap.addtextonphoto.picture.texteditor.R

class LayoutActionMain : ConstraintLayout {

    /**
     * lazy runs its initializer once, on the first read, and caches the result. Reading these
     * properties from a property initializer would therefore run before inflate.
     */
    private val btnAddText by lazy(ActionMainLabelProvider(this, 0))
    private val btnDecorator by lazy(ActionMainLabelProvider(this, 1))
    private val btnEditImage by lazy(ActionMainLabelProvider(this, 2))

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_action_main, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.layout_action_main, this)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        inflate(context, R.layout.layout_action_main, this)
    }

    fun setListeners(
        onClickAddText: () -> Unit,
        onClickDecorator: () -> Unit,
        onClickEditPhoto: () -> Unit
    ) {
        btnAddText.setClickListener(300L, ViewActionLambda(19, onClickAddText))
        btnDecorator.setClickListener(300L, ViewActionLambda(20, onClickDecorator))
        btnEditImage.setClickListener(300L, ViewActionLambda(21, onClickEditPhoto))
    }
}
