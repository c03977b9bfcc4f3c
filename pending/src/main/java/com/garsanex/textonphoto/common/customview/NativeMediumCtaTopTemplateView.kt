package com.garsanex.textonphoto.common.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.NativeMediumCtaTopBinding
import j3.u_2
import l5.d_2
import style.BorderHolder
import textcap.addtextonphoto.picture.texteditor.R
import app.transform.RoundedCornersTransformation
import app.util.ToastUtils.isActivityAlive
import w9.a_2
import y3.g_2

class NativeMediumCtaTopTemplateView : BaseNativeTemplateView {
    private val binding = lazy {
        NativeMediumCtaTopBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewBinding
        get() = binding.value

    override fun applyStyles(styles: BorderHolder) {
        styles.color?.let {
            // parseColor throws IllegalArgumentException on an unparseable string. A null color
            // leaves the tint unchanged.
            viewBinding.bodyView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(it)))
        }

        invalidate()
        requestLayout()
    }

    /**
     * Registers the asset views, including the media view, and fills them before the ad is
     * attached.
     */
    override fun setNativeAd(nativeAd: d_2) {

        viewBinding.nativeAdView.setCallToActionView(viewBinding.bodyView)
        viewBinding.nativeAdView.setHeadlineView(viewBinding.primary)
        viewBinding.nativeAdView.setMediaView(viewBinding.mediaView)

        val callToAction = nativeAd.f()
        viewBinding.primary.text = callToAction

        val body = nativeAd.d()
        viewBinding.bodyView.text = body

        viewBinding.iconView.visibility = View.GONE
        val icon = nativeAd.g()
        // iconView is hidden first, so a null icon leaves it GONE. With an icon it turns visible
        // even if loading is skipped.
        if (icon != null) {
            viewBinding.iconView.visibility = View.VISIBLE
            // The image is requested only while isActivityAlive() holds. Corners are rounded by
            // the _6sdp dimension in pixels.
            if (context.isActivityAlive()) {
                a_2.a(this)
                    .s(icon.b)
                    .w()
                    .g(u_2.a)
                    .a(
                        g_2.C(
                            RoundedCornersTransformation(context.resources.getDimensionPixelSize(
                                R.dimen._6sdp)
                            ))
                    )
                    .G(viewBinding.iconView)
            }
        }

        val headline = nativeAd.c()
        // body is registered only when a headline exists. Otherwise its text is left as it was.
        if (headline != null) {
            viewBinding.body.text = headline
            viewBinding.nativeAdView.setBodyView(viewBinding.body)
        }

        // fall back to the social context extra when the headline or body is blank
        val extras = nativeAd.e()
        if (extras.containsKey("social_context")) {
            val unMappedItem = extras.get("social_context")
            if (unMappedItem is String) {
                // Only one slot takes the extra, primary first and body second. A value that is
                // not a String is ignored.
                if (viewBinding.primary.text.isBlank())
                    viewBinding.primary.text = unMappedItem
                else if (viewBinding.body.text.isBlank())
                    viewBinding.body.text = unMappedItem
            }
        }

        // Attached last, after every asset view is registered and filled.
        viewBinding.nativeAdView.setNativeAd(nativeAd)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun destroyAd() {
        viewBinding.nativeAdView.a()
    }
}
