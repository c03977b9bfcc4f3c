/*
 * Base for queue-shaped disposables that carry an int state by extending AtomicInteger. offer
 * always throws, so items can only enter through subclass code.
 */
package rx.observers;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class BasicIntQueueDisposable
extends AtomicInteger
implements QueueDisposable {
    @Override
    public final boolean offer(Object object) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
