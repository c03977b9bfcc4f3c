package app.fontlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 reloads remote config for index i with the flag set.
 */
public final class LazyValueParameterProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final int i;

    public LazyValueParameterProvider(Object obj, int index, int kind) {
        super(0);
        this.kind = kind;
        this.owner = obj;
        this.i = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FontListFragment fontListFragment = (FontListFragment) this.owner;
                Integer valueOf = Integer.valueOf(this.i);
                FontListFragment.Companion companion = FontListFragment.Companion;
                fontListFragment.loadRemoteConfig(valueOf, true);
                return Unit.INSTANCE;
            default:
                // Other kinds were kotlin-reflect code (see LazyValueParameterProviderReflect.java in pending/); nothing
                // builds them.
                throw new IllegalStateException("LazyValueParameterProvider kind " + this.kind);
        }
    }
}
