/*
 * Shared no-argument function that builds and returns a new, empty ArrayList on every call, so no
 * two callers share one list.
 */
package app.editor.callbacks;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyListSupplier2 extends Lambda implements Function0 {
    public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

    public EmptyListSupplier2() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        return new ArrayList();
    }
}
