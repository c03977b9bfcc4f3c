/*
 * Shows a looping Lottie loading animation in the space an ad will fill, over a background color
 * read from a styled attribute. Each constructor runs init, which inflates the binding into this
 * frame and starts the small adaptive banner animation. setAdSize can later swap in an animation
 * matched to the ad type and size, and restart it.
 */
package com.garsanex.textonphoto.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.model.AdType
import ads.model.BannerAdType
import ads.model.BannerSize
import ads.model.MediumBannerSize
import ads.model.MediumCtaTopBannerSize
import ads.model.NativeAdType
import ads.model.SmallBannerSize
import ads.model.SmallCtaTopBannerSize
import ads.model.SmallForPopupBannerSize
import ads.model.SmallLongBannerSize
import app.binding.BannerNativeLottieBinding
import app.attrs.AttrIds
import textcap.addtextonphoto.picture.texteditor.R

class BannerNativeContainerLayout : FrameLayout {
    /**
     * Inflation waits until binding is first read, which happens in init. It attaches the layout
     * to this frame, and later reads reuse the same views.
     */
    private val lazyBinding = lazy {
        BannerNativeLottieBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val binding: BannerNativeLottieBinding
        get() = lazyBinding.value

    /**
     * The caller's animate flag is ignored and false is always passed, so removed children are
     * dropped without a disappearing animation.
     */
    public override fun removeDetachedView(child: View?, animate: Boolean) {
        super.removeDetachedView(child, false)
    }
    
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

        val stylableAttrs =
            context.theme.obtainStyledAttributes(attrs, AttrIds.attrSingle, 0, 0)
        try {
            // The attribute is read as a resolved color value. When the
            // attribute is absent, transparent is used.
            val adBackgroundColor =
                stylableAttrs.getColor(0, context.getColor(android.R.color.transparent))
            setBackgroundColor(adBackgroundColor)
        } finally {
            stylableAttrs.recycle()
        }

        with(binding) {
            lottieView.setAnimation(R.raw.loading_banner_adaptive_small)
            lottieView.playAnimation()
        }
    }

    fun setAdSize(adType: AdType, bannerNativeSize: BannerSize) {
        // Banner ads and unknown ad types get the small adaptive banner animation. Native ads pick
        // by size: with MediumCtaTopBannerSize they get loading_banner_adaptive_big, with
        // SmallCtaTopBannerSize they get loading_native_small_cta_top, and unlisted sizes get
        // loading_native_small.
        val anim =
            when (adType) {
                BannerAdType.INSTANCE -> R.raw.loading_banner_adaptive_small
                NativeAdType.INSTANCE -> {
                    when(bannerNativeSize) {
                        MediumBannerSize.INSTANCE -> R.raw.loading_banner_adaptive_big
                        MediumCtaTopBannerSize.INSTANCE -> R.raw.loading_banner_adaptive_big
                        SmallBannerSize.INSTANCE -> R.raw.loading_native_small
                        SmallCtaTopBannerSize.INSTANCE -> R.raw.loading_native_small_cta_top
                        SmallForPopupBannerSize.INSTANCE -> R.raw.loading_native_small
                        SmallLongBannerSize.INSTANCE -> R.raw.loading_native_small
                        else -> R.raw.loading_native_small
                    }
                }
                else -> R.raw.loading_banner_adaptive_small
            }

        with(binding){
            lottieView.setAnimation(anim)
            lottieView.playAnimation()
        }
    }
}
