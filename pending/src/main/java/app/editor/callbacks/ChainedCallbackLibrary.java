package app.editor.callbacks;

import io.CloseUtils;
import ui.ViewItem;

/**
 * Library cases of the R8-merged ChainedCallback (a kotlin-reflect type renderer and kotlinx.coroutines'
 * exception recovery), moved here unchanged. Nothing constructs them; they can't compile without
 * rebuilding those libraries, so this file stays out of the build.
 */
final class ChainedCallbackLibrary {
    Object invoke(int type, Object obj, kotlin.jvm.functions.Function1 delegate) {
        switch (type) {
            case 3:
                ViewItem it = (ViewItem) obj;
                Function1 callback = delegate;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // toString is called on the delegate's result, so a null result throws
                // NullPointerException.
                String callback3 = callback.invoke(it).toString();

                return callback3;
            // The delegate's Throwable is kept only if its message equals the original's message
            // or the original's toString(), otherwise null. A null or non-Throwable result fails
            // inside the try and goes to the catch.
            default:
                Throwable th = (Throwable) obj;
                Function1 it2 = delegate;
                Object obj2 = null;
                try {
                    Throwable invoke = (Throwable) it2.invoke(th);
                    obj2 = invoke;
                    if (!Intrinsics.areEqual(th.getMessage(), invoke.getMessage()) && !Intrinsics.areEqual(invoke.getMessage(), th.toString())) {
                        obj2 = null;
                    }
                } catch (Throwable th2) {
                    obj2 = CloseUtils.toFailure(th2);
                }
                return (Throwable) (obj2 instanceof dd.l_2 ? null : obj2);
        }
    }
}
