/*
 * A zero-argument function that first clears the stored interstitial ad. It then runs onShown if
 * one was given, or onFailed otherwise, and finally runs the optional onFinished before returning
 * Unit.INSTANCE.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.InterstitialAdState;

public final class InterstitialShowAction
extends Lambda
implements Function0 {
    public final InterstitialAdState ad;
    public final Function0 onShown;
    public final Function0 onFailed;
    public final Function0 onFinished;

    @Override
    public final Object invoke() {
        InterstitialAdState interstitialAdState = this.ad;
        Object result = null;
        // The ad is cleared before any callback runs, so every callback observes the state with no
        // interstitial held.
        interstitialAdState.setInterstitialAd(null);
        Function0 onShown = this.onShown;
        if (onShown != null) {
            onShown.invoke();
            result = Unit.INSTANCE;
        }
        if (result == null) {
            // Reached only when onShown is null. onFailed is called without a check and must then
            // be non-null.
            this.onFailed.invoke();
        }
        Function0 onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }

    public InterstitialShowAction(InterstitialAdState interstitialAdState, Function0 onShown, Function0 onFailed, Function0 onFinished) {
        super(0);
        this.ad = interstitialAdState;
        this.onShown = onShown;
        this.onFailed = onFailed;
        this.onFinished = onFinished;
    }
}
