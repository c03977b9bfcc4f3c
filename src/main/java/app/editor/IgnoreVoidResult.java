/*
 * One-argument function object that casts its argument to Void and returns Unit, discarding the
 * value; share the INSTANCE as a no-op callback. A non-null argument throws ClassCastException.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreVoidResult extends Lambda implements Function1 {
    public static final IgnoreVoidResult INSTANCE = new IgnoreVoidResult();

    public IgnoreVoidResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Void result = (Void) obj;
        return Unit.INSTANCE;
    }
}
