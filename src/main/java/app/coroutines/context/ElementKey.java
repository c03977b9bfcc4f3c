/*
 * Singleton key behind ContinuationInterceptorElement.KEY; the private constructor keeps it to one
 * instance.
 */
package app.coroutines.context;

public final class ElementKey implements Key {

    public static final ElementKey INSTANCE = new ElementKey();

    private ElementKey() {
    }
}
