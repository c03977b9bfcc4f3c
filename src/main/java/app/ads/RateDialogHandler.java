/*
 * Handles the buttons of a rating prompt as one-argument Kotlin functions that take the clicked
 * View. Every mode dismisses the dialog if it is showing, changes the shared settings from
 * AppState, saves them through AppUtils.saveAppSettings and then runs the optional callback. Mode
 * 0 also opens the store page. Modes 0 and 1 set rated on the AppState instance, while the default
 * mode only sets the don't-show-again setting.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.state.AppState;
import app.model.AppSettingsModel;

import com.garsanex.textonphoto.common.MyApplication;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateDialogHandler extends Lambda implements Function1 {

    /**
     * 0 counts rate clicks, 1 counts not-now clicks, and any other value sets the don't-show-again
     * flag.
     */
    public final int mode;
    public final Dialog dialog;
    /**
     * Opens the store and saves settings in mode 0. In mode 1 it only goes through
     * checkNotNullParameter, which throws if it is null.
     */
    public final Context context;
    /**
     * Saves settings in mode 1 and the default mode. In mode 0 it only goes through
     * checkNotNullParameter, which throws if it is null.
     */
    public final Context appContext;
    public final Function0 callback;

    public final void handleRateAction(View view) {
        AppState app;

        switch (this.mode) {
            case 0:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                appUtils.getClass();
                AppUtils.openAppStore(this.context, "textcap.addtextonphoto.picture.texteditor");

                app = MyApplication.appState;
                // Calling getClass on a null appState throws NullPointerException, so this acts as
                // a null check; the settings themselves come from AppState.getInstance().
                app.getClass();
                AppSettingsModel settings = AppState.getInstance().getSettings();
                // The counter is incremented before saving, for example a stored count of 2
                // becomes 3, and 3 is what gets persisted.
                settings.setCountClickRateButton(settings.getCountClickRateButton() + 1);
                AppUtils.saveAppSettings(this.context, AppState.getInstance().getSettings());

                Intrinsics.checkNotNullParameter(this.appContext, "<this>");
                app.getClass();
                // rated is set after saveAppSettings and lives outside the settings object, so
                // that save call does not include it.
                AppState.getInstance().rated = true;

                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;

            case 1:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }

                app = MyApplication.appState;
                app.getClass();
                
                AppSettingsModel settings2 = AppState.getInstance().getSettings();
                settings2.setCountClickNotNowButton(settings2.getCountClickNotNowButton() + 1);

                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppSettingsModel currentSettings = AppState.getInstance().getSettings();
                appUtils2.getClass();
                AppUtils.saveAppSettings(this.appContext, currentSettings);

                Intrinsics.checkNotNullParameter(this.context, "<this>");
                app.getClass();
                AppState.getInstance().rated = true;

                Function0 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;

            default:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }

                app = MyApplication.appState;
                app.getClass();
                // The default mode leaves rated untouched and only sets and saves this flag.
                AppState.getInstance().getSettings().setDontShowRateDialogAgain(true);

                AppUtils appUtils3 = AppUtils.INSTANCE;
                AppSettingsModel currentSettings2 = AppState.getInstance().getSettings();
                appUtils3.getClass();
                AppUtils.saveAppSettings(this.appContext, currentSettings2);

                Function0 function03 = this.callback;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                handleRateAction((View) obj);
                return Unit.INSTANCE;

            case 1:
                handleRateAction((View) obj);
                return Unit.INSTANCE;

            default:
                handleRateAction((View) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order is dialog, context, appContext, callback, mode. Swapping the two contexts
     * changes which one opens the store and which one saves the settings.
     */
    public RateDialogHandler(Dialog dialog, Context context, Context context2, Function0 function0, int i) {
        super(1);
        this.mode = i;
        this.dialog = dialog;
        this.context = context;
        this.appContext = context2;
        this.callback = function0;
    }
}
