package util.random;

import java.util.Random;

/**
 * Holds one {@link Random} per thread.
 */
public final class RandomStorage extends ThreadLocal {
    /**
     * Each thread gets its own Random on its first get call.
     */
    @Override
    public final Object initialValue() {
        return new Random();
    }
}
