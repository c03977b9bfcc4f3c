package app.editor;

import java.util.ArrayList;

import od.a_2;

import pd.l_2;

/**
 * Each invoke returns a new empty ArrayList, so no two callers share one list.
 */
public final class ListFactory extends l_2 implements a_2 {
    public static final ListFactory instance = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
