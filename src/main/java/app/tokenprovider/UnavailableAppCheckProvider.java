/*
 * App Check token source that never yields a token: getToken always returns a failed Task, while
 * refresh and setListener do nothing, so a listener is never stored or called. Every method locks
 * this instance, the same lock AppCheckListener takes.
 */
package app.tokenprovider;

import com.google.firebase.FirebaseApiNotAvailableException;

import com.google.firebase.inject.Deferred;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

public final class UnavailableAppCheckProvider extends TokenProvider {
    public UnavailableAppCheckProvider(Deferred deferred) {
        AppCheckListener appCheckListener = new AppCheckListener(this);
        deferred.whenAvailable(appCheckListener);
    }

    @Override
    public final synchronized Task getToken() {
        return Tasks.forException(new FirebaseApiNotAvailableException("AppCheck is not available"));
    }

    @Override
    public final synchronized void refresh() {
    }

    @Override
    public final synchronized void setListener(TokenListener listener) {
    }
}
