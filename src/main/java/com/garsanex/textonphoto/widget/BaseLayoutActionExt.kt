package com.garsanex.textonphoto.widget

import android.view.View
import app.model.LayerModel

// The panels' names for BaseLayoutAction's members: the getter calls and SHOW/HIDE alphas they
// read, and `bind`, which is setSelectedView.

fun BaseLayoutAction.getCurrentSelectedEditorModel(): LayerModel? = currentSelectedEditorModel

fun BaseLayoutAction.getCurrentSelectedTextView(): OutlineTextView? = currentSelectedTextView

fun BaseLayoutAction.getCurrentSelectedImageView(): android.widget.ImageView? = currentSelectedImageView

val BaseLayoutAction.SHOW: Float get() = getSHOW()

val BaseLayoutAction.HIDE: Float get() = getHIDE()

fun BaseLayoutAction.bind(view: View?, model: LayerModel?) = setSelectedView(view, model)
