/*
 * Adapts a stored action to a Kotlin Function1 of arity 1 that receives a View. The generic
 * invoke(Object) casts its argument and forwards it to invoke(View), which passes the view on to
 * the action. A caller holding a Function0 can use the second constructor, which wraps it into a
 * one-argument action. The integer type is fixed at construction and never changes.
 */
package app.ui.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Wraps an Function1 so it can be invoked with a View. The type is only stored and switched
 * on, and every type, including unknown ones, behaves the same way.
 */
public final class ViewActionLambda extends Lambda implements Function1 {
    /**
     * Chosen by the creator and read only by the two switches; every value in the int range is
     * accepted.
     */
    public final int type;
    /**
     * Receives the clicked view; it is not null-checked, so a null action fails only when this
     * lambda is first invoked.
     */
    public final Function1 action;

    public ViewActionLambda(int i, Function1 editorCallback) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.type = i;
        this.action = editorCallback;
    }

    /** The widgets hand no-argument callbacks; for them the clicked view is dropped. */
    public ViewActionLambda(int i, Function0 action) {
        // The wrapping lambda keeps a reference to action and calls it afresh on every invocation.
        // invoke(View) discards its result, and any exception it throws reaches the caller.
        this(i, view -> action.invoke());
    }

    /**
     * Kotlin callers enter here; the argument must be a View or null, since any other object makes
     * the cast throw ClassCastException, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The cast selects the invoke(View) overload; without it the call would resolve to
                // this same method and recurse until the stack overflows.
                invoke((View) obj);
                // Unit.INSTANCE is the value a Kotlin Function1 returning Unit is expected to
                // yield.
                return Unit.INSTANCE;
            case 1:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 2:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 3:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 4:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 5:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 6:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 7:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 8:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 9:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 10:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 11:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 12:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 13:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 14:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 15:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 16:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 17:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 18:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 19:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 20:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 21:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 22:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 23:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 24:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 25:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 26:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 27:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 28:
                invoke((View) obj);
                return Unit.INSTANCE;
            // Types below 0 or above 28 land here and behave exactly like the numbered cases.
            default:
                invoke((View) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Passes the view, possibly null, straight to action and ignores whatever action returns.
     */
    public final void invoke(View view) {
        switch (this.type) {
            case 0:
                // Each case hands the same view to the same action, so a new type needs no new
                // case to work.
                this.action.invoke(view);
                break;
            case 1:
                this.action.invoke(view);
                break;
            case 2:
                this.action.invoke(view);
                break;
            case 3:
                this.action.invoke(view);
                break;
            case 4:
                this.action.invoke(view);
                break;
            case 5:
                this.action.invoke(view);
                break;
            case 6:
                this.action.invoke(view);
                break;
            case 7:
                this.action.invoke(view);
                break;
            case 8:
                this.action.invoke(view);
                break;
            case 9:
                this.action.invoke(view);
                break;
            case 10:
                this.action.invoke(view);
                break;
            case 11:
                this.action.invoke(view);
                break;
            case 12:
                this.action.invoke(view);
                break;
            case 13:
                this.action.invoke(view);
                break;
            case 14:
                this.action.invoke(view);
                break;
            case 15:
                this.action.invoke(view);
                break;
            case 16:
                this.action.invoke(view);
                break;
            case 17:
                this.action.invoke(view);
                break;
            case 18:
                this.action.invoke(view);
                break;
            case 19:
                this.action.invoke(view);
                break;
            case 20:
                this.action.invoke(view);
                break;
            case 21:
                this.action.invoke(view);
                break;
            case 22:
                this.action.invoke(view);
                break;
            case 23:
                this.action.invoke(view);
                break;
            case 24:
                this.action.invoke(view);
                break;
            case 25:
                this.action.invoke(view);
                break;
            case 26:
                this.action.invoke(view);
                break;
            case 27:
                this.action.invoke(view);
                break;
            case 28:
                this.action.invoke(view);
                break;
            // The default branch keeps unknown types working the same as the listed ones.
            default:
                this.action.invoke(view);
                break;
        }
    }
}
