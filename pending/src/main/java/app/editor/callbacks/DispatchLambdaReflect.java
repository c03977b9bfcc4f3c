package app.editor.callbacks;

import kotlin.jvm.functions.Function0;

/**
 * Library cases of the R8-merged app.editor.callbacks.DispatchLambda (kind 4 unwraps a kotlin-reflect member
 * scope, the default is kotlin-stdlib's toSet), moved here unchanged. Nothing constructs them; they can't
 * compile without rebuilding those libraries, so this file stays out of the build.
 */
final class DispatchLambdaReflect {
    Object invoke(int i, Function0 function0) {
        switch (i) {
            case 4:
                lf.p_2 result = (lf.p_2) function0.invoke();
                return result instanceof lf.a_2 ? ((lf.a_2) result).h() : result;
            default:
                // A non-Iterable result from the action throws ClassCastException here.
                return ed.c0_2.Q((Iterable) function0.invoke());
        }
    }
}
