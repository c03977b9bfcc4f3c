/*
 * Abstract random source whose nextInt defaults to nextBits, also holding a platform-provided
 * shared instance and a serializable one.
 */
package util.random;

import platform.PlatformProvider;

/**
 * Base random source.
 */
public abstract class RandomCore {
    public static final SerializedDefaultRandom serialized = new SerializedDefaultRandom(0);
    public static final RandomCore defaultRandom = PlatformProvider.INSTANCE.defaultPlatformRandom();

    public abstract int nextBits();

    public int nextInt() {
        return nextBits();
    }
}
