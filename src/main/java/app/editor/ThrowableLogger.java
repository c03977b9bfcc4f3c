package app.editor;

import dd.s_2;
import od.b_2;
import pd.l_2;

/**
 * Prints the stack trace of the error passed in. An argument that is not a Throwable fails the
 * cast.
 */
public final class ThrowableLogger extends l_2 implements b_2 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Throwable) obj).printStackTrace();
        return s_2.a;
    }
}
