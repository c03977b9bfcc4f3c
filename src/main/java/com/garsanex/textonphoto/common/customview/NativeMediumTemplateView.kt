/*
 * Fills a medium native ad layout, media view included, from a Google NativeAd. setNativeAd first
 * registers the headline, call-to-action and media views, then sets the texts and icon, patches
 * one blank text from the social_context extra and attaches the ad last. applyStyles tints only
 * the call-to-action view, and destroyAd is reached through the base class on detach.
 */
package com.garsanex.textonphoto.common.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.NativeMediumBinding
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import style.BorderHolder
import textcap.addtextonphoto.picture.texteditor.R
import app.transform.RoundedCornersTransformation
import app.util.ToastUtils.isActivityAlive
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class NativeMediumTemplateView : BaseNativeTemplateView {
    /**
     * The layout is inflated into this frame the first time viewBinding is read and is reused
     * after that.
     */
    private val binding = lazy {
        NativeMediumBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewBinding
        get() = binding.value

    override fun applyStyles(styles: BorderHolder) {
        styles.color?.let {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read. With no
            // color, the tint is unchanged.
            viewBinding.bodyView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(it)))
        }

        invalidate()
        requestLayout()
    }

    override fun setNativeAd(nativeAd: NativeAd) {

        // Registration happens before the final setNativeAd, so the ad view already knows its
        // asset views when the ad is attached.
        viewBinding.nativeAdView.setCallToActionView(viewBinding.bodyView)
        viewBinding.nativeAdView.setHeadlineView(viewBinding.primary)
        viewBinding.nativeAdView.setMediaView(viewBinding.mediaView)

        val callToAction = nativeAd.headline
        viewBinding.primary.text = callToAction

        val body = nativeAd.callToAction
        viewBinding.bodyView.text = body

        viewBinding.iconView.visibility = View.GONE
        val icon = nativeAd.icon
        if (icon != null) {
            viewBinding.iconView.visibility = View.VISIBLE
            if (context.isActivityAlive()) {
                Glide.with(this)
                    .load(icon.uri)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransformation(context.resources.getDimensionPixelSize(
                                R.dimen._6sdp)
                            ))
                    )
                    .into(viewBinding.iconView)
            }
        }

        val headline = nativeAd.body
        // When the ad has no body, body is neither set nor registered as the body view.
        if (headline != null) {
            viewBinding.body.text = headline
            viewBinding.nativeAdView.setBodyView(viewBinding.body)
        }

        // fall back to the social context extra when the headline or body is blank
        val extras = nativeAd.extras
        if (extras.containsKey("social_context")) {
            val unMappedItem = extras.get("social_context")
            if (unMappedItem is String) {
                // For example, with a null headline and a body present, primary is blank, so it
                // takes the extra and body keeps the ad body.
                if (viewBinding.primary.text.isBlank())
                    viewBinding.primary.text = unMappedItem
                else if (viewBinding.body.text.isBlank())
                    viewBinding.body.text = unMappedItem
            }
        }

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
        viewBinding.nativeAdView.destroy()
    }
}
