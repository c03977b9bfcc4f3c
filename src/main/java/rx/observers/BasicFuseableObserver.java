/*
 * Base for an observer that sits between an upstream source and a downstream Observer, handing
 * itself downstream as the Disposable and queue. onSubscribe records the upstream and keeps it as
 * the queue when it is a QueueDisposable. The done flag lets only the first onComplete or onError
 * reach downstream. Subclasses supply onNext, and requestFusion always answers 0.
 */
package rx.observers;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class BasicFuseableObserver
implements Observer,
QueueDisposable {
    public final Observer downstream;
    public Disposable upstream;
    public QueueDisposable queue;
    public boolean done;

    public BasicFuseableObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a null or second Disposable, so upstream is set at most once and
        // downstream is told only once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                this.queue = (QueueDisposable)disposable;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void clear() {
        // Requires the upstream to have been a QueueDisposable; otherwise queue is still null.
        this.queue.clear();
    }

    /**
     * Handles a failure raised inside this observer. Fatal errors are rethrown, and upstream is
     * cancelled first so no further events arrive. The error then goes downstream through the done
     * guard.
     */
    public final void fail(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
        this.upstream.dispose();
        this.onError(throwable);
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        if (this.done) {
            // An error arriving after termination goes to the global RxJava handler instead of
            // downstream.
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.done = true;
        this.downstream.onError(throwable);
    }

    @Override
    public final boolean offer(Object object) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public final int requestFusion() {
        return 0;
    }
}
