/*
 * Deferred call that, when invoked with no arguments, passes a stored int to a stored one-argument
 * callback and then returns Unit. The mode set at construction picks a branch, and every branch
 * hands the same stored value to the same callback as a boxed Integer.
 */
package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final int value;

    public CallbackInvoker(Function1 callback, int value, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Runs the callback at once on the calling thread, and any exception it throws reaches the
     * caller of invoke.
     */
    public final void dispatchCallback() {
        switch (this.mode) {
            case 0:{
                int use_cur_colour = this.value;
                callback.invoke(use_cur_colour);
                return;
            }
            case 1:{
                int outline_selected_color = this.value;
                callback.invoke(outline_selected_color);
                return;
            }
            case 2:{
                int color_found = this.value;
                callback.invoke(color_found);
                return;
            }
            default:{
                callback.invoke(Integer.valueOf(this.value));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                dispatchCallback();
                return Unit.INSTANCE;
            default:
                dispatchCallback();
                return Unit.INSTANCE;
        }
    }
}
