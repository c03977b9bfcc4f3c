package app.coroutines.context;

import kotlin.jvm.functions.Function2;

/**
 * A context of {@code element} added on top of the older context {@code left}, as built by
 * {@link PlusAccumulator}.
 */
public final class CombinedContext implements CoroutineContext {

    private final Element element;
    private final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Element get(Key key) {
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    // Folds the older part first, so elements are visited in the order they were added.
    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextDefaults.plus(this, context);
    }

    @Override
    public String toString() {
        return "[" + fold("", ContextNameAccumulator.INSTANCE) + "]";
    }
}
