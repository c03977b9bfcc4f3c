/*
 * Fold step that adds one element to an accumulated context, shared as a singleton. It first
 * strips the element's key from the accumulator, then builds CombinedContext nodes, lifting any
 * interceptor out of the remainder before nesting.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PlusAccumulator extends Lambda implements Function2 {

    public static final PlusAccumulator INSTANCE = new PlusAccumulator();

    public PlusAccumulator() {
        super(2);
    }

    // Keeps the interceptor element outermost when combining contexts.
    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineContext acc = (CoroutineContext) o;
        Element element = (Element) o1;
        CoroutineContext result;
        CoroutineContext removed = acc.minusKey(element.getKey());
        // Identity check against the singleton: if nothing but the incoming key was present, the
        // element alone is the result.
        if (removed == EmptyContext.INSTANCE) {
            result = element;
        } else {
            ElementKey interceptorKey = ContinuationInterceptorElement.KEY;
            ContinuationInterceptorElement interceptor = (ContinuationInterceptorElement) removed.get(interceptorKey);
            if (interceptor == null) {
                result = new CombinedContext(element, removed);
            } else {
                CoroutineContext left = removed.minusKey(interceptorKey);
                // Example: accumulator {I, A} plus B gives removed {I, A} and left {A}, so the
                // result is CombinedContext(I, CombinedContext(B, A)); an accumulator of just {I}
                // gives CombinedContext(I, B).
                if (left == EmptyContext.INSTANCE) {
                    result = new CombinedContext(interceptor, element);
                } else {
                    result = new CombinedContext(interceptor,
                            new CombinedContext(element, left));
                }
            }
        }
        return result;
    }
}
