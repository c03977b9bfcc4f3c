/*
 * Stateless zero-argument factory whose shared INSTANCE returns a fresh, empty ArrayList on every
 * call, so callers never share a list.
 */
package app.fontlist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyArrayListFactory extends Lambda implements Function0 {
    public static final EmptyArrayListFactory INSTANCE = new EmptyArrayListFactory();

    public EmptyArrayListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
