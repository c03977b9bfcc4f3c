package app.editor;

import dd.s_2;
import od.b_2;
import pd.l_2;

/**
 * Accepts a Void result and drops it. Null passes, but any other object fails the cast.
 */
public final class IgnoreVoidResult extends l_2 implements b_2 {
    public static final IgnoreVoidResult INSTANCE = new IgnoreVoidResult();

    public IgnoreVoidResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Void result = (Void) obj;
        return s_2.a;
    }
}
