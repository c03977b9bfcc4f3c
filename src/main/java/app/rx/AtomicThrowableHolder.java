/*
 * Collects errors from concurrent sources in one atomic slot and hands them out once. addThrowable
 * keeps merging until terminate swaps in ExceptionHelper.TERMINATED, after which adds return
 * false.
 */
package app.rx;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowableHolder extends AtomicReference {

    public final boolean addThrowable(Throwable th) {
        while (true) {
            Object obj = get();
            if (obj == ExceptionHelper.TERMINATED) {
                return false;
            }
            Throwable thVar = (Throwable) obj;
            // The first error is stored as is; a later one wraps the current value, so adding a
            // then b leaves CompositeException(a, b).
            Throwable compositeException = thVar == null ? th : new CompositeException(thVar, th);
            AtomicThrowableHolder atomicThrowable = this;
            while (true) {
                // If the compare-and-set fails but the slot still holds obj, it retries at once;
                // if another thread changed it, the outer loop reads again and rebuilds.
                if (!atomicThrowable.compareAndSet(obj, compositeException)) {
                    if (atomicThrowable.get() != obj) {
                        break;
                    }
                } else {
                    return true;
                }
            }
        }
    }

    public final Throwable terminate() {
        AtomicThrowableHolder atomicThrowable = this;
        Object obj = atomicThrowable.get();
        // The first call returns the gathered error, or null if there is none. Later calls return
        // the TERMINATED marker.
        return obj != ExceptionHelper.TERMINATED ? (Throwable) atomicThrowable.getAndSet(ExceptionHelper.TERMINATED) : (Throwable) obj;
    }
}
