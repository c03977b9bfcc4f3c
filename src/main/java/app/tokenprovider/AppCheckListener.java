/*
 * Runs when the deferred App Check component becomes available and hands the provided instance to
 * QueryUtils.requireNull while holding the provider's lock, so this work never overlaps the
 * provider's synchronized methods.
 */
package app.tokenprovider;

public final class AppCheckListener implements com.google.firebase.inject.Deferred.DeferredHandler {
    public final UnavailableAppCheckProvider provider;

    public AppCheckListener(UnavailableAppCheckProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void handle(com.google.firebase.inject.Provider source) {
        synchronized (provider) {
            app.query.QueryUtils.requireNull(source.get());
        }
    }
}
