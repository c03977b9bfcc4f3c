/*
 * Presenter for the photo picker that keeps its Context and builds the gallery ImageRepository
 * lazily through LazyProvider, so the repository is created on the first getImageRepository call
 * and reused after that.
 */
package app.selectphoto;

import android.content.Context;

import app.banner.LazyProvider;

import com.garsanex.textonphoto.data.interactor.ImageRepository;

import mvp.Presenter;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PhotoPickerBase extends Presenter {
    public final Context context;
    public final Lazy lazyDelegate;

    public PhotoPickerBase(Context context) {
        super(context);
        this.context = context;
        this.lazyDelegate = LazyKt.lazy(new LazyProvider(28, this));
    }

    /** The gallery repository, built on first use. */
    public final ImageRepository getImageRepository() {
        return (ImageRepository) this.lazyDelegate.getValue();
    }
}
