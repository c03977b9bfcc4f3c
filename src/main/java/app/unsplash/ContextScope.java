/*
 * Presenter that keeps its context and an image repository which is built lazily.
 */
package app.unsplash;

import android.content.Context;

import com.garsanex.textonphoto.data.interactor.ImageRepository;

import mvp.Presenter;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContextScope extends Presenter {
    public final Context context;
    public final Lazy lazyTarget;

    public ContextScope(Context context) {
        super(context);
        this.context = context;
        // Kotlin's lazy runs the provider at most once, on the first getImageRepository call, and
        // returns the same object after that. LazyProvider is given kind 29 and this scope.
        this.lazyTarget = LazyKt.lazy(new app.banner.LazyProvider(29, this));
    }

    /** The Unsplash repository, built on first use. */
    public final ImageRepository getImageRepository() {
        return (ImageRepository) this.lazyTarget.getValue();
    }
}
