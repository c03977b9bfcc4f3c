package app.editor.callbacks;

import android.graphics.Path;

public final class ShapePathFactory extends pd.l_2 implements od.a_2 {
    public static final ShapePathFactory INSTANCE = new ShapePathFactory();

    public ShapePathFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new empty Path rather than a shared one.
        return new Path();

    }
}
