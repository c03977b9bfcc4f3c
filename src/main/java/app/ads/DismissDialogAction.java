/*
 * A one-argument Kotlin function that closes a dialog when invoked, used as a click handler that
 * receives the clicked View. invoke casts its argument to View and calls dismissDialog.
 * dismissDialog dismisses the dialog only if it is currently showing and does not use the View.
 * Every mode value, including unknown ones, behaves the same.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {

    /**
     * Only picks a switch branch; all branches run identical code, so the value never changes the
     * outcome.
     */
    public final int mode;
    public final Dialog dialog;

    /**
     * Checking isShowing first makes repeated calls harmless: a call on an already dismissed
     * dialog does nothing.
     */
    public final void dismissDialog(View view) {
        switch (this.mode) {
            case 0:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;

            case 1:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;

            case 2:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;

            case 3:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;

            case 4:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;

            default:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * A non-View argument fails the cast with ClassCastException. A null argument passes the cast,
     * and the view is ignored anyway.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                dismissDialog((View) obj);
                return Unit.INSTANCE;

            case 1:
                dismissDialog((View) obj);
                return Unit.INSTANCE;

            case 2:
                dismissDialog((View) obj);
                return Unit.INSTANCE;

            case 3:
                dismissDialog((View) obj);
                return Unit.INSTANCE;

            case 4:
                dismissDialog((View) obj);
                return Unit.INSTANCE;

            default:
                dismissDialog((View) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * The dialog comes first and the mode second; super(1) sets the lambda's arity to one.
     */
    public DismissDialogAction(Dialog dialog, int i) {
        super(1);
        this.mode = i;
        this.dialog = dialog;
    }
}
