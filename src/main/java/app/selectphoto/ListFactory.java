/*
 * Function0 that returns a new, empty ArrayList on every invoke. The shared static instance holds
 * no state.
 */
package app.selectphoto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class ListFactory extends Lambda implements Function0 {
    public static final ListFactory instance = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
