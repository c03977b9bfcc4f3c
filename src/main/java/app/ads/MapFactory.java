package app.ads;

import java.util.HashMap;

public final class MapFactory extends pd.l_2 implements od.a_2 {
    public static final MapFactory INSTANCE = new MapFactory();

    public MapFactory() {
        super(0);
    }

    /**
     * Each call returns a new empty HashMap.
     */
    @Override
    public final Object invoke() {
        return new HashMap<>();
    }
}
