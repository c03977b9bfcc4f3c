/*
 * Shared zero-argument factory. Every invoke builds and returns a separate empty ArrayList, and
 * nothing is kept between calls.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class LineColorListFactory extends Lambda implements Function0 {
    public static final LineColorListFactory INSTANCE = new LineColorListFactory();

    public LineColorListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
