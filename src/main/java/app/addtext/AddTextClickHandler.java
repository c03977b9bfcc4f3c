/*
 * Click handler for the add-text screen, run as a one-argument function on a View: kind 0 presses
 * back, and any other kind submits the edited text through AddTextLabelProvider kind 2. When an ad
 * is involved, the submit action is wrapped in ActionWrapper objects and passed to the ad manager,
 * which runs it from there instead of directly. The kind is fixed at construction and is acted on
 * only in onClick.
 */
package app.addtext;

import android.view.View;

import com.garsanex.textonphoto.ui.base.BaseActivity;
import com.garsanex.textonphoto.ui.editor.addtext.AddTextActivity;

import app.ads.ActionWrapper;
import app.ads.ActivityAction;
import app.ads.AdManager;

import app.state.AppState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddTextClickHandler extends Lambda implements Function1 {

    public final int kind;
    public final AddTextActivity activity;

    public AddTextClickHandler(AddTextActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int current = this.kind;
        AddTextActivity host = this.activity;
        switch (current) {
            case 0:
                host.onBackPressed();
                return;
            default:
                {
                    // Provider kind 2 is the case that calls submit(), so invoking it checks the
                    // text, may set the result and finishes the activity.
                    AddTextLabelProvider submitAction = new AddTextLabelProvider(host, 2);
                    // After the first saved photo, an interstitial is shown before submitting.
                    if (AppState.getInstance().getSettings().getCountSavedPhotoSuccess() > 0) {
                        AdManager adManager = AppState.getInstance().getAdManager();
                        BaseActivity baseActivity = host.getActivity();
                        ActionWrapper onClosed = new ActionWrapper(22, submitAction);
                        AdManager.showInterstitialWithDefaults(adManager, baseActivity,
                                adManager.findInterstitialHolder(adManager.keyTextAddOk),
                                new ActionWrapper(11, onClosed), new ActivityAction(adManager, baseActivity, 20));
                    } else {
                        // With no photo saved yet the count is 0, so submit runs at once and no ad
                        // is requested.
                        submitAction.invoke();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Both branches pass the argument to onClick and return Unit; a non-null argument that is
        // not a View fails the cast.
        switch (kind) {
            case 0:
                onClick((View) o);
                return Unit.INSTANCE;
            default:
                onClick((View) o);
                return Unit.INSTANCE;
        }
    }
}
