/*
 * Function object that receives a FirebaseRemoteConfigSettings.Builder, sets a 30-second fetch
 * timeout and a 1-second minimum fetch interval on it, and returns Unit; INSTANCE is the shared
 * copy.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsInit extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        FirebaseRemoteConfigSettings.Builder settings = (FirebaseRemoteConfigSettings.Builder) receiver;
        Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
        settings.setFetchTimeoutInSeconds(30L);
        // With a minimum interval of one second, cached values are reused for at most a second
        // before a fetch goes to the server.
        settings.setMinimumFetchIntervalInSeconds(1L);
        return Unit.INSTANCE;
    }
}
