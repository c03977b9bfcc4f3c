/*
 * A shared zero-argument function that returns a new, empty HashMap on every invoke, so no two
 * callers ever receive the same map from it.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;

public final class EmptyMapFactory
extends Lambda
implements Function0 {
    public static final EmptyMapFactory INSTANCE;

    @Override
    public final Object invoke() {
        return new HashMap();
    }

    static {
        EmptyMapFactory emptyMapFactory;
        INSTANCE = emptyMapFactory = new EmptyMapFactory();
    }

    public EmptyMapFactory() {
        super(0);
    }
}
