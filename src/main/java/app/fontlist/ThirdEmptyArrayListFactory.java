/*
 * Shared zero-argument factory that returns a separate empty ArrayList per invocation, so no
 * caller sees another caller's additions.
 */
package app.fontlist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThirdEmptyArrayListFactory extends Lambda implements Function0 {
    public static final ThirdEmptyArrayListFactory INSTANCE = new ThirdEmptyArrayListFactory();

    public ThirdEmptyArrayListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
