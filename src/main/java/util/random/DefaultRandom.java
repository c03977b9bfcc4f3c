/*
 * Random source whose Random comes from a per-thread store, so each thread gets its own instance.
 */
package util.random;

import java.util.Random;

public final class DefaultRandom extends RandomBase {
    public final RandomStorage implStorage = new RandomStorage();

    @Override
    public final Random currentRandom() {
        Object o = implStorage.get();
        return (Random) o;
    }
}
