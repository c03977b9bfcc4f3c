/*
 * Function0 whose every invoke returns a fresh empty ArrayList. The single INSTANCE holds no
 * state, so one object serves all callers.
 */
package app.unsplash;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyItemListFactory extends Lambda implements Function0 {

    public static final EmptyItemListFactory INSTANCE = new EmptyItemListFactory();

    public EmptyItemListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
