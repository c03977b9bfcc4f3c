/*
 * Single shared instance whose invoke returns a freshly created empty ArrayList each time, so each
 * caller gets a list of its own.
 */
package app.editor.callbacks;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyListSupplierThree extends Lambda implements Function0 {
    public static final EmptyListSupplierThree INSTANCE = new EmptyListSupplierThree();

    public EmptyListSupplierThree() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        return new ArrayList();
    }
}
