/*
 * A singleton Function0 whose invoke allocates a fresh empty HashMap on each call. Its only
 * instance is built once in the static initializer.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;

public final class HashMapFactory
extends Lambda
implements Function0 {
    public static final HashMapFactory INSTANCE;

    @Override
    public final Object invoke() {
        return new HashMap();
    }

    static {
        HashMapFactory hashMapFactory;
        INSTANCE = hashMapFactory = new HashMapFactory();
    }

    public HashMapFactory() {
        super(0);
    }
}
