/*
 * A class with a private constructor and no state, whose single instance is created in the static
 * initializer and exposed as INSTANCE.
 */
package app.ads;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    static {
        SingletonHolder singletonHolder;
        INSTANCE = singletonHolder = new SingletonHolder();
    }

    private SingletonHolder() {
    }
}
