/*
 * Empty context singleton that acts as the identity. Folding returns the initial value without
 * calling the operation, get finds nothing, removing a key returns itself, and adding returns the
 * other context unchanged.
 */
package app.coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {

    /**
     * PlusAccumulator tests for emptiness by identity against this instance.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Element get(Key key) {
        return null;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
