package app.editor.callbacks;

import java.util.ArrayList;

/**
 * Each invoke returns a new ArrayList, so the shared INSTANCE never hands out a shared list.
 */
public final class NewListSupplier extends pd.l_2 implements od.a_2 {
    public static final NewListSupplier INSTANCE = new NewListSupplier();

    public NewListSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();

    }
}
