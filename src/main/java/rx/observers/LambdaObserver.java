/*
 * Turns four callbacks into an Observer that is also its own Disposable, keeping the upstream
 * Disposable in the AtomicReference it extends. onSubscribe stores the upstream once and runs the
 * subscribe callback, and onNext forwards items until disposed. The first terminal event marks it
 * disposed before running its callback, so later events are ignored. Callback failures are
 * rethrown if fatal and otherwise reported, so none escapes to the source.
 */
package rx.observers;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.Function1Adapter;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Action;

import io.reactivex.internal.disposables.DisposableHelper;

public final class LambdaObserver
extends AtomicReference
implements Observer,
Disposable {
    public final Consumer onNextConsumer;
    public final Consumer onErrorConsumer;
    public final Action onCompleteAction;
    public final Consumer onSubscribeConsumer;

    public LambdaObserver(Function1Adapter consumer, Consumer consumer2, Action action, Consumer consumer3) {
        this.onNextConsumer = consumer;
        this.onErrorConsumer = consumer2;
        this.onCompleteAction = action;
        this.onSubscribeConsumer = consumer3;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // If the subscribe callback throws, upstream is disposed and the error flows through
        // onError, so the error callback still sees it.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribeConsumer.accept(this);
                return;
            }
            catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                disposable.dispose();
                this.onError(throwable);
                return;
            }
        }
    }

    public final boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        // Skips completion after dispose or after an earlier terminal event.
        if (!this.isDisposed()) {
            this.lazySet(DisposableHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
                return;
            }
            catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                RxJavaPlugins.onError(throwable);
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (!this.isDisposed()) {
            this.lazySet(DisposableHelper.DISPOSED);
            try {
                this.onErrorConsumer.accept(throwable);
                return;
            }
            catch (Throwable throwable2) {
                Exceptions.throwIfFatal(throwable2);
                RxJavaPlugins.onError(new CompositeException(throwable, throwable2));
                return;
            }
        }
        // Reached only when already disposed or terminated, so the error goes to the global
        // handler instead of the callback.
        RxJavaPlugins.onError(throwable);
    }

    @Override
    public final void onNext(Object t) {
        if (this.isDisposed()) {
            return;
        }
        try {
            this.onNextConsumer.accept(t);
            return;
        }
        catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ((Disposable)this.get()).dispose();
            this.onError(throwable);
            return;
        }
    }
}
