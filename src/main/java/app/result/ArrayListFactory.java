/*
 * A shared Kotlin function with no arguments that returns a new, empty ArrayList on every call.
 */
package app.result;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListFactory extends Lambda implements Function0 {
	public static final ArrayListFactory INSTANCE = new ArrayListFactory();

	@Override
	public final Object invoke() {
		return new ArrayList();
	}

	public ArrayListFactory() {
		super(0);
	}
}
