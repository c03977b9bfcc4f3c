/*
 * A Kotlin zero-argument function whose shared instance builds a new empty ArrayList on each
 * invoke, so no two calls return the same list.
 */
package savedphoto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class NewListProvider extends Lambda implements Function0 {
    public NewListProvider() {
        super(0);
    }

    public static final NewListProvider instance = new NewListProvider();

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
