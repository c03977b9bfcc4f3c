package util.random;

import java.io.Serializable;

/**
 * Serializable source that forwards every call to the default random.
 */
public final class SerializedDefaultRandom extends RandomCore implements Serializable {
    /**
     * The int argument is ignored. Every instance forwards to the same shared default source.
     */
    public SerializedDefaultRandom(int i) {
        this();
    }

    private SerializedDefaultRandom() {}

    @Override
    public final int nextBits() {
        return RandomCore.defaultRandom.nextBits();
    }

    @Override
    public final int nextInt() {
        return RandomCore.defaultRandom.nextInt();
    }
}
