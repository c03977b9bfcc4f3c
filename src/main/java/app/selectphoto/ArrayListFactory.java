package app.selectphoto;

import java.util.ArrayList;

public final class ArrayListFactory extends pd.l_2 implements od.a_2 {
    public static final app.selectphoto.ArrayListFactory instance = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new empty list, never a shared one.
        return new ArrayList();
    }
}
