package app.coroutines.context;

import od.b_2;

public abstract class AbstractContextKey implements Key {

    public final b_2 safeCast;
    public final Key topmostKey;

    public AbstractContextKey(Key baseKey, b_2 safeCast) {
        this.safeCast = safeCast;
        // Chained keys collapse to their root, so topmostKey is never another AbstractContextKey.
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey :
                baseKey;
    }
}
