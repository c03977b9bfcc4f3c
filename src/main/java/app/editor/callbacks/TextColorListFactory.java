package app.editor.callbacks;

import java.util.ArrayList;

public final class TextColorListFactory extends pd.l_2 implements od.a_2 {
    public static final TextColorListFactory INSTANCE = new TextColorListFactory();

    public TextColorListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new empty list rather than a shared one.
        return new ArrayList<>();

    }
}
