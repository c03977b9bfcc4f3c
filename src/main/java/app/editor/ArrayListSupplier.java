/*
 * Shared zero-argument function that makes a new, empty ArrayList on every invoke() call, reused
 * through INSTANCE.
 */
package app.editor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListSupplier extends Lambda implements Function0 {
    public static final ArrayListSupplier INSTANCE = new ArrayListSupplier();

    @Override
    public final Object invoke() {
        return new ArrayList();
    }

    public ArrayListSupplier() {
        super(0);
    }
}
