package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;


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
            default:
                // Kinds 3 and up were library code (see ChainedCallbackLibrary.java in pending/); nothing builds them.
                throw new IllegalStateException("ChainedCallback kind " + this.type);
        }
    }

    public ChainedCallback(int i, Function1 editorCallback) {
        super(1);
        this.type = i;
        delegate = editorCallback;
    }

    /** The text panel hands no-argument callbacks; for them the clicked view is dropped. */
    public ChainedCallback(int i, Function0 callback) {
        this(i, view -> callback.invoke());
    }
}
