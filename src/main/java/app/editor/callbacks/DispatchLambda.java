/*
 * Wraps another Function0 so that invoking this one runs that action and returns Unit. The kind
 * value is set at construction. Any kind outside 0 to 3 throws IllegalStateException on invoke
 * before the action runs.
 */
package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function0 {
    public final Function0 action;
    public final int kind;

    /**
     * Every branch calls the same action, so kind makes no difference here, and the action's own
     * return value is discarded.
     */
    public final void runAction() {
        Function0 function0 = this.action;
        switch (this.kind) {
            case 0:
                function0.invoke();
                break;
            case 1:
                function0.invoke();
                break;
            case 2:
                function0.invoke();
                break;
            default:
                function0.invoke();
                break;
        }
    }

    /**
     * Kinds 0–3 run the action and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.action;
        switch (i) {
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
            default:
                // Kind 4 and up were library code (see DispatchLambdaReflect.java in pending/); nothing builds them.
                throw new IllegalStateException("DispatchLambda kind " + i);
        }
    }

    /**
     * The action is not checked for null at this point. A null action fails only when invoke
     * reaches runAction.
     */
    public DispatchLambda(int i, Function0 function0) {
        super(0);
        this.kind = i;
        this.action = function0;
    }
}
