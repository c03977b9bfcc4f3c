package app.editor.callbacks;

import java.util.ArrayList;

/**
 * Each invoke returns a new empty ArrayList. No list is shared between callers.
 */
public final class ArrayListFactory extends pd.l_2 implements od.a_2 {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
