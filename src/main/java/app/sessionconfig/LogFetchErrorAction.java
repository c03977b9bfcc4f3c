/*
 * Suspend lambda that logs a failure to fetch remote configs. create builds a fresh instance
 * holding the argument in label; invoke builds one and runs it at once with Unit; invokeSuspend
 * rethrows a failed resume result, then writes the message at error level under the
 * SessionConfigFetcher tag.
 */
package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LogFetchErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object label;

    public LogFetchErrorAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        app.sessionconfig.LogFetchErrorAction logFetchErrorAction = new app.sessionconfig.LogFetchErrorAction(continuation);
        // This holds the error message that invokeSuspend logs, despite the field's name.
        logFetchErrorAction.label = obj;
        return logFetchErrorAction;
    }

    @Override
    public final Object invoke(java.lang.Object invoke, Object obj) {
        return ((LogFetchErrorAction) create(invoke, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast needs label to hold a String; any other non-null type throws ClassCastException
        // before anything is logged.
        android.util.Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.label);
        return Unit.INSTANCE;
    }
}
