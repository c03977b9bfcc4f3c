/*
 * A zero-argument function holding three untyped slots whose meaning depends on kind. Kind 0
 * clears the manager's native-ad request flag, runs an optional callback and stops an optional
 * animation. Kind 1 clears an interstitial ad, runs a required action and then an optional
 * finisher. Kind 2 runs an optional action, or a fallback when it is absent, and then an optional
 * finisher. Kind 3 reinitialises the shared AdManager's interstitial, open and reward holders and
 * then reloads remote config for a font list fragment. invoke reaches run only for kinds 0 to 3.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.airbnb.lottie.LottieAnimationView;
import com.garsanex.textonphoto.common.MyApplication;


import app.state.AppState;
import app.fontlist.FontListFragment;
import app.model.InterstitialAdState;
import app.ui.util.ViewExtensionsKt;

public final class DelegatingAction
extends Lambda
implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public final void run() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                AdManager adManager = (AdManager) first;
                // The flag is cleared before the callback runs, so the callback observes it as
                // false.
                adManager.nativeAdRequested = false;
                Function0 callback = (Function0) second;
                if (callback != null){
                    callback.invoke();
                }
                LottieAnimationView animationView = (LottieAnimationView) third;
                if (animationView != null) {
                    animationView.cancelAnimation();
                    ViewExtensionsKt.setGone(animationView);
                }
                return;
            }
            // first must be an InterstitialAdState and second a non-null Function0. Only third is
            // optional.
            case 1: {
                ((InterstitialAdState) first).setInterstitialAd(null);
                ((Function0) second).invoke();
                Function0 onFinished = (Function0) third;
                if (onFinished != null) {
                    onFinished.invoke();
                }
                return;
            }
            case 2: {
                // Runs the optional action, or the fallback when it is missing
                Object result = null;
                Function0 onShown = (Function0) second;
                if (onShown != null) {
                    onShown.invoke();
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    ((Function0) first).invoke();
                }
                Function0 onFinished = (Function0) third;
                if (onFinished != null) {
                    onFinished.invoke();
                }
                return;
            }
            // invoke reaches this branch only with kind 3. first is not read. second must be a
            // FontListFragment and third an Integer font id, which is passed to loadRemoteConfig
            // together with true.
            default: {
                AdManager admanager = AppState.getInstance().getAdManager();
                // The three holder sets are initialised from the same base model in a fixed order
                // (interstitial, open, reward), all before the fragment reloads.
                admanager.initInterstitialHolders(AppState.getInstance().getBaseModel());
                admanager.initOpenAdHolders(AppState.getInstance().getBaseModel());
                admanager.initRewardHolders(AppState.getInstance().getBaseModel());
                FontListFragment fragmentFontList = (FontListFragment) second;
                Integer fontId = (Integer) third;
                fragmentFontList.loadRemoteConfig(fontId, true);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        // Kinds 0 to 3 delegate to run and return Unit.INSTANCE. Kinds 4 and above return a computed
        // value instead.
        switch (this.kind) {
            case 0: {
                run();
                return Unit.INSTANCE;
            }
            case 1: {
                run();
                return Unit.INSTANCE;
            }
            case 2: {
                run();
                return Unit.INSTANCE;
            }
            case 3: {
                run();
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3, negatives included, skips run entirely and returns null
            // instead of Unit.INSTANCE.
            default:
                // Kinds 4 and up are kotlin-reflect cases of this merged class; they wait in DelegatingActionReflect.java.
                return null;
        }
    }

    /**
     * The caller must supply a kind together with slot objects that match the casts run makes for
     * that kind. Otherwise a ClassCastException follows when the action is invoked.
     */
    public DelegatingAction(Object first, Object second, Object third, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds kind 2. The argument order differs from the field order: onShown goes into second and
     * fallback into first, which matches the casts in run.
     */
    public DelegatingAction(Function0 onShown, Function0 fallback, Function0 onFinished) {
        super(0);
        this.kind = 2;
        this.second = onShown;
        this.first = fallback;
        this.third = onFinished;
    }
}
