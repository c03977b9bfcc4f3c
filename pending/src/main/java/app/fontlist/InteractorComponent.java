package app.fontlist;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import mvp.Presenter;

/**
 * Each interactor is created on first access and then reused for this component.
 */
public final class InteractorComponent extends Presenter {
    public final Context context;
    public final Lazy fontInteractor;
    public final Lazy customFontInteractor;

    public InteractorComponent(Context context) {
        super(context);
        this.context = context;
        this.fontInteractor = LazyKt.lazy(new InteractorFactory(this, 0));
        this.customFontInteractor = LazyKt.lazy(new InteractorFactory(this, 1));
    }
}
