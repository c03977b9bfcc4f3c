package app.editor;

import java.util.ArrayList;

import od.a_2;
import pd.l_2;

/**
 * Returns a new, empty ArrayList on every call, never a shared one.
 */
public final class ArrayListFactory extends l_2 implements a_2 {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
