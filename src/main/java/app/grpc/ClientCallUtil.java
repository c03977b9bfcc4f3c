/*
 * Static holder for one gRPC call-option key, created once at class load with the name
 * "internal-stub-type"; the private constructor prevents instances.
 */
package app.grpc;

import java.util.logging.Logger;

import com.google.common.base.Strings;

import io.grpc.CallOptions;

public final class ClientCallUtil {
    public static final CallOptions.Key STUB_TYPE_KEY;

    static {
        Logger.getLogger(ClientCallUtil.class.getName());
        if (!Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        STUB_TYPE_KEY = CallOptions.Key.create("internal-stub-type");
    }

    private ClientCallUtil() {
    }
}
