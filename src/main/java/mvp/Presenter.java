package mvp;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;

/**
 * Base of the screens' presenters: the context, the view while it is attached, and the
 * subscriptions dropped with it. Kotlin callers also name it BasePresenter.
 */
public class Presenter {
    public final Context context;
    public FragmentView view;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public Presenter(Context context) {
        this.context = context;
    }

    public final CompositeDisposable getDisposables() {
        return compositeDisposable;
    }

    public void detachView() {
        compositeDisposable.clear();
        view = null;
    }

    public final void showLoading() {
        if (view != null) view.showLoading();
    }

    /** Ends the loading state, as hideLoading does. */
    public final void dismiss() {
        hideLoading();
    }

    public final void hideLoading() {
        if (view != null) view.hideLoading();
    }

    /** Runs the action on the main thread after the delay, unless the view is detached first. */
    public void runDelayed(long delayMillis, Function0<?> action) {
        schedule(this, delayMillis, action);
    }

    public static void showLoading(Presenter presenter) {
        presenter.showLoading();
    }

    public static void runDelayed(Presenter presenter, long delayMillis, Function0<?> action) {
        schedule(presenter, delayMillis, action);
    }

    public static void postDelayed(Presenter presenter, long delayMillis, Function0<?> action) {
        schedule(presenter, delayMillis, action);
    }

    private static void schedule(Presenter presenter, long delayMillis, Function0<?> action) {
        presenter.compositeDisposable.add(Completable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(action::invoke));
    }
}
