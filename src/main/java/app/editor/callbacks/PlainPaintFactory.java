/*
 * Shared zero-argument factory that returns a new Paint with default flags on each invoke, so
 * antialiasing stays off until a caller sets it.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Paint;

public final class PlainPaintFactory extends Lambda implements Function0 {
    public static final PlainPaintFactory INSTANCE = new PlainPaintFactory();

    public PlainPaintFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Paint();

    }
}
