package app.editor.callbacks;

import java.util.ArrayList;

public final class LineColorListFactory extends pd.l_2 implements od.a_2 {
    public static final LineColorListFactory INSTANCE = new LineColorListFactory();

    public LineColorListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns a fresh empty list on every call, never a shared one.
        return new ArrayList<>();
    }
}
