/*
 * Wraps a no-argument Kotlin function so it can be passed anywhere a Function0 is expected, and
 * runs the stored action when invoked. invoke switches on mode, calls runAction and returns Unit;
 * runAction switches on mode again and calls the action. Every mode runs the same action. Modes 14
 * and 17 skip the call when the action is null, while all other modes call it directly and so need
 * a non-null action. Both fields are set once in the constructor and never reassigned.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper extends Lambda implements Function0 {

    /**
     * Selects a branch in runAction and invoke. Values 0 to 28 have their own cases, and any other
     * value falls to the default, which behaves like the unchecked cases.
     */
    public final int mode;
    /**
     * The wrapped function. It may be null only when mode is 14 or 17, because every other branch
     * calls it without a check and would throw NullPointerException.
     */
    public final Function0 action;

    /**
     * Runs the action once and discards whatever it returns.
     */
    public final void runAction() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return;

            case 1:
                this.action.invoke();
                return;

            case 2:
                this.action.invoke();
                return;

            case 3:
                this.action.invoke();
                return;

            case 4:
                this.action.invoke();
                return;

            case 5:
                this.action.invoke();
                return;

            case 6:
                this.action.invoke();
                return;

            case 7:
                this.action.invoke();
                return;

            case 8:
                this.action.invoke();
                return;

            case 9:
                this.action.invoke();
                return;

            case 10:
                this.action.invoke();
                return;

            case 11:
                this.action.invoke();
                return;

            case 12:
                this.action.invoke();
                return;

            case 13:
                this.action.invoke();
                return;

            case 14:
                // Mode 14 copies the field into a local and checks it, so a null action becomes a
                // no-op instead of an exception.
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;

            case 15:
                this.action.invoke();
                return;

            case 16:
                this.action.invoke();
                return;

            case 17:
                // Mode 17 uses the same null guard as mode 14.
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;

            case 18:
                this.action.invoke();
                return;

            case 19:
                this.action.invoke();
                return;

            case 20:
                this.action.invoke();
                return;

            case 21:
                this.action.invoke();
                return;

            case 22:
                this.action.invoke();
                return;

            case 23:
                this.action.invoke();
                return;

            case 24:
                this.action.invoke();
                return;

            case 25:
                this.action.invoke();
                return;

            case 26:
                this.action.invoke();
                return;

            case 27:
                this.action.invoke();
                return;

            case 28:
                this.action.invoke();
                return;

            // Negative values and values above 28 land here and call the action without a null
            // check.
            default:
                this.action.invoke();
                return;
        }
    }

    /**
     * Satisfies Function0. Every branch delegates to runAction and then returns Unit.INSTANCE, so
     * callers always get the Kotlin unit value and never the action's own result.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                runAction();
                return Unit.INSTANCE;

            case 1:
                runAction();
                return Unit.INSTANCE;

            case 2:
                runAction();
                return Unit.INSTANCE;

            case 3:
                runAction();
                return Unit.INSTANCE;

            case 4:
                runAction();
                return Unit.INSTANCE;

            case 5:
                runAction();
                return Unit.INSTANCE;

            case 6:
                runAction();
                return Unit.INSTANCE;

            case 7:
                runAction();
                return Unit.INSTANCE;

            case 8:
                runAction();
                return Unit.INSTANCE;

            case 9:
                runAction();
                return Unit.INSTANCE;

            case 10:
                runAction();
                return Unit.INSTANCE;

            case 11:
                runAction();
                return Unit.INSTANCE;

            case 12:
                runAction();
                return Unit.INSTANCE;

            case 13:
                runAction();
                return Unit.INSTANCE;

            case 14:
                runAction();
                return Unit.INSTANCE;

            case 15:
                runAction();
                return Unit.INSTANCE;

            case 16:
                runAction();
                return Unit.INSTANCE;

            case 17:
                runAction();
                return Unit.INSTANCE;

            case 18:
                runAction();
                return Unit.INSTANCE;

            case 19:
                runAction();
                return Unit.INSTANCE;

            case 20:
                runAction();
                return Unit.INSTANCE;

            case 21:
                runAction();
                return Unit.INSTANCE;

            case 22:
                runAction();
                return Unit.INSTANCE;

            case 23:
                runAction();
                return Unit.INSTANCE;

            case 24:
                runAction();
                return Unit.INSTANCE;

            case 25:
                runAction();
                return Unit.INSTANCE;

            case 26:
                runAction();
                return Unit.INSTANCE;

            case 27:
                runAction();
                return Unit.INSTANCE;

            case 28:
                runAction();
                return Unit.INSTANCE;

            // Modes outside 0 to 28 also reach runAction, which then applies its own default
            // branch.
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the mode first and the action second; super(0) declares the lambda's arity as zero
     * arguments.
     */
    public ActionWrapper(int i, Function0 function0) {
        super(0);
        this.mode = i;
        this.action = function0;
    }
}
