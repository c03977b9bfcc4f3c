/*
 * Separate stateless factory that works like the other empty-list factories: its shared INSTANCE
 * hands out a new empty ArrayList on each call.
 */
package app.fontlist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondEmptyArrayListFactory extends Lambda implements Function0 {
    public static final SecondEmptyArrayListFactory INSTANCE = new SecondEmptyArrayListFactory();

    public SecondEmptyArrayListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
