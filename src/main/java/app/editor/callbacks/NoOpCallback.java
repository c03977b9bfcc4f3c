package app.editor.callbacks;

import app.model.FontModel;

public final class NoOpCallback extends pd.l_2 implements od.c_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(2);
    }

    /**
     * Casts both arguments, so wrong types throw. It then returns dd.s_2.a and does nothing else.
     */
    @Override
    public final Object o(Object font, Object number) {
        FontModel fontModel = (FontModel) font;
        ((Number) number).intValue();
        pd.j_2.e(fontModel, "<anonymous parameter 0>");
        return dd.s_2.a;
    }
}
