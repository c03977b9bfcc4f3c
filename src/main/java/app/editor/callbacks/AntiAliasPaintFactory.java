/*
 * Zero-argument factory shared through INSTANCE that builds a fresh Paint on every invoke call.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Paint;

public final class AntiAliasPaintFactory extends Lambda implements Function0 {
    public static final AntiAliasPaintFactory INSTANCE = new AntiAliasPaintFactory();

    public AntiAliasPaintFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so edges of shapes drawn with this Paint are smoothed.
        return new Paint(1);
    }
}
