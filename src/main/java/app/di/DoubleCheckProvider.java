package app.di;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Caches the first value from the delegate. Both fields are volatile so the unlocked first read
 * sees a fully published value.
 */
public final class DoubleCheckProvider implements Provider, Lazy {

    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;

    public DoubleCheckProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /** Returns a {@code Provider} that caches the value from the given delegate provider. */
    public static Provider wrap(Provider delegate) {
        // Prevents double wrapping, which would add a second lock for no gain.
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        return new DoubleCheckProvider(delegate);
    }

    @Override
    public final Object get() {
        // Fast path: once a value is cached, no lock is taken.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object current = instance;
                    // A nested call during delegate.get() may already have stored a different value.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    // Stored only after the recursion check, so at most one value is ever
                    // published.
                    instance = result;
                    /* The provider is no longer needed once the value is cached. */
                    delegate = null;
                }
            }
        }

        return result;
    }
}
