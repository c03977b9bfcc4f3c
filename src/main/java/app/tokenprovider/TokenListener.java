package app.tokenprovider;

/**
 * Told by a {@link TokenProvider} that its token changed.
 */
public interface TokenListener {
    void onTokenChanged();
}
