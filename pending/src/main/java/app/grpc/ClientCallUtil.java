package app.grpc;

import java.util.logging.Logger;

import n6.i0_2;

import y6.q_2;

/**
 * Holds one static key, built once when the class loads; the class cannot be instantiated.
 */
public final class ClientCallUtil {
    public static final i0_2 STUB_TYPE_KEY;

    static {
        Logger.getLogger(ClientCallUtil.class.getName());
        if (!q_2.a(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        STUB_TYPE_KEY = new i0_2(24, "internal-stub-type", null);
    }

    private ClientCallUtil() {
    }
}
