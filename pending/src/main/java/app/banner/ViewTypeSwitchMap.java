/*
 * Suspendable predicate that tests a StateToken against the token fixed at construction. Calling o
 * builds a fresh copy through a, stores the argument in current, and runs the copy at once with
 * Unit.
 */
package app.banner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewTypeSwitchMap extends SuspendLambda implements Function2 {
    public Object current;
    public final StateToken immutable;

    public ViewTypeSwitchMap(StateToken stateToken, Continuation continuation) {
        super(2, continuation);
        this.immutable = stateToken;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        // A new instance per call keeps current from being shared between separate tests.
        ViewTypeSwitchMap viewTypeSwitchMap = new ViewTypeSwitchMap(this.immutable, continuation);
        viewTypeSwitchMap.current = obj;
        return viewTypeSwitchMap;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((ViewTypeSwitchMap) a((StateToken) obj, (Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        n6.h0_2.A(obj);
        StateToken stateToken = (StateToken) this.current;
        StateToken stateToken2 = this.immutable;
        // Uses identity comparison. Passing EmptyState.INSTANCE on both sides gives true. An
        // ImmutableGuard or FinalState as the fixed token gives false, even when compared with
        // itself.
        return !(stateToken2 instanceof ImmutableGuard) && !(stateToken2 instanceof FinalState) && stateToken == stateToken2;
    }
}
