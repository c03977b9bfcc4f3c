/*
 * Base for a context element that is itself a one-entry context: its key is fixed at construction,
 * fold calls the operation once with this element, and plus, minusKey and get are handed to
 * ContextDefaults.
 */
package app.coroutines.context;



import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements Element {

    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextDefaults.plus(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ContextDefaults.minusKey(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public Element get(Key key) {
        return ContextDefaults.get(this, key);
    }
}
