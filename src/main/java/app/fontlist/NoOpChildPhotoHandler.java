/*
 * Shared two-argument callback that takes a FontModel and a numeric position, ignores both and
 * returns Unit. A null model, a null position or wrong argument types still throw.
 */
package app.fontlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.FontModel;

public final class NoOpChildPhotoHandler extends Lambda implements Function2 {
    public static final NoOpChildPhotoHandler INSTANCE = new NoOpChildPhotoHandler();

    public NoOpChildPhotoHandler() {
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
