package app.editor.callbacks;

import android.graphics.Paint;

public final class TypoPaintFactory extends pd.l_2 implements od.a_2 {
    public static final TypoPaintFactory INSTANCE = new TypoPaintFactory();

    public TypoPaintFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new Paint with no flags set.
        return new Paint();

    }
}
