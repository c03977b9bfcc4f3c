package app.editor.callbacks;

import java.util.ArrayList;

import od.a_2;
import pd.l_2;

public final class EmptyListSupplierThree extends l_2 implements a_2 {
    public static final EmptyListSupplierThree INSTANCE = new EmptyListSupplierThree();

    public EmptyListSupplierThree() {
        super(0);
    }

    /**
     * Each call returns a new ArrayList, so no two callers get the same list.
     */
    @Override // od.a_2
    public final Object invoke() {
        return new ArrayList();
    }
}
