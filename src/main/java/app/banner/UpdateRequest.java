package app.banner;

public final class UpdateRequest extends Message2 {
    public final od.c_2 handler;
    public final eg.o_2 store;
    public final StateToken state;
    public final hd.k_2 callerContext;

    /**
     * callerContext must be non-null; it is checked before any field is set.
     */
    public UpdateRequest(od.c_2 handler, eg.p_2 store, StateToken stateToken, hd.k_2 callerContext) {
        super(0);
        pd.j_2.e(callerContext, "callerContext");
        this.handler = handler;
        this.store = store;
        this.state = stateToken;
        this.callerContext = callerContext;
    }
}
