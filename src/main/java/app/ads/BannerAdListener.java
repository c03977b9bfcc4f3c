/*
 * An ad listener for banner AdViews that covers three setups, chosen by kind. Kinds 0 and 1 come
 * from the view-based constructor. On load they put the AdView into a slot of the container, run
 * the load callback and stop the loading animation. On failure they run the callback, stop the
 * animation and apply setGone to the container. Kind 2 comes from the placement constructor: it
 * logs events, reports them through ads.AdManager and resets or updates a BannerAdHolder, and on
 * load it launches a coroutine. The three untyped fields are cast differently for each kind, so
 * their meaning depends on which constructor built the listener.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import ads.LoadAdViewContinuationKt;
import ads.holder.BannerAdHolder;
import ads.model.BannerAdPlace;
import ads.model.PlaceName;
import app.ui.util.ViewExtensionsKt;
import textcap.addtextonphoto.picture.texteditor.R;

public final class BannerAdListener extends com.google.android.gms.ads.AdListener {

    /**
     * Is 2 from the placement constructor and caller-supplied from the view-based one. Every
     * callback switches on it with no default, so a value other than 0, 1 or 2 makes the listener
     * do nothing.
     */
    public final int kind;
    // Container view for kinds 0 and 1, placement name for kind 2
    public final Object subject;
    public final AdView adView;
    // Load callback for kinds 0 and 1, banner ad manager for kind 2
    public final Object handler;
    // Progress animation for kinds 0 and 1, banner holder for kind 2
    public final Object indicator;
    // Ad manager for kinds 0 and 1, banner placement for kind 2
    public final Object extra;

    /**
     * kind is fixed at 2 here, which makes every callback use the placement-side casts for
     * subject, handler, indicator and extra.
     */
    public BannerAdListener(PlaceName placeName, ads.AdManager admanager, BannerAdHolder viewHolder, AdView adView, BannerAdPlace place) {
        this.kind = 2;

        this.subject = placeName;
        this.handler = admanager;
        this.indicator = viewHolder;
        this.adView = adView;
        this.extra = place;

    }

    @Override
    public void onAdClicked() {
        switch (this.kind){
            case 0:{
                // Kinds 0 and 1 handle a click the same way: the click is flagged in remote config
                // and then recorded through the app-side AdManager.
                AdManager presenter = (AdManager) this.extra;
                AdManager.getRemoteConfig(presenter).setAdClicked(true);
                AdManager.recordAdClick(presenter);
                return;
            }
            case 1:{
                AdManager presenter = (AdManager) this.extra;
                AdManager.getRemoteConfig(presenter).setAdClicked(true);
                AdManager.recordAdClick(presenter);
                return;
            }
            case 2: {
                ads.AdManager admanager = (ads.AdManager) this.handler;
                // Kind 2 reports through the separate ads.AdManager, which keeps its own click
                // state, and then lets it handle the click.
                admanager.getAdClickState().setClicked(true);
                admanager.handleAdClick();
                return;
            }
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind){
            case 0:{
                return;
            }
            case 1:{
                return;
            }
            // Only the placement kind reacts to a closed banner, by resetting its holder. Kinds 0
            // and 1 leave the view as it is.
            case 2: {
                ((BannerAdHolder) this.indicator).reset();
                break;
            }
        }
    }

    /**
     * kind must be 0 or 1 for the casts in the callbacks to hold. onLoaded and lottieView may be
     * null because each is checked, but container is used without a check and must be present.
     */
    public BannerAdListener(ViewGroup container, AdView adView, Function0 onLoaded, LottieAnimationView lottieView, AdManager presenter, int kind) {
        super();
        this.kind = kind;

        this.subject = container;
        this.adView = adView;
        this.handler = onLoaded;
        this.indicator = lottieView;
        this.extra = presenter;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        switch (this.kind){
            case 0:{
                Function0 onLoaded = (Function0) this.handler;
                if (onLoaded != null) {
                    onLoaded.invoke();
                }

                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.indicator;
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    ViewExtensionsKt.setGone(lottieAnimationView);
                }
                // setGone is applied to the container as a whole and not only to its ad slot. This
                // happens even though the animation may already have been handled above.
                ViewExtensionsKt.setGone((ViewGroup) this.subject);
                return;
            }
            case 1:{
                Function0 onLoaded = (Function0) this.handler;
                if (onLoaded != null) {
                    onLoaded.invoke();
                }

                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.indicator;
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    ViewExtensionsKt.setGone(lottieAnimationView);
                }

                ViewExtensionsKt.setGone((ViewGroup) this.subject);
                return;
            }
            case 2:{
                // The failure is logged with the placement name, passed to trackAdEvent, and then
                // the holder is reset.
                PlaceName placeName = (PlaceName) this.subject;
                Log.i("AdmobManager", String.valueOf("Banner loaded failed " + placeName));
                ads.AdManager admanager = (ads.AdManager) this.handler;
                admanager.trackAdEvent(placeName);
                ((BannerAdHolder) this.indicator).reset();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind){
            case 0:{
                ViewGroup container = (ViewGroup) this.subject;
                // The container must contain a layout_ad view. The slot is cleared first, so a
                // repeated load does not add adView twice.
                FrameLayout frameLayout = container.findViewById(R.id.layout_ad);
                // Kind 0 places the ad in layout_ad, and the slot's visibility is left unchanged.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

                Function0 onLoaded = (Function0) this.handler;
                if (onLoaded != null) {
                    onLoaded.invoke();
                }

                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.indicator;
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    ViewExtensionsKt.setGone(lottieAnimationView);
                }
                return;
            }
            case 1:{
                ViewGroup container = (ViewGroup) this.subject;
                // Kind 1 uses the frl_banner slot instead. It makes the slot visible, then clears
                // it and adds adView, so repeated loads do not stack views.
                FrameLayout frameLayout = container.findViewById(R.id.frl_banner);
                ViewExtensionsKt.setVisible(frameLayout);
                frameLayout.removeAllViews();

                frameLayout.addView(adView);

                // The load callback runs only after the view is attached, and before the animation
                // is stopped.
                Function0 onLoaded = (Function0) this.handler;
                if (onLoaded != null) {
                    onLoaded.invoke();
                }

                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.indicator;
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    ViewExtensionsKt.setGone(lottieAnimationView);
                }
                return;
            }
            case 2: {
                // The holder's loading flag is cleared before the view is handed off. loadAdView
                // is then launched on the manager's scope with an empty context and default start,
                // so onAdLoaded returns without waiting for it.
                PlaceName placeName = (PlaceName) this.subject;
                Log.i("AdmobManager", String.valueOf("Banner loaded " + placeName));
                ((BannerAdHolder) this.indicator).isLoading = false;
                ads.AdManager admanager = (ads.AdManager) this.handler;
                BannerAdPlace place = (BannerAdPlace) this.extra;
                kotlinx.coroutines.BuildersKt.launch(admanager.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> LoadAdViewContinuationKt.loadAdView(admanager, adView, place, continuation));
                return;
            }
        }
    }

}
