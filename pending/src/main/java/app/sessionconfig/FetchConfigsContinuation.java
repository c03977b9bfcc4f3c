/*
 * Holds the suspended state of SessionConfigFetcher.refresh between resumptions. When resumed, m
 * records the delivered result, sets the high bit of label and calls refresh again with this same
 * object, so refresh receives the continuation it created rather than a new one.
 */
package app.sessionconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchConfigsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Object L$0;

    public lg.a_2 L$1;

    public final SessionConfigFetcher fetcherService;

    public FetchConfigsContinuation(SessionConfigFetcher sessionConfigFetcher, Continuation continuation) {
        super(continuation);
        this.fetcherService = sessionConfigFetcher;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The high bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.fetcherService.refresh(this);
    }
}
