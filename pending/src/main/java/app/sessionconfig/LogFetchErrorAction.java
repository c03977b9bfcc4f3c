package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import n6.h0_2;

public final class LogFetchErrorAction extends SuspendLambda implements Function2 {

    public Object label;

    public LogFetchErrorAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        app.sessionconfig.LogFetchErrorAction logFetchErrorAction = new app.sessionconfig.LogFetchErrorAction(continuation);
        // label carries the error message; m casts it to String, so it must be one.
        logFetchErrorAction.label = obj;
        return logFetchErrorAction;
    }

    @Override
    public final Object o(java.lang.Object invoke, Object obj) {
        // Each call runs on a fresh copy, so one message never leaks into another.
        return ((LogFetchErrorAction) a(invoke, (Continuation) obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        h0_2.A(result);
        android.util.Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.label);
        return Unit.INSTANCE;
    }
}
