package app.sessionconfig;

import n6.h0_2;

public final class LogFetchErrorAction extends jd.h_2 implements od.c_2 {

    public Object label;

    public LogFetchErrorAction(hd.e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final hd.e_2 a(Object obj, hd.e_2 continuation) {
        app.sessionconfig.LogFetchErrorAction logFetchErrorAction = new app.sessionconfig.LogFetchErrorAction(continuation);
        // label carries the error message; m casts it to String, so it must be one.
        logFetchErrorAction.label = obj;
        return logFetchErrorAction;
    }

    @Override
    public final Object o(java.lang.Object invoke, Object obj) {
        // Each call runs on a fresh copy, so one message never leaks into another.
        return ((LogFetchErrorAction) a(invoke, (hd.e_2) obj)).m(dd.s_2.a);
    }

    @Override
    public final Object m(Object result) {
        h0_2.A(result);
        android.util.Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.label);
        return dd.s_2.a;
    }
}
