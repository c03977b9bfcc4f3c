/*
 * Shared do-nothing handler for font picks: invoke casts its arguments to FontModel and Number,
 * rejects a null model and returns Unit without acting. Wrong types or a null position throw
 * before that check.
 */
package app.fontlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.FontModel;

public final class NoOpFontHandler extends Lambda implements Function2 {
    public static final NoOpFontHandler INSTANCE = new NoOpFontHandler();

    public NoOpFontHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FontModel fontModel = (FontModel) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(fontModel, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
