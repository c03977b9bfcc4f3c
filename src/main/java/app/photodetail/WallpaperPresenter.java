package app.photodetail;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.Unit;


import app.ui.callbacks.MultiLambda;

import app.ads.Function1Adapter;

import mvp.Presenter;

import io.reactivex.Observable;

import app.util.ToastUtils;

public final class WallpaperPresenter extends Presenter {
    public final Context context;

    public WallpaperPresenter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Does nothing while no view is attached, so loading is shown only when a view exists.
     */
    public final void applyWallpaper(WallpaperManager wallpaperManager, Drawable drawable) {
        WallpaperView wallpaperView = (WallpaperView) this.view;
        if (wallpaperView != null) {
            Presenter.showLoading(this);
            // The drawable becomes the system wallpaper off the main thread.
            Observable observable = ToastUtils.applySchedulers(Observable.fromCallable(() -> {
                wallpaperManager.setBitmap(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));
                return Unit.INSTANCE;
            }));
            MultiLambda multiLambda = new MultiLambda(8, this, wallpaperView);
            Function1Adapter function1Adapter = new Function1Adapter(14, multiLambda);
            // A failed wallpaper change only ends the loading state.
            kotlin.jvm.functions.Function1<Object, Unit> switchLambda = error -> { hideLoading(); return Unit.INSTANCE; };
            // Adding the subscription to the presenter's disposables ties its disposal to them.
            ToastUtils.addTo(observable.subscribe(function1Adapter, new Function1Adapter(15, switchLambda)), this.getDisposables());
        }
    }

    /** Sets the saved photo at path as the wallpaper; a file that does not decode changes nothing. */
    public final void setWallpaper(WallpaperManager wallpaperManager, String path) {
        Drawable drawable = Drawable.createFromPath(path);
        if (drawable != null) {
            applyWallpaper(wallpaperManager, drawable);
        }
    }

    /** Undo: puts back the wallpaper kept before the change, when one was kept. */
    public final void restoreWallpaper(WallpaperManager wallpaperManager, Drawable previous) {
        if (previous != null) {
            applyWallpaper(wallpaperManager, previous);
        }
    }

    /** Drops the wallpaper work still running when the screen goes. */
    public final void release() {
        getDisposables().clear();
    }
}
