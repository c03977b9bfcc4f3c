package app.ads;

import java.util.HashMap;

/**
 * One shared stateless instance. Each invoke returns a new, separate HashMap.
 */
public final class EmptyMapFactory
extends pd.l_2
implements od.a_2 {
    public static final EmptyMapFactory INSTANCE;

    @Override
    public final Object invoke() {
        return new HashMap();
    }

    static {
        EmptyMapFactory emptyMapFactory;
        INSTANCE = emptyMapFactory = new EmptyMapFactory();
    }

    public EmptyMapFactory() {
        super(0);
    }
}
