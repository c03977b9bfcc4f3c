/*
 * Zero-argument function that returns a new, empty ArrayList on every call; its shared INSTANCE
 * serves as a lazy list initializer.
 */
package app.editor;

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
        return new ArrayList();
    }
}
