/*
 * Acts as a Function0 callback whose invoke runs runChain synchronously and then returns
 * Unit.INSTANCE. The choice between the two stored actions depends only on whether first is null.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs first if it is set, otherwise second. invoke always returns Unit.INSTANCE.
 */
public final class ChainedAction
extends Lambda
implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    // Runs the first action if set, otherwise the second one
    public final void runChain() {
        if(kind == 0) {
            Function0 action = this.first;
            Object result = null;
            if (action != null) {
                action.invoke();
                result = Unit.INSTANCE;
            }
            // result is set only when first ran, so null here means first was absent. second is
            // then invoked without a null check and must be non-null in that case.
            if (result == null) {
                this.second.invoke();
            }
        }else{
            Function0 action = this.first;
            Object result = null;
            if (action != null) {
                action.invoke();
                result = Unit.INSTANCE;
            }
            if (result == null) {
                this.second.invoke();
            }
        }

    }

    @Override
    public final Object invoke() {
        if(kind == 0) {
            this.runChain();
            return Unit.INSTANCE;
        }else{
            this.runChain();
            return Unit.INSTANCE;
        }
    }

    /**
     * Lambda is given arity 0 to match Function0. Neither action is checked here, so a null second
     * fails only later, on an invoke where first is also null.
     */
    public ChainedAction(Function0 first, Function0 second, int kind) {
        super(0);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
