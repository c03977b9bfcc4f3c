package app.editor.callbacks;

import android.view.View;

import io.CloseUtils;
import ui.ViewItem;

/**
 * Utility lambda wrapper that adapts one callback into another pattern.
 */
public final class ChainedCallback extends pd.l_2 implements od.b_2 {

    /**
     * 0 to 2 pass a View to delegate, 3 passes a ViewItem and returns a String, and any other
     * value treats the argument as a Throwable.
     */
    public final int type;
    public final od.b_2 delegate;

    /**
     * Every branch makes the same call, and the delegate's return value is dropped.
     */
    public final void dispatch(View view) {
        final od.b_2 callback = delegate;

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
                return dd.s_2.a;
            case 1:
                View view2 = (View) obj;
                dispatch(view2);
                return dd.s_2.a;
            case 2:
                View view3 = (View) obj;
                dispatch(view3);
                return dd.s_2.a;
            case 3:
                ViewItem it = (ViewItem) obj;
                od.b_2 callback = delegate;
                pd.j_2.d(it, "it");
                // toString is called on the delegate's result, so a null result throws
                // NullPointerException.
                String callback3 = callback.invoke(it).toString();

                return callback3;
            // The delegate's Throwable is kept only if its message equals the original's message
            // or the original's toString(), otherwise null. A null or non-Throwable result fails
            // inside the try and goes to the catch.
            default:
                Throwable th = (Throwable) obj;
                od.b_2 it2 = delegate;
                Object obj2 = null;
                try {
                    Throwable invoke = (Throwable) it2.invoke(th);
                    obj2 = invoke;
                    if (!pd.j_2.a(th.getMessage(), invoke.getMessage()) && !pd.j_2.a(invoke.getMessage(), th.toString())) {
                        obj2 = null;
                    }
                } catch (Throwable th2) {
                    obj2 = CloseUtils.toFailure(th2);
                }
                return (Throwable) (obj2 instanceof dd.l_2 ? null : obj2);
        }
    }

    public ChainedCallback(int i, od.b_2 editorCallback) {
        super(1);
        this.type = i;
        delegate = editorCallback;
    }
}
