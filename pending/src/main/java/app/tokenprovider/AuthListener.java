package app.tokenprovider;

import h8.p_2;

public final class AuthListener implements j8.a_2 {
    public final AuthTokenProvider provider;

    public AuthListener(AuthTokenProvider provider) {
        this.provider = provider;
    }

    /**
     * Increments changeCount and calls the provider's listener when one is set. The nested
     * synchronized blocks reenter the same monitor and add no extra locking.
     */
    @Override
    public final void f(j8.c_2 source) {
        AuthTokenProvider provider = this.provider;
        synchronized (provider) {
            a8.j_2.v(source.get());
            synchronized (provider) {
                provider.changeCount++;
                p_2 listener = provider.listener;
                if (listener != null) {
                    synchronized (provider) {
                    }
                    listener.a();
                }
            }
            throw null;
        }
    }
}
