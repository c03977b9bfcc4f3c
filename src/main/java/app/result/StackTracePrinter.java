/*
 * A shared one-argument callback that prints the stack trace of the Throwable it receives and
 * returns Unit. Any argument that is not a Throwable fails the cast.
 */
package app.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StackTracePrinter extends Lambda implements Function1 {
	public static final StackTracePrinter INSTANCE = new StackTracePrinter();

	@Override
	public final Object invoke(Object p0) {
		((Throwable) p0).printStackTrace();
		return Unit.INSTANCE;
	}

	public StackTracePrinter() {
		super(1);
	}
}
