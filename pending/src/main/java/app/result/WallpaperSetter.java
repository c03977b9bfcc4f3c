package app.result;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import app.ads.Function1Adapter;
import app.banner.SwitchLambda;
import app.ui.callbacks.MultiLambda;

import app.base.Presenter;

import kc.j_2;

import app.utils.ToastUtils;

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
			Presenter.detach(this);


			j_2 observer = j_2.a(new com.airbnb.lottie.h_2(
				7, manager, bitmap)
			);

			j_2 observable = ToastUtils.applySchedulers(observer);
			MultiLambda callback = new MultiLambda(11, this, view);

			Function1Adapter onNext = new Function1Adapter(
				20, callback
			);

			SwitchLambda errorHandler = new SwitchLambda(18, this);

			Function1Adapter onError = new Function1Adapter(
				21, errorHandler
			);

			ToastUtils.addDisposable(observable.b(onNext, onError), this.getDisposables());
		}

	}

	public WallpaperSetter(Context ctx) {
		super(ctx);
		this.context = ctx;
	}
}
