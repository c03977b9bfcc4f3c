/*
 * Supplier of empty lists: the shared INSTANCE returns a new mutable ArrayList on each invoke, so
 * no two callers share one list.
 */
package app.unsplash;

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
