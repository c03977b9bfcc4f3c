/*
 * A one-argument Kotlin function that closes a dialog and then runs a follow-up callback, used as
 * a click handler that receives a View. invoke casts its argument to View and calls
 * dismissDialogAndNotify, whose behaviour depends on mode. Modes 0 and 1 run the callback only
 * when the dialog was showing and accept a null callback. Mode 2 and any other value run the
 * callback every time and need it to be non-null.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogWithCallbackAction extends Lambda implements Function1 {

    public final int mode;
    public final Dialog dialog;
    /**
     * Optional for modes 0 and 1. For every other mode, a null value throws NullPointerException
     * when the handler runs.
     */
    public final Function0 callback;

    public final void dismissDialogAndNotify(View view) {
        switch (this.mode) {
            case 0:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    Function0 function0 = this.callback;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                return;

            case 1:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    Function0 function02 = this.callback;
                    if (function02 != null) {
                        function02.invoke();
                        return;
                    }
                    return;
                }
                return;

            case 2:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                // Runs even when the dialog was not showing, so in this mode the callback fires on
                // every invocation.
                this.callback.invoke();
                return;

            default:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                this.callback.invoke();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                dismissDialogAndNotify((View) obj);
                return Unit.INSTANCE;

            case 1:
                dismissDialogAndNotify((View) obj);
                return Unit.INSTANCE;

            case 2:
                dismissDialogAndNotify((View) obj);
                return Unit.INSTANCE;

            default:
                dismissDialogAndNotify((View) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode is the last parameter here, unlike ActionWrapper where it comes first; super(1)
     * sets the arity to one.
     */
    public DismissDialogWithCallbackAction(Dialog dialog, Function0 function0, int i) {
        super(1);
        this.mode = i;
        this.dialog = dialog;
        this.callback = function0;
    }
}
