package app.tokenprovider;

public final class AppCheckListener implements j8.a_2 {
    public final UnavailableAppCheckProvider provider;

    public AppCheckListener(UnavailableAppCheckProvider provider) {
        this.provider = provider;
    }

    /**
     * Holds the provider's monitor, so this never overlaps the provider's synchronized methods.
     */
    @Override
    public final void f(j8.c_2 source) {
        synchronized (provider) {
            a8.j_2.v(source.get());
        }
    }
}
