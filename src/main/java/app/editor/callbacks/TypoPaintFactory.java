/*
 * Shared zero-argument factory that returns a new Paint with default settings on every invoke, so
 * each caller configures its own instance.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Paint;

public final class TypoPaintFactory extends Lambda implements Function0 {
    public static final TypoPaintFactory INSTANCE = new TypoPaintFactory();

    public TypoPaintFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Paint();

    }
}
