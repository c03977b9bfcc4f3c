/*
 * Holds one queued update: a handler, the store whose pending job is failed if the request goes
 * undelivered, a state token and the caller's context.
 */
package app.banner;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequest extends Message2 {
    public final Function2 handler;
    /**
     * Assigned only from an eg.p_2 argument, which DataStoreMessageHandler relies on when it casts
     * this field back to eg.p_2.
     */
    public final eg.o_2 store;
    public final StateToken state;
    public final CoroutineContext callerContext;

    /**
     * callerContext must be non-null; it is checked before any field is set.
     */
    public UpdateRequest(Function2 handler, eg.p_2 store, StateToken stateToken, CoroutineContext callerContext) {
        super(0);
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.handler = handler;
        this.store = store;
        this.state = stateToken;
        this.callerContext = callerContext;
    }
}
