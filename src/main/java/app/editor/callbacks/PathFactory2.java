/*
 * Shared zero-argument factory. Each invoke returns a new empty Path, so callers never draw into
 * one shared path through it.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Path;

public final class PathFactory2 extends Lambda implements Function0 {
    public static final PathFactory2 INSTANCE = new PathFactory2();

    public PathFactory2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Path();
    }
}
