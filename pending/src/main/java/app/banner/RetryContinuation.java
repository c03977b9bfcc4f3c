/*
 * Holds the suspended state of collector.emit. On resume, m stores the value in result, sets the
 * sign bit of flags, and calls emit again with a null value and this same frame.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final BannerAdCollector collector;

    public RetryContinuation(BannerAdCollector bannerAdCollector, Continuation continuation) {
        super(continuation);
        this.collector = bannerAdCollector;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
