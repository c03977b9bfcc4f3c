package platform;

import util.random.DefaultRandom;
import util.random.RandomCore;

/**
 * Supplies the platform's shared random source, {@link RandomCore#defaultRandom}.
 */
public final class PlatformProvider {

    public static final PlatformProvider INSTANCE = new PlatformProvider();

    private PlatformProvider() {
    }

    public RandomCore defaultPlatformRandom() {
        return new DefaultRandom();
    }
}
