/*
 * Zero-argument factory shared through INSTANCE. Each call to invoke creates a new empty
 * ArrayList, so no list is shared between callers.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class TextColorListFactory extends Lambda implements Function0 {
    public static final TextColorListFactory INSTANCE = new TextColorListFactory();

    public TextColorListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();

    }
}
