/*
 * Shared zero-argument function that makes a new, empty HashMap on every invoke() call, reused
 * through INSTANCE.
 */
package app.editor;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HashMapSupplier extends Lambda implements Function0 {
    public static final HashMapSupplier INSTANCE = new HashMapSupplier();

    @Override
    public final Object invoke() {
        return new HashMap();
    }

    public HashMapSupplier() {
        super(0);
    }
}
