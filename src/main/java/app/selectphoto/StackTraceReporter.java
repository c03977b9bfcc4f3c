/*
 * Shared one-argument function that prints a Throwable's stack trace and returns Unit; instance is
 * a second name for the same singleton, and non-Throwable arguments fail the cast.
 */
package app.selectphoto;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StackTraceReporter extends Lambda implements Function1 {

    public static final StackTraceReporter INSTANCE = new StackTraceReporter();
    public static final StackTraceReporter instance = INSTANCE;

    @Override
    public final Object invoke(Object th) {
        ((Throwable) th).printStackTrace();
        return Unit.INSTANCE;
    }

    public StackTraceReporter() {
        super(1);
    }

}
