/*
 * Wraps a zero-argument action as a Kotlin Function0 whose invoke runs the action and returns
 * Unit.INSTANCE, discarding whatever the action returned. The variant chosen at construction only
 * decides null handling. invoke sends every variant to runAction, which skips a null action for
 * variants 0 to 18 and calls the action directly for any other value, negatives included. The same
 * instance can be invoked repeatedly, running the action each time.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * variant and action are fixed at construction and never reassigned.
 */
public final class DeferredAction extends Lambda implements Function0 {
    /**
     * Selects the null handling in runAction: values 0 to 18 tolerate a null action, and any other
     * value requires one.
     */
    public final int variant;
    /**
     * May be null only when variant is between 0 and 18.
     */
    public final Function0 action;

    /**
     * The 0 passed to Lambda is the arity, matching Function0.
     */
    public DeferredAction(int i, Function0 function0) {
        super(0);
        this.variant = i;
        this.action = function0;
    }

    /**
     * Runs the stored action once; it can be called directly as well as through invoke, with the
     * same null rules.
     */
    public final void runAction() {
        Function0 callback = this.action;
        switch (this.variant) {
            case 0:
                // Cases 0 to 18 all share this check: with variant 5 and a null action, the call
                // returns without doing anything.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 1:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 2:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 3:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 4:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 5:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 6:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 7:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 8:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 9:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 10:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 11:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 12:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 13:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 14:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 15:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 16:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 17:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 18:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            // From 19 on there is no null check: variant 19 with a null action throws
            // NullPointerException here.
            case 19:
                callback.invoke();
                return;
            case 20:
                callback.invoke();
                return;
            case 21:
                callback.invoke();
                return;
            case 22:
                callback.invoke();
                return;
            case 23:
                callback.invoke();
                return;
            case 24:
                callback.invoke();
                return;
            case 25:
                callback.invoke();
                return;
            case 26:
                callback.invoke();
                return;
            case 27:
                callback.invoke();
                return;
            case 28:
                callback.invoke();
                return;
            // The default catches every value outside 0 to 28, such as 40 or -1, and also calls
            // the action without a null check.
            default:
                callback.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Each case, the default included, makes the same runAction call, so a variant's effect is
        // decided only inside runAction.
        switch (this.variant) {
            case 0:
                runAction();
                break;
            case 1:
                runAction();
                break;
            case 2:
                runAction();
                break;
            case 3:
                runAction();
                break;
            case 4:
                runAction();
                break;
            case 5:
                runAction();
                break;
            case 6:
                runAction();
                break;
            case 7:
                runAction();
                break;
            case 8:
                runAction();
                break;
            case 9:
                runAction();
                break;
            case 10:
                runAction();
                break;
            case 11:
                runAction();
                break;
            case 12:
                runAction();
                break;
            case 13:
                runAction();
                break;
            case 14:
                runAction();
                break;
            case 15:
                runAction();
                break;
            case 16:
                runAction();
                break;
            case 17:
                runAction();
                break;
            case 18:
                runAction();
                break;
            case 19:
                runAction();
                break;
            case 20:
                runAction();
                break;
            case 21:
                runAction();
                break;
            case 22:
                runAction();
                break;
            case 23:
                runAction();
                break;
            case 24:
                runAction();
                break;
            case 25:
                runAction();
                break;
            case 26:
                runAction();
                break;
            case 27:
                runAction();
                break;
            case 28:
                runAction();
                break;
            default:
                runAction();
                break;
        }
        // Returned after the action completes; an exception from the action propagates instead of
        // reaching this line.
        return Unit.INSTANCE;
    }
}
