/*
 * Holds the injected Moshi instance and hands out the Firebase Remote Config instance, which
 * RemoteConfigInitializer sets up the first time getConfig is called.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigRepository {
    public final Moshi moshi;
    public final Lazy configLazy;

    static {
        new ConfigUtils(0);
    }

    @Inject
    public ConfigRepository(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.moshi = moshi;
        this.configLazy = LazyKt.lazy(RemoteConfigInitializer.INSTANCE);
    }

    public final FirebaseRemoteConfig getConfig() {
        // Later calls return the same configured instance without running the setup again.
        return (FirebaseRemoteConfig) this.configLazy.getValue();
    }
}
