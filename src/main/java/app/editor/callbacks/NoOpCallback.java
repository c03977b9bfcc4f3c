package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.FontModel;

public final class NoOpCallback extends Lambda implements Function2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(2);
    }

    /**
     * Casts both arguments, so wrong types throw. It then returns Unit.INSTANCE and does nothing else.
     */
    @Override
    public final Object invoke(Object font, Object number) {
        FontModel fontModel = (FontModel) font;
        ((Number) number).intValue();
        Intrinsics.checkNotNullParameter(fontModel, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
