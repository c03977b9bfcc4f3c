/*
 * A shared one-argument function that casts its input to String and wraps it in an RxJava
 * Observable emitting that one value. A non-String argument throws ClassCastException, and
 * Observable.just rejects null.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringWrapperFactory
extends Lambda
implements Function1 {
    public static final StringWrapperFactory INSTANCE;

    @Override
    public final Object invoke(Object value) {
        return io.reactivex.Observable.just((String) value);
    }

    static {
        StringWrapperFactory stringWrapperFactory;
        INSTANCE = stringWrapperFactory = new StringWrapperFactory();
    }

    public StringWrapperFactory() {
        super(1);
    }
}
