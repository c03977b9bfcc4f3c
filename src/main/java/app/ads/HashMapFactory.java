package app.ads;

import java.util.HashMap;

/**
 * One shared instance. Every invoke creates a new mutable HashMap, never a shared one.
 */
public final class HashMapFactory
extends pd.l_2
implements od.a_2 {
    public static final HashMapFactory INSTANCE;

    @Override
    public final Object invoke() {
        return new HashMap();
    }

    static {
        HashMapFactory hashMapFactory;
        INSTANCE = hashMapFactory = new HashMapFactory();
    }

    public HashMapFactory() {
        super(0);
    }
}
