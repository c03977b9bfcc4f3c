package app.editor.callbacks;

import android.graphics.Paint;

public final class AntiAliasPaintFactory extends pd.l_2 implements od.a_2 {
    public static final AntiAliasPaintFactory INSTANCE = new AntiAliasPaintFactory();

    public AntiAliasPaintFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and each call makes a new Paint.
        return new Paint(1);
    }
}
