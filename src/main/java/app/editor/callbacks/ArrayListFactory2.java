/*
 * Zero-argument factory shared through INSTANCE. Each invoke returns a new empty ArrayList, so
 * separate callers never get the same list from it.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class ArrayListFactory2 extends Lambda implements Function0 {
    public static final ArrayListFactory2 INSTANCE = new ArrayListFactory2();

    public ArrayListFactory2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
