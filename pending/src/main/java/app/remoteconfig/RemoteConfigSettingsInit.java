package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless settings block shared through INSTANCE. Each call writes the same two values onto the
 * receiver and returns Unit.
 */
public final class RemoteConfigSettingsInit extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        r8.e_2 settings = (r8.e_2) receiver;
        Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
        settings.a = 30L;
        settings.b = 1L;
        return Unit.INSTANCE;
    }
}
