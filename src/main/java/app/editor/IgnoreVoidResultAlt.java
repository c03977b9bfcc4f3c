package app.editor;

import dd.s_2;
import od.b_2;
import pd.l_2;

/**
 * Takes a Void argument and discards it. A null argument is fine; anything else fails the cast.
 */
public final class IgnoreVoidResultAlt extends l_2 implements b_2 {
    public static final IgnoreVoidResultAlt INSTANCE = new IgnoreVoidResultAlt();

    public IgnoreVoidResultAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Void result = (Void) obj;
        return s_2.a;
    }
}
