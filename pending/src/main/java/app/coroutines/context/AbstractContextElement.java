package app.coroutines.context;

import n6.h0_2;

import o6.p_2;

import kotlin.jvm.functions.Function2;

/**
 * One element is a context with a single entry, identified by `key`.
 */
public abstract class AbstractContextElement implements Element {

    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return p_2.m0(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding a single element applies operation exactly once, to initial and this.
        return operation.o(initial, this);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return h0_2.w(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public Element get(Key key) {
        return h0_2.k(this, key);
    }
}
