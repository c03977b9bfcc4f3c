package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import io.CloseUtils;
import ui.ViewItem;

/**
 * Utility lambda wrapper that adapts one callback into another pattern.
 */
public final class ChainedCallback extends Lambda implements Function1 {

    /**
     * 0 to 2 pass a View to delegate, 3 passes a ViewItem and returns a String, and any other
     * value treats the argument as a Throwable.
     */
    public final int type;
    public final Function1 delegate;

    /**
     * Every branch makes the same call, and the delegate's return value is dropped.
     */
    public final void dispatch(View view) {
        final Function1 callback = delegate;

        switch (this.type) {
            case 0:
                callback.invoke(view);
                break;
            case 1:
                callback.invoke(view);
                break;
            default:
                callback.invoke(view);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                View view = (View) obj;
                dispatch(view);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                dispatch(view2);
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                dispatch(view3);
                return Unit.INSTANCE;
            case 3:
                ViewItem it = (ViewItem) obj;
                Function1 callback = delegate;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // toString is called on the delegate's result, so a null result throws
                // NullPointerException.
                String callback3 = callback.invoke(it).toString();

                return callback3;
            // The delegate's Throwable is kept only if its message equals the original's message
            // or the original's toString(), otherwise null. A null or non-Throwable result fails
            // inside the try and goes to the catch.
            default:
                Throwable th = (Throwable) obj;
                Function1 it2 = delegate;
                Object obj2 = null;
                try {
                    Throwable invoke = (Throwable) it2.invoke(th);
                    obj2 = invoke;
                    if (!Intrinsics.areEqual(th.getMessage(), invoke.getMessage()) && !Intrinsics.areEqual(invoke.getMessage(), th.toString())) {
                        obj2 = null;
                    }
                } catch (Throwable th2) {
                    obj2 = CloseUtils.toFailure(th2);
                }
                return (Throwable) (obj2 instanceof dd.l_2 ? null : obj2);
        }
    }

    public ChainedCallback(int i, Function1 editorCallback) {
        super(1);
        this.type = i;
        delegate = editorCallback;
    }
}
