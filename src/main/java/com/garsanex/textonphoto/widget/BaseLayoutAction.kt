/*
 * Base for editor action panels that inflate a subclass-chosen layout into themselves and track
 * the currently selected layer. Each of the three constructors inflates layoutId immediately.
 * setSelectedView records which text or image view and which layer model the panel acts on.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.model.LayerModel
import com.garsanex.textonphoto.widget.cropper.CropImageView

abstract class BaseLayoutAction : FrameLayout {
    var currentSelectedEditorModel: LayerModel? = null
    var currentSelectedImageView: ImageView? = null
    var currentSelectedTextView: OutlineTextView? = null
    var sourceEditorModel: LayerModel? = null
    var sourceImageView: CropImageView? = null


    fun getHIDE(): Float {
        return 0f
    }

    fun getSHOW(): Float {
        return 1f
    }

    /**
     * Read during the superclass constructor, before subclass fields are set. A subclass must
     * therefore supply it from a getter or constant, not from a backing field it initializes
     * itself.
     */
    abstract val layoutId: Int

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout()
    }

    private fun inflateLayout() {
        inflate(context, layoutId, this)
    }

    fun setSelectedView(view: View?, baseEditorModel: LayerModel?) {
        // Selecting a text view leaves the image-view field unchanged, and vice versa; only other
        // views clear both. The model is replaced in every case.
        if (view is OutlineTextView) {
            currentSelectedTextView = view
        } else if (view is ImageView) {
            currentSelectedImageView = view
        } else {
            currentSelectedTextView = null
            currentSelectedImageView = null
        }
        currentSelectedEditorModel = baseEditorModel
    }
}
