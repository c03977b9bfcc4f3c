package app.banner;

/**
 * Tests whether an incoming token is the same instance as the captured one.
 */
public final class ViewTypeSwitchMap extends jd.h_2 implements od.c_2 {
    public Object current;
    public final StateToken immutable;

    public ViewTypeSwitchMap(StateToken stateToken, hd.e_2 continuation) {
        super(2, continuation);
        this.immutable = stateToken;
    }

    @Override
    public final hd.e_2 a(Object obj, hd.e_2 continuation) {
        ViewTypeSwitchMap viewTypeSwitchMap = new ViewTypeSwitchMap(this.immutable, continuation);
        viewTypeSwitchMap.current = obj;
        return viewTypeSwitchMap;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // Each call runs on a fresh copy, so current never leaks between calls.
        return ((ViewTypeSwitchMap) a((StateToken) obj, (hd.e_2) obj2)).m(dd.s_2.a);
    }

    @Override
    public final Object m(Object obj) {
        n6.h0_2.A(obj);
        StateToken stateToken = (StateToken) this.current;
        StateToken stateToken2 = this.immutable;
        // Guard and final tokens never match, even when the same instance is passed.
        return !(stateToken2 instanceof ImmutableGuard) && !(stateToken2 instanceof FinalState) && stateToken == stateToken2;
    }
}
