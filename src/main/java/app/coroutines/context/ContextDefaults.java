package app.coroutines.context;

/**
 * The shared behaviour of contexts and elements that {@link AbstractContextElement} and
 * {@link CombinedContext} delegate to.
 */
final class ContextDefaults {

    private ContextDefaults() {
    }

    /** Adds the elements of {@code context} to {@code base}; an element of the same key is replaced. */
    static CoroutineContext plus(CoroutineContext base, CoroutineContext context) {
        return context == EmptyContext.INSTANCE ? base : (CoroutineContext) context.fold(base, PlusAccumulator.INSTANCE);
    }

    static Element get(Element element, Key key) {
        return element.getKey() == key ? element : null;
    }

    static CoroutineContext minusKey(Element element, Key key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }
}
