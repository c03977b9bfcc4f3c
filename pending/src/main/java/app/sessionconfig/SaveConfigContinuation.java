/*
 * Holds the suspended state of PreferenceSaver.save. When resumed, m stores the result, sets the
 * high bit of label and calls save again with null for its first two arguments and this
 * continuation.
 */
package app.sessionconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveConfigContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PreferenceSaver saver;
    public SaveConfigContinuation(PreferenceSaver preferenceSaver, Continuation continuation) {
        super(continuation);
        this.saver = preferenceSaver;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The high bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return saver.save(null, null, this);
    }
}
