/*
 * Runs when the deferred auth component becomes available. Under the provider's lock it hands the
 * instance to QueryUtils.requireNull, increments changeCount and, if a listener is set, tells it
 * the token changed.
 */
package app.tokenprovider;

public final class AuthListener implements com.google.firebase.inject.Deferred.DeferredHandler {
    public final AuthTokenProvider provider;

    public AuthListener(AuthTokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void handle(com.google.firebase.inject.Provider source) {
        AuthTokenProvider provider = this.provider;
        synchronized (provider) {
            app.query.QueryUtils.requireNull(source.get());
            // Java monitors are reentrant, so these inner blocks on the same provider take no new
            // lock; the listener is called with the lock still held.
            synchronized (provider) {
                provider.changeCount++;
                TokenListener listener = provider.listener;
                if (listener != null) {
                    synchronized (provider) {
                    }
                    listener.onTokenChanged();
                }
            }
        }
    }
}
