/*
 * Text-editing action bar that inflates layout_action_text into this ConstraintLayout, exposes the
 * scroll view and ten text buttons, and attaches one callback per button through setListeners. All
 * three constructors defer to setupViews, which inflates the layout and then reads the app-wide
 * settings from AppState to decide whether to make the resize button visible. Most buttons wrap
 * their callback in ViewActionLambda, while neon, outline and blur use ChainedCallback with
 * indices 0 to 2. Construct the view first, then call setListeners with eleven lambdas.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.editor.callbacks.ChainedCallback

import app.ui.util.ViewActionLambda
import app.ui.util.setClickListener

import app.query.QueryUtils.wrapText

import app.state.AppState as AppHolder

import textcap.addtextonphoto.picture.texteditor.R

class LayoutActionText : ConstraintLayout {

    /**
     * wrapText receives the integers 0 to 11, with 11 for the scroll view. The delegates exist
     * before setupViews runs, so read these views only after construction finishes.
     */
    private val btnBackActionText by wrapText<ImageView>(this, 0)
    val scrActionText by wrapText<HorizontalScrollView>(this, 11)

    val btnTextFont by wrapText<TextView>(this, 5)
    val btnTextResize by wrapText<TextView>(this, 9)
    val btnTextColor by wrapText<TextView>(this, 4)
    val btnTextBackgroundColor by wrapText<TextView>(this, 2)
    val btnTextShadow by wrapText<TextView>(this, 10)
    val btnTextNeon by wrapText<TextView>(this, 7)
    val btnTextOutline by wrapText<TextView>(this, 8)
    val btnTextBlur by wrapText<TextView>(this, 3)
    val btnTextFormat by wrapText<TextView>(this, 6)
    val btnText3D by wrapText<TextView>(this, 1)

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupViews()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        setupViews()
    }

    /**
     * Inflation has to come before the visibility check, because btnTextResize resolves to a child
     * of the inflated layout. AppHolder.getInstance() must already be usable whenever this view is
     * constructed.
     */
    fun setupViews() {
        inflate(context, R.layout.layout_action_text, this)
        // The resize button is shown here only when resizing is not offered in the format panel
        if (AppHolder.getInstance().appSettings.isShowResizeInFormat.not()) {
            // Only VISIBLE is ever set here. When the setting is true, the button keeps whatever
            // visibility the layout file gives it.
            btnTextResize.visibility = View.VISIBLE
        }
    }

    /**
     * ViewActionLambda ids here run from 22 to 29, with format and 3D taking 22 and 23 out of
     * parameter order. Every button shares the 300L argument, and the resize listener is attached
     * regardless of the setting checked in setupViews.
     */
    fun setListeners(
        onClickBack: () -> Unit,
        onClickTextFont: () -> Unit,
        onClickTextResize: () -> Unit,
        onClickTextColor: () -> Unit,
        onClickTextBackground: () -> Unit,
        onClickTextShadow: () -> Unit,
        onClickTextNeon: () -> Unit,
        onClickTextOutline: () -> Unit,
        onClickTextBlur: () -> Unit,
        onClickTextFormat: () -> Unit,
        onClickText3D: () -> Unit
    ) {
        btnBackActionText.setClickListener(300L, ViewActionLambda(24, onClickBack))
        btnTextFont.setClickListener(300L, ViewActionLambda(25, onClickTextFont))
        btnTextResize.setClickListener(300L, ViewActionLambda(26, onClickTextResize))
        btnTextColor.setClickListener(300L, ViewActionLambda(27, onClickTextColor))
        btnTextBackgroundColor.setClickListener(300L, ViewActionLambda(28, onClickTextBackground))
        btnTextShadow.setClickListener(300L, ViewActionLambda(29, onClickTextShadow))
        btnTextNeon.setClickListener(300L, ChainedCallback(0,onClickTextNeon))
        btnTextOutline.setClickListener(300L, ChainedCallback(1,onClickTextOutline))
        btnTextBlur.setClickListener(300L, ChainedCallback(2,onClickTextBlur))
        btnTextFormat.setClickListener(300L, ViewActionLambda(22, onClickTextFormat))
        btnText3D.setClickListener(300L, ViewActionLambda(23, onClickText3D))
    }
}
