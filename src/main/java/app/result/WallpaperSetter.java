package app.result;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.garsanex.textonphoto.ui.result.ResultActivity;

import app.ads.Function1Adapter;
import app.ui.callbacks.MultiLambda;

import mvp.Presenter;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.ToastUtils;

public final class WallpaperSetter extends Presenter {
	public final Context context;

	/**
	 * This does nothing while no view is attached. Otherwise it subscribes to the wallpaper work
	 * and adds the subscription to this presenter's disposables.
	 */
	public final void setWallpaper(WallpaperManager manager, Bitmap bitmap) {
		// The attached view must implement WallpaperStateContract, or this cast throws.
		WallpaperStateContract view = (WallpaperStateContract) this.view;
		if (view != null) {
			Presenter.showLoading(this);


			// The bitmap becomes the system wallpaper off the main thread.
			Observable observer = Observable.fromCallable(() -> {
				manager.setBitmap(bitmap);
				return Unit.INSTANCE;
			});

			Observable observable = ToastUtils.applySchedulers(observer);
			MultiLambda callback = new MultiLambda(11, this, view);

			Function1Adapter onNext = new Function1Adapter(
				20, callback
			);

			// A failed wallpaper change only ends the loading state.
			kotlin.jvm.functions.Function1<Object, Unit> errorHandler = error -> { hideLoading(); return Unit.INSTANCE; };

			Function1Adapter onError = new Function1Adapter(
				21, errorHandler
			);

			ToastUtils.addDisposable(observable.subscribe(onNext, onError), this.getDisposables());
		}

	}

	/** The photo was deleted on the full screen: the result screen then closes through onDone. */
	public final void handleUndoResult(Function0<Unit> onDone) {
		onDone.invoke();
	}

	/** Puts back the wallpaper kept before "set as wallpaper" (ResultViewGetter's undo). */
	public final void restoreOriginalWallpaper() {
		if (this.view instanceof ResultActivity) {
			new ResultViewGetter((ResultActivity) this.view, 9).invoke();
		}
	}

	/** Drops the wallpaper work still running when the screen goes. */
	public final void release() {
		getDisposables().clear();
	}

	public WallpaperSetter(Context ctx) {
		super(ctx);
		this.context = ctx;
	}
}
