/*
 * Supplies a new, empty ArrayList on every invoke, so each caller gets its own list. The stateless
 * INSTANCE can be shared.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

/**
 * Function0 that returns a new empty ArrayList.
 */
public final class ArrayListSupplier extends Lambda implements Function0 {
    public static final ArrayListSupplier INSTANCE = new ArrayListSupplier();

    public ArrayListSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();

    }
}
