package app.tokenprovider;

import com.google.firebase.FirebaseApiNotAvailableException;

import h8.p_2;

import v6.l_2;
import v6.v_2;

public final class UnavailableAppCheckProvider extends TokenProvider {
    /**
     * The listener is registered during construction, so it receives this before the constructor
     * returns.
     */
    public UnavailableAppCheckProvider(j8.b_2 deferred) {
        AppCheckListener appCheckListener = new AppCheckListener(this);
        ((o7.p_2) deferred).a(appCheckListener);
    }

    @Override
    public final synchronized v_2 getToken() {
        // Every call returns a failure with FirebaseApiNotAvailableException. refresh and
        // setListener ignore their input.
        return l_2.d(new FirebaseApiNotAvailableException("AppCheck is not available"));
    }

    @Override
    public final synchronized void refresh() {
    }

    @Override
    public final synchronized void setListener(p_2 listener) {
    }
}
