/*
 * Same no-op as IgnoreVoidResult: the argument is cast to Void and ignored, and Unit is returned;
 * a non-null argument throws ClassCastException.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreVoidResultAlt extends Lambda implements Function1 {
    public static final IgnoreVoidResultAlt INSTANCE = new IgnoreVoidResultAlt();

    public IgnoreVoidResultAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Void result = (Void) obj;
        return Unit.INSTANCE;
    }
}
