/*
 * Zero-argument function object whose shared INSTANCE builds a new, empty ArrayList on every
 * invoke, for callers that need a fresh list each time.
 */
package app.editor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListFactory extends Lambda implements Function0 {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
