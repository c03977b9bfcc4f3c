package app.photodetail;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.h_2;

import app.banner.SwitchLambda;

import app.ui.callbacks.MultiLambda;

import app.ads.Function1Adapter;

import base.Presenter;

import reactive.Observable;

import rxutil.RxUtils;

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
            Observable observable = RxUtils.applySchedulers(Observable.create(new h_2(6, drawable, wallpaperManager)));
            MultiLambda multiLambda = new MultiLambda(8, this, wallpaperView);
            Function1Adapter function1Adapter = new Function1Adapter(14, multiLambda);
            SwitchLambda switchLambda = new SwitchLambda(15, this);
            // Adding the subscription to the presenter's disposables ties its disposal to them.
            RxUtils.addTo(observable.subscribe(function1Adapter, new Function1Adapter(15, switchLambda)), this.getDisposables());
        }
    }
}
