/*
 * Adapts a success Consumer and an error Consumer into a SingleObserver that is also a Disposable,
 * holding the upstream Disposable in the AtomicReference it extends. Either terminal signal first
 * marks it disposed and then runs the matching consumer. A throw from a consumer is rethrown if
 * fatal and otherwise sent to the global RxJava handler, so it does not propagate to the source.
 */
package rx.observers;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ConsumerSingleObserver
extends AtomicReference
implements SingleObserver,
Disposable {
    public final Consumer onSuccessConsumer;
    public final Consumer onErrorConsumer;

    public ConsumerSingleObserver(Consumer consumer, Consumer consumer2) {
        this.onSuccessConsumer = consumer;
        this.onErrorConsumer = consumer2;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable; a later one is disposed and reported.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable throwable) {
        // lazySet swaps in the disposed marker without disposing the upstream, which has already
        // finished.
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(throwable);
            return;
        }
        catch (Throwable throwable2) {
            Exceptions.throwIfFatal(throwable2);
            // The original error and the consumer's failure are reported together.
            RxJavaPlugins.onError(new CompositeException(throwable, throwable2));
            return;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccessConsumer.accept(object);
            return;
        }
        catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.onError(throwable);
            return;
        }
    }
}
