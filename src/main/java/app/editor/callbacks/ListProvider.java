/*
 * Supplies a new, empty ArrayList on every invoke; the shared INSTANCE holds no state, so one
 * object can serve every caller.
 */
package app.editor.callbacks;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ListProvider extends Lambda implements Function0 {
    public static final ListProvider INSTANCE = new ListProvider();

    @Override
    public final Object invoke() {
        return new ArrayList();
    }

    public ListProvider() {
        super(0);
    }
}
