package util.random;

import java.util.Random;

/**
 * Random source backed by a {@link Random} supplied by subclasses.
 */
public abstract class RandomBase extends RandomCore {
    @Override
    public final int nextBits() {
        // Keeps all 32 bits of the value.
        return currentRandom().nextInt() >>> 0 & ~0;
    }

    /**
     * Each call asks currentRandom again, so a per-thread source stays per thread.
     */
    @Override
    public final int nextInt() {
        return currentRandom().nextInt();
    }

    public abstract Random currentRandom();
}
