/*
 * Kotlin error callback that prints any received Throwable's stack trace and returns Unit.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowablePrinter extends Lambda implements Function1 {
    /**
     * Shared stateless instance, so callers can reuse it instead of allocating.
     */
    public static final ThrowablePrinter instance = new ThrowablePrinter();
    public ThrowablePrinter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        return Unit.INSTANCE;
    }
}
