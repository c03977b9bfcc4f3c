package app.tokenprovider;

import h8.p_2;

import v6.v_2;

/**
 * Base for token sources. The subclasses shown fail getToken and treat refresh as a no-op.
 */
public abstract class TokenProvider {
    public abstract v_2 getToken();

    public abstract void refresh();

    public abstract void setListener(p_2 listener);
}
