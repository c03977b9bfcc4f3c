/*
 * Marker for the interceptor element, which PlusAccumulator looks up under KEY.
 */
package app.coroutines.context;

public interface ContinuationInterceptorElement extends Element {
    ElementKey KEY = ElementKey.INSTANCE;
}
