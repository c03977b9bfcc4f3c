package app.di;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public final class Preconditions {

    private Preconditions() {}

    /**
     * Throws an {@link IllegalStateException} naming the given type if the value has not been set.
     */
    public static void checkNotNull(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

}
