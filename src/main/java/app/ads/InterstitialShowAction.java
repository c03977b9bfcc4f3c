package app.ads;

import app.model.InterstitialAdState;

/**
 * Clears the stored interstitial first, then runs onShown if set or onFailed otherwise, and always
 * runs onFinished last. onFailed must be non-null whenever onShown is null.
 */
public final class InterstitialShowAction
extends pd.l_2
implements od.a_2 {
    public final InterstitialAdState ad;
    public final od.a_2 onShown;
    public final od.a_2 onFailed;
    public final od.a_2 onFinished;

    @Override
    public final Object invoke() {
        InterstitialAdState interstitialAdState = this.ad;
        Object result = null;
        interstitialAdState.setInterstitialAd(null);
        od.a_2 onShown = this.onShown;
        if (onShown != null) {
            onShown.invoke();
            result = dd.s_2.a;
        }
        if (result == null) {
            this.onFailed.invoke();
        }
        od.a_2 onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        return dd.s_2.a;
    }

    public InterstitialShowAction(InterstitialAdState interstitialAdState, od.a_2 onShown, od.a_2 onFailed, od.a_2 onFinished) {
        this.ad = interstitialAdState;
        this.onShown = onShown;
        this.onFailed = onFailed;
        this.onFinished = onFinished;
        super(0);
    }
}
