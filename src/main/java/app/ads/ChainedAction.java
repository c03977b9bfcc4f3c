package app.ads;

/**
 * Runs first if it is set, otherwise second. invoke always returns dd.s_2.a.
 */
public final class ChainedAction
extends pd.l_2
implements od.a_2 {
    public final int kind;
    public final od.a_2 first;
    public final od.a_2 second;

    // Runs the first action if set, otherwise the second one
    public final void runChain() {
        if(kind == 0) {
            od.a_2 action = this.first;
            Object result = null;
            if (action != null) {
                action.invoke();
                result = dd.s_2.a;
            }
            // result stays null only when first is missing. second is then invoked without a
            // check, so it must be set whenever first may be null.
            if (result == null) {
                this.second.invoke();
            }
        }else{
            od.a_2 action = this.first;
            Object result = null;
            if (action != null) {
                action.invoke();
                result = dd.s_2.a;
            }
            if (result == null) {
                this.second.invoke();
            }
        }

    }

    @Override
    public final Object invoke() {
        if(kind == 0) {
            this.runChain();
            return dd.s_2.a;
        }else{
            this.runChain();
            return dd.s_2.a;
        }
    }

    public ChainedAction(od.a_2 first, od.a_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        super(0);
    }
}
