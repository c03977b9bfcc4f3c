/*
 * Presenter subclass that keeps its context and exposes a remote config interactor and an ad
 * interactor. InteractorFactory builds each one from that context on first use, and it is reused
 * afterwards.
 */
package app.fontlist;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import mvp.Presenter;

import com.garsanex.textonphoto.data.interactor.AdInteractor;
import com.garsanex.textonphoto.data.interactor.RemoteConfigInteractor;

public final class InteractorComponent extends Presenter {
    public final Context context;
    public final Lazy<RemoteConfigInteractor> configInteractor;
    public final Lazy<AdInteractor> secondInteractor;

    public InteractorComponent(Context context) {
        super(context);
        this.context = context;
        this.configInteractor = LazyKt.lazy(new InteractorFactory(this, 0));
        this.secondInteractor = LazyKt.lazy(new InteractorFactory(this, 1));
    }
}
