/*
 * Adapts a no-argument action into a one-argument function, so it can be given where a View
 * callback is expected. For kinds 0 to 13, invoke casts the argument to View and runs the stored
 * action through invokeDelegate. For other kinds it requires a non-null argument and runs the
 * action directly. Kind only steers which of these two paths is taken, because every
 * invokeDelegate branch runs the same action and ignores the view.
 */
package app.editor.callbacks;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DelegatingViewAction extends Lambda implements Function1 {
    /**
     * Kinds 0-13 make invoke return Unit; any other value makes it return whatever the action
     * returns.
     */
    public final int kind;

    /**
     * Every branch, default included, calls the same action exactly once and never reads the view,
     * so kind has no effect inside this method.
     */
    public final void invokeDelegate(View view) {
        int kind = this.kind;
        Function0 function0 = this.action;
        switch (kind) {
            case 0:
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                function0.invoke();
                return;
            case 3:
                function0.invoke();
                return;
            case 4:
                function0.invoke();
                return;
            case 5:
                function0.invoke();
                return;
            case 6:
                function0.invoke();
                return;
            case 7:
                function0.invoke();
                return;
            case 8:
                function0.invoke();
                return;
            case 9:
                function0.invoke();
                return;
            case 10:
                function0.invoke();
                return;
            case 11:
                function0.invoke();
                return;
            case 12:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Kinds 0-13 cast the argument to View, so a non-View argument throws ClassCastException,
        // and they return Unit.INSTANCE.
        switch (kind) {
            case 0:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 1:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 2:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 3:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 4:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 5:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 6:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 7:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 8:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 9:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 10:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 11:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 12:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            case 13:
                invokeDelegate((View) obj);
                return Unit.INSTANCE;
            // Kinds outside 0-13 skip the View cast, hand the argument to Intrinsics.e, and return the
            // action's own result instead of Unit.INSTANCE.
            default:
                // A null argument throws here, so the action does not run at all on this path.
                Intrinsics.checkNotNullParameter(obj, "it");
                // The action's own return value is passed through; for a Kotlin action that
                // returns Unit this is Unit as well.
                return this.action.invoke();
        }
    }

    /**
     * Argument order is kind first, then the action, the reverse of the layout-first handlers in
     * this package.
     */
    public DelegatingViewAction(int i, Function0 function0) {
        super(1);
        this.kind = i;
        this.action = function0;
    }

    /**
     * Runs once per invoke on either path; its result is discarded for kinds 0-13.
     */
    public final Function0 action;
}
