/*
 * Zero-argument factory held as a single INSTANCE. Every invoke returns a separate, empty Path
 * object that the caller owns.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Path;

public final class ShapePathFactory extends Lambda implements Function0 {
    public static final ShapePathFactory INSTANCE = new ShapePathFactory();

    public ShapePathFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Path();

    }
}
