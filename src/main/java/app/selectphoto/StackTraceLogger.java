/*
 * Shared one-argument function that prints a Throwable's stack trace and returns Unit; any other
 * argument type fails the cast.
 */
package app.selectphoto;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StackTraceLogger extends Lambda implements Function1 {

    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    @Override
    public final Object invoke(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        return Unit.INSTANCE;
    }

    public StackTraceLogger() {
        super(1);
    }

}
