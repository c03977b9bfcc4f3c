/*
 * A shared one-argument function that returns Boolean.TRUE for every input, null included, without
 * looking at it. Its single INSTANCE is created statically.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrueStringPredicate
extends Lambda
implements Function1 {
    public static final TrueStringPredicate INSTANCE;

    public TrueStringPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }

    static {
        TrueStringPredicate trueStringPredicate;
        INSTANCE = trueStringPredicate = new TrueStringPredicate();
    }
}
