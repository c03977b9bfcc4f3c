/*
 * Context key that keeps a safe-cast function and the root of its base-key chain.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function1;

public abstract class AbstractContextKey implements Key {

    public final Function1 safeCast;
    public final Key topmostKey;

    public AbstractContextKey(Key baseKey, Function1 safeCast) {
        this.safeCast = safeCast;
        // Example: K2 based on K1, with K1 based on ElementKey, gives both keys ElementKey as
        // their topmost key.
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey :
                baseKey;
    }
}
