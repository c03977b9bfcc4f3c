/*
 * Creates the interactors that InteractorComponent wraps in Lazy, reading the context from the
 * owning component at the moment it is invoked.
 */
package app.fontlist;

import com.garsanex.textonphoto.data.interactor.AdInteractor;
import com.garsanex.textonphoto.data.interactor.RemoteConfigInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 builds the remote config interactor; any other kind the ad (remove-ads) interactor. Both use the
 * owner's context.
 */
public final class InteractorFactory extends Lambda implements Function0 {
    public final int kind;
    public final InteractorComponent owner;

    public InteractorFactory(InteractorComponent interactorComponent, int kind) {
        super(0);
        this.kind = kind;
        this.owner = interactorComponent;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        InteractorComponent owner = this.owner;
        switch (kind) {
            case 0:
                // Each call builds a new instance; reuse comes only from the Lazy holders in
                // InteractorComponent, so each holder ends up with one instance.
                return new RemoteConfigInteractor(owner.context);
            default:
                return new AdInteractor(owner.context);
        }
    }
}
