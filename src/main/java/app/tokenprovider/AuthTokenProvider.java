/*
 * Auth token source that never yields a token: getToken always returns a failed Task carrying
 * FirebaseApiNotAvailableException, and refresh does nothing. The constructor registers an
 * AuthListener, which updates changeCount and notifies the listener when auth becomes available.
 */
package app.tokenprovider;

import com.google.firebase.FirebaseApiNotAvailableException;

import com.google.firebase.inject.Deferred;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

public final class AuthTokenProvider extends TokenProvider {
    public TokenListener listener;
    public int changeCount;

    public AuthTokenProvider(Deferred deferred) {
        AuthListener authListener = new AuthListener(this);
        deferred.whenAvailable(authListener);
    }

    @Override
    public final synchronized Task getToken() {
        return Tasks.forException(new FirebaseApiNotAvailableException("auth is not available"));
    }

    @Override
    public final void setListener(TokenListener listener) {
        synchronized (this) {
            this.listener = listener;
            synchronized (this) {
            }
            // A newly set listener is notified at once, under the lock; passing null stores it and
            // then throws NullPointerException.
            listener.onTokenChanged();
        }
    }

    @Override
    public final synchronized void refresh() {
    }
}
