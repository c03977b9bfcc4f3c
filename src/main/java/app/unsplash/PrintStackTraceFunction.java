/*
 * Error callback that prints the received Throwable's stack trace and returns Unit. A single
 * shared INSTANCE serves every caller, since it keeps no state.
 */
package app.unsplash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrintStackTraceFunction extends Lambda implements Function1 {
    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction();

    public PrintStackTraceFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        return Unit.INSTANCE;
    }
}
