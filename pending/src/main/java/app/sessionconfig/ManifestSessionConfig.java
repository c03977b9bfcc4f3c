/*
 * Supplies session settings read from the application's manifest metadata bundle, loaded once in
 * the constructor. Each getter looks up its own key and returns null when the key is absent, so a
 * caller can tell an unset value from a stored false, zero or 0.0. refresh returns Unit at once
 * because the bundle is never reloaded.
 */
package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ManifestSessionConfig implements app.sessionconfig.SessionConfigSource {

    public final android.os.Bundle metaData;

    static {
        new ConstantsHolder(0);
    }

    public ManifestSessionConfig(android.content.Context context) {
        android.os.Bundle bundle;
        try {
            // The flag value 128 is PackageManager.GET_META_DATA; without it the returned
            // ApplicationInfo does not populate metaData.
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (Throwable thrown) {
            // rethrow passes a checked exception such as NameNotFoundException out of the
            // constructor unchanged, without wrapping it or adding a throws clause.
            throw rethrow(thrown);
        }
        if (bundle == null) {
            // A missing metadata block becomes Bundle.EMPTY, so the getters never meet a null
            // bundle and simply find every key absent.
            bundle = android.os.Bundle.EMPTY;
        }
        this.metaData = bundle;
    }

    @java.lang.Override
    public java.lang.Boolean isSessionEnabled() {
        android.os.Bundle bundle = this.metaData;
        java.lang.Boolean enabled;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            enabled = bundle.getBoolean("firebase_sessions_enabled");
        } else {
            enabled = null;
        }
        return enabled;
    }

    @java.lang.Override
    public dg.b_2 getSessionRestartTimeout() {
        android.os.Bundle bundle = this.metaData;
        dg.b_2 timeout;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored integer is taken as a count of seconds: the value 1800 is passed to the
            // conversion together with the SECONDS unit.
            timeout = new dg.b_2(eg.b0_2.I(bundle.getInt("firebase_sessions_sessions_restart_timeout"), dg.d_2.SECONDS));
        } else {
            timeout = null;
        }
        return timeout;
    }

    @java.lang.Override
    public Double getSamplingRate() {
        android.os.Bundle bundle = this.metaData;
        Double samplingRate;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            samplingRate = bundle.getDouble("firebase_sessions_sampling_rate");
        } else {
            samplingRate = null;
        }
        return samplingRate;
    }

    @java.lang.Override
    public java.lang.Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
