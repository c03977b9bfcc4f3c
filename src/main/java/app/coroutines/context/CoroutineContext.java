/*
 * Keyed context contract: lookup by key, folding, removal by key and combining, implemented by
 * EmptyContext and by elements.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Element get(Key key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
