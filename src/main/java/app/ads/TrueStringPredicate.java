package app.ads;

/**
 * Ignores its argument, null included, and always answers Boolean.TRUE.
 */
public final class TrueStringPredicate
extends pd.l_2
implements od.b_2 {
    public static final TrueStringPredicate INSTANCE;

    public TrueStringPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }

    static {
        TrueStringPredicate trueStringPredicate;
        INSTANCE = trueStringPredicate = new TrueStringPredicate();
    }
}
