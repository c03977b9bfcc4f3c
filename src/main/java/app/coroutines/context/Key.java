package app.coroutines.context;

/**
 * Identifies an {@link Element} in a context; keys are compared by identity.
 */
public interface Key {
}
