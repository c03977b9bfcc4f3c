/*
 * Error callback for a presenter: whatever Throwable arrives, it calls cancel on the
 * UnsplashPresenter it holds and returns Unit. Both kind values do exactly the same, and the error
 * itself is never inspected.
 */
package app.unsplash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelOnErrorFunction extends Lambda implements Function1 {
    public final int kind;
    public final UnsplashPresenter target;

    public CancelOnErrorFunction(UnsplashPresenter unsplashPresenter, int kind) {
        super(1);
        this.kind = kind;
        this.target = unsplashPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        switch (this.kind) {
            case 0:
                this.target.cancel();
                return Unit.INSTANCE;
            default:
                this.target.cancel();
                return Unit.INSTANCE;
        }
    }
}
