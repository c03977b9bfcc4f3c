package app.editor.callbacks;

import android.graphics.Path;

/**
 * Each invoke returns a new Path. The shared INSTANCE holds no state.
 */
public final class PathFactory extends pd.l_2 implements od.a_2 {
    public static final PathFactory INSTANCE = new PathFactory();

    public PathFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Path();
    }
}
