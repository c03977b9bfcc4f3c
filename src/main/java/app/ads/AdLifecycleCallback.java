/*
 * A Google Mobile Ads fullscreen content callback that serves two flows, selected by which
 * constructor builds it: kind 0 for interstitials and kind 1 for app-open ads tracked through an
 * OpenAdState. Both flows react to a click by flagging it in remote config and recording it
 * through AdManager. On show, dismissal and show failure, each flow logs the event, updates shared
 * app state and runs the supplied callbacks in a fixed order. Interstitial dismissal also counts
 * the ads shown in the session and saves the settings.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;

import com.garsanex.textonphoto.ui.base.BaseActivity;

import app.state.AppState;
import app.util.ToastUtils;
import app.model.AppSettingsModel;
import app.model.OpenAdState;

public final class AdLifecycleCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final AdManager owner;
    public final Object extra;
    public final Function0 onSuccess;
    public final Function0 onDismiss;

    /**
     * Is 0 from the interstitial constructor and 1 from the app-open one. Every callback switches
     * on it with no default, so any other value would make every event a no-op.
     */
    public final int kind;

    /**
     * activity is not stored. extra holds adsLoader, which e casts to Function0, so it must implement
     * that type.
     */
    public AdLifecycleCallback(AdManager owner, Function0 onSuccess, AppCompatActivity activity, Function0 interstitialShowAction, final Function0 adsLoader) {
        super();

        this.kind = 0;

        this.owner = owner;
        this.onSuccess = onSuccess;
        this.onDismiss = interstitialShowAction;
        this.extra = adsLoader;
    }

    /**
     * App-open variant. extra holds the OpenAdState that is reset on dismissal or failure.
     * onSuccess and onDismiss are each null-checked before use, so either may be omitted.
     */
    public AdLifecycleCallback(AdManager owner, OpenAdState openAdState, Function0 onSuccess, BaseActivity baseActivity, Function0 onDismiss) {
        super();
        this.kind = 1;

        this.owner = owner;

        this.extra = openAdState;
        this.onSuccess = onSuccess;
        this.onDismiss = onDismiss;
    }


    @Override
    public void onAdClicked() {
        switch (kind){
            case 0:{
                AdManager.getRemoteConfig(owner).setAdClicked(true);
                AdManager.recordAdClick(owner);
                break;
            }
            case 1:{
                AdManager.getRemoteConfig(owner).setAdClicked(true);
                AdManager.recordAdClick(owner);
                break;
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind){
            case 0:{
                ToastUtils.logAdEvent(owner.context);
                AppSettingsModel appSettings = AppState.getInstance().getAppSettings();
                // The counter is incremented before it is tested, so the session start time is
                // stamped only when this dismissal takes the count from 0 to 1.
                appSettings.setNumberOfInterAdShownInSession(appSettings.getNumberOfInterAdShownInSession() + 1);
                if (appSettings.getNumberOfInterAdShownInSession() == 1) {
                    // Stored as whole seconds since the epoch, narrowed to int, in the same unit
                    // as the last-shown timestamp below.
                    appSettings.setInterAdSessionStartedAt((int) (System.currentTimeMillis() / 1000));
                }

                // Settings are saved before onSuccess runs, so the new count is already stored if
                // that callback throws.
                AppUtils.saveAppSettings(owner.context, appSettings);
                Function0 action = this.onSuccess;
                action.invoke();

                AppState.getInstance().getBaseModel().setLastTimeInterAdShown((int) (System.currentTimeMillis() / 1000));

                // Cleared last, after onSuccess and the timestamp, so code run from onSuccess
                // still sees an interstitial as showing.
                owner.setInterstitialShowing(false);
                return;
            }
            case 1:{
                ToastUtils.logAdEvent(owner.context);
                OpenAdState openAdState = (OpenAdState) this.extra;
                // The ad reference and the showing flag are both cleared before any callback runs,
                // so the callback observes the app-open state as idle.
                openAdState.setOpenAd(null);
                openAdState.setShowing(false);

                if (this.onSuccess != null) {
                    Function0 callback = this.onSuccess;
                    callback.invoke();
                }

                // App-open dismissal writes the same last-shown timestamp that interstitial
                // dismissal writes.
                AppState.getInstance().getBaseModel().setLastTimeInterAdShown((int) (System.currentTimeMillis() / 1000));
                return;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        switch (this.kind){
            case 0:{
                ToastUtils.logAdEvent(owner.context);
                // An interstitial that fails to show runs only onDismiss. The session counter, the
                // timestamps and the showing flag are left as they were.
                this.onDismiss.invoke();
                return;
            }
            case 1:{
                ToastUtils.logAdEvent(owner.context);
                OpenAdState openAdState = (OpenAdState) this.extra;
                openAdState.setOpenAd(null);
                openAdState.setShowing(false);

                Function0 callback = this.onSuccess;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind){
            case 0:{
                ToastUtils.logAdEvent(owner.context);
                ((Function0) this.extra).invoke();

                // Set only after the adsLoader action in extra has run. It is reset to false only
                // by the kind 0 dismissal path.
                owner.setInterstitialShowing(true);
                return;
            }
            case 1:{
                ToastUtils.logAdEvent(owner.context);
                Function0 onDismiss = this.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return;
            }
        }
    }

}
