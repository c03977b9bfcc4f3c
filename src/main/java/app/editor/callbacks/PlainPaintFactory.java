package app.editor.callbacks;

import android.graphics.Paint;

public final class PlainPaintFactory extends pd.l_2 implements od.a_2 {
    public static final PlainPaintFactory INSTANCE = new PlainPaintFactory();

    public PlainPaintFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // This Paint has no flags, unlike the anti-aliased factory, and is new per call.
        return new Paint();

    }
}
