/*
 * Common base for native ad templates, each of which styles, fills and destroys its own ad.
 * Detaching from the window removes all children and then calls destroyAd, and any exception from
 * either step is discarded.
 */
package com.garsanex.textonphoto.common.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import style.BorderHolder

abstract class BaseNativeTemplateView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    abstract fun applyStyles(styles: BorderHolder)
    abstract fun setNativeAd(nativeAd: NativeAd)
    abstract fun destroyAd()

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            removeAllViews()
            // This runs after removeAllViews, so destroyAd must work through references the
            // subclass already holds.
            destroyAd()
        } catch (e: Exception) {
        }
    }
}
