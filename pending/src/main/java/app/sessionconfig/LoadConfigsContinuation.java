/*
 * Holds the suspended state of ConfigFetcher.load between resumptions. When resumed, m stores the
 * delivered result, sets the high bit of label and re-enters load with this same object, so load
 * gets back the continuation it created.
 */
package app.sessionconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConfigsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public ConfigFetcher store;

    public final ConfigFetcher fetcherService;
    public LoadConfigsContinuation(ConfigFetcher remoteConfigSource, Continuation continuation) {
        super(continuation);
        this.fetcherService = remoteConfigSource;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The high bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.fetcherService.load(this);
    }
}
