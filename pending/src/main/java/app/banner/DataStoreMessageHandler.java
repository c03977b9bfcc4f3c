/*
 * Handles a message paired with an optional failure. When the message is an UpdateRequest, its
 * store is driven to an exceptional completion carrying that failure; every other message is
 * ignored. The handler holds no state, so the single INSTANCE can be shared.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import eg.l1_2;

import java.util.concurrent.CancellationException;

import o6.ToastUtils;

public final class DataStoreMessageHandler extends Lambda implements Function2 {
    public static final DataStoreMessageHandler INSTANCE = new DataStoreMessageHandler();

    public DataStoreMessageHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return o(obj, obj2);
    }

    public final Object o(Object obj, Object obj2) {
        Message2 msg = (Message2) obj;
        Throwable th = (Throwable) obj2;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof UpdateRequest) {
            UpdateRequest updateRequest = (UpdateRequest) msg;
            // A null throwable means no cause was supplied, so a CancellationException becomes the
            // completion cause instead.
            Throwable cause = th == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : th;
            l1_2 job = (eg.p_2) updateRequest.store;
            job.getClass();
            eg.r_2 completion = new eg.r_2(cause, false);
            Object state;
            // The call is repeated with a fresh F() reading on each pass. The loop ends on any
            // result other than COMPLETING_RETRY, including COMPLETING_ALREADY and
            // COMPLETING_WAITING_CHILDREN.
            do {
                state = job.U(job.F(), completion);
            } while (state != ToastUtils.COMPLETING_ALREADY && state != ToastUtils.COMPLETING_WAITING_CHILDREN
                    && state == ToastUtils.COMPLETING_RETRY);
        }
        return Unit.INSTANCE;
    }
}
