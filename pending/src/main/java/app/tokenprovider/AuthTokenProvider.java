package app.tokenprovider;

import com.google.firebase.FirebaseApiNotAvailableException;

import h8.p_2;

import v6.l_2;
import v6.v_2;

public final class AuthTokenProvider extends TokenProvider {
    public p_2 listener;
    /**
     * Incremented by AuthListener while it holds this provider's lock.
     */
    public int changeCount;

    public AuthTokenProvider(j8.b_2 deferred) {
        AuthListener authListener = new AuthListener(this);
        ((o7.p_2) deferred).a(authListener);
    }

    @Override
    public final synchronized v_2 getToken() {
        // Every call returns a failure with FirebaseApiNotAvailableException.
        return l_2.d(new FirebaseApiNotAvailableException("auth is not available"));
    }

    /**
     * Stores the listener and calls it immediately, still under this lock. A null argument throws
     * NullPointerException.
     */
    @Override
    public final void setListener(p_2 listener) {
        synchronized (this) {
            this.listener = listener;
            synchronized (this) {
            }
            listener.a();
        }
    }

    @Override
    public final synchronized void refresh() {
    }
}
