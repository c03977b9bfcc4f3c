/*
 * Creates a new, empty android.graphics.Path on each invoke through the shared INSTANCE, so no two
 * callers share one Path.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Path;

public final class PathFactory extends Lambda implements Function0 {
    public static final PathFactory INSTANCE = new PathFactory();

    public PathFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Path();
    }
}
