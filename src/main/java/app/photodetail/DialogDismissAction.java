/*
 * Wraps a Dialog as a no-argument Kotlin function that closes the dialog if it is still on screen
 * and returns Unit. The index picks a branch, but both branches do the same thing.
 */
package app.photodetail;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final int index;
    public final Dialog dialog;

    public DialogDismissAction(Dialog dialog, int index) {
        super(0);
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Both branches are identical, so the index has no effect here.
     */
    public final void dismissIfShowing() {
        switch (this.index) {
            case 0:
                // Checking isShowing first skips dismissing a dialog that is already closed.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                return;
            default:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                dismissIfShowing();
                return Unit.INSTANCE;
            default:
                dismissIfShowing();
                return Unit.INSTANCE;
        }
    }
}
