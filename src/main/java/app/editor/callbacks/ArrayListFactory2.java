package app.editor.callbacks;

import java.util.ArrayList;

public final class ArrayListFactory2 extends pd.l_2 implements od.a_2 {
    public static final ArrayListFactory2 INSTANCE = new ArrayListFactory2();

    public ArrayListFactory2() {
        super(0);
    }

    /**
     * Each call returns a new empty list; the shared INSTANCE holds no list itself.
     */
    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
