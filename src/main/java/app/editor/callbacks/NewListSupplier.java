/*
 * A Function0 whose invoke builds a new empty ArrayList each time. Its stateless INSTANCE can be
 * reused by every caller.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class NewListSupplier extends Lambda implements Function0 {
    public static final NewListSupplier INSTANCE = new NewListSupplier();

    public NewListSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();

    }
}
