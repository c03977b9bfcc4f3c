/*
 * Puts ad events into the change-language screen's banner container, binding.layoutBannerNative.
 * Each emitted value is matched by type, and it acts only when its placeName is
 * ANCHORED_CHANGE_LANGUAGE_BOTTOM. A native ad load builds a template view chosen by size and
 * binds the ad to it. A ready ad view is moved into the container. A fetch-with-limit sets the ad
 * size and shows the container, and a fetch-options event hides it. Kinds 0 and 1 throw.
 */
package app.banner

import android.view.ViewGroup
import app.ui.util.setGone
import app.ui.util.setVisible
import com.garsanex.textonphoto.common.customview.BaseNativeTemplateView
import com.garsanex.textonphoto.common.customview.NativeMediumCtaTopTemplateView
import com.garsanex.textonphoto.common.customview.NativeMediumTemplateView
import com.garsanex.textonphoto.common.customview.NativeSmallCtaTopTemplateView
import com.garsanex.textonphoto.common.customview.NativeSmallForPopupTemplateView
import com.garsanex.textonphoto.common.customview.NativeSmallLongTemplateView
import com.garsanex.textonphoto.common.customview.NativeSmallTemplateView
import com.garsanex.textonphoto.ui.changelanguage.ChangeLanguageActivity
import ads.event.FetchOptionsRequest
import ads.event.FetchWithLimitRequest
import ads.event.LoadAdViewRequest
import ads.event.LoadBannerRequest
import ads.model.MediumBannerSize
import ads.model.MediumCtaTopBannerSize
import ads.model.PlaceName
import ads.model.SmallBannerSize
import ads.model.SmallCtaTopBannerSize
import ads.model.SmallForPopupBannerSize
import ads.model.SmallLongBannerSize
import style.BorderHolder
import kotlinx.coroutines.flow.FlowCollector

// Collector shared by several flows; kind selects what is done with each emitted value.
class BannerAdCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every kind other than 0 or 1 takes the same event branch.
        when (kind) {
            // Kinds 0 and 1 were DataStore code; nothing builds them (see BannerAdCollectorLibrary.kt in pending/).
            0, 1 -> throw IllegalStateException("BannerAdCollector kind $kind")
            else -> when (value) {
                is LoadBannerRequest -> {
                    // This is an identity comparison with the place constant, so events for other
                    // places do nothing.
                    if (value.placeName === PlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM) {
                        // For this place, target must be a ChangeLanguageActivity; a null or other
                        // target makes the cast throw.
                        with((target as ChangeLanguageActivity).binding.layoutBannerNative) {
                            setVisible()

                            //remove native Template view before load native ad
                            if (childCount > 0) {
                                // Only the first child is checked. If it is a template view, its
                                // own children are cleared before the container itself is emptied.
                                val nativeTemplateView = getChildAt(0)
                                if (nativeTemplateView is BaseNativeTemplateView)
                                    nativeTemplateView.removeAllViews()
                            }
                            // Emptying the container makes the new view its only child, so a
                            // repeated load replaces the view rather than adding another.
                            removeAllViews()

                            //create native ad template view
                            val nativeSpec = BorderHolder()
                            // Only the CTA background is copied into the style holder; every other
                            // BorderHolder field keeps its default.
                            nativeSpec.backgroundCta = value.nativeAdPlace.backgroundCta
                            // The size type picks the template class, e.g. SmallLongBannerSize
                            // gives NativeSmallLongTemplateView, and any unlisted size falls back
                            // to the small template.
                            val nativeTemplateView = when (value.nativeAdPlace.bannerNativeSize) {
                                is MediumBannerSize -> NativeMediumTemplateView(context)
                                is MediumCtaTopBannerSize -> NativeMediumCtaTopTemplateView(context)
                                is SmallBannerSize -> NativeSmallTemplateView(context)
                                is SmallCtaTopBannerSize -> NativeSmallCtaTopTemplateView(context)
                                is SmallForPopupBannerSize -> NativeSmallForPopupTemplateView(context)
                                is SmallLongBannerSize -> NativeSmallLongTemplateView(context)
                                else -> NativeSmallTemplateView(context)
                            }.also {
                                // The view is attached before applyStyles and setNativeAd run on
                                // it.
                                addView(it)
                            }
                            nativeTemplateView.applyStyles(nativeSpec)
                            nativeTemplateView.setNativeAd(value.nativeAd)
                        }
                    }
                }
                is LoadAdViewRequest -> {
                    if (value.placeName === PlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM) {
                        with((target as ChangeLanguageActivity).binding.layoutBannerNative) {
                            setVisible()

                            //remove native Template view before load native ad
                            if (childCount > 0) {
                                val nativeTemplateView = getChildAt(0)
                                if (nativeTemplateView is BaseNativeTemplateView)
                                    nativeTemplateView.removeAllViews()
                            }
                            removeAllViews()

                            // This request already carries a built view, so no template is created
                            // here.
                            val nativeTemplateView = value.view

                            //detach the ad view from its previous parent before adding it here
                            val oldParent = nativeTemplateView.parent
                            if (oldParent != null) {
                                // A view can have only one parent, so it must leave the old one
                                // before the addView below, which throws IllegalStateException
                                // otherwise.
                                val group = oldParent as ViewGroup
                                // Ending the pending transition and clearing the layout transition
                                // lets removeView detach the view at once instead of keeping it as
                                // an animating child.
                                group.endViewTransition(nativeTemplateView)
                                group.layoutTransition = null
                                group.removeView(nativeTemplateView)
                            }

                            this.addView(nativeTemplateView)
                        }
                    }
                }
                is FetchWithLimitRequest -> {
                    if (value.placeName === PlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM) {
                        (target as ChangeLanguageActivity).binding.layoutBannerNative.setAdSize(value.adType, value.size)
                        // After the cast above, target is smart-cast to ChangeLanguageActivity, so
                        // no second cast is needed.
                        target.binding.layoutBannerNative.setVisible()
                    }
                }
                is FetchOptionsRequest -> {
                    // This only hides the container; its children stay until the next load empties
                    // it.
                    if (value.placeName === PlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM) {
                        (target as ChangeLanguageActivity).binding.layoutBannerNative.setGone()
                    }
                }
                else -> {
                }
            }
        }
    }
}
