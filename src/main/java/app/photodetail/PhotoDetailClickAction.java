/*
 * Serves as one Kotlin one-argument function type for several photo detail callbacks, with the
 * index choosing the behaviour. Index 0 shares the current photo and index 1 applies the shown
 * image as wallpaper, both by passing a View to onClick. Index 2 takes a Dialog and shows an
 * interstitial ad with a callback that closes it, and any higher index reports the photo as
 * deleted. Every branch returns Unit, and all of them act on the one activity given at
 * construction.
 */
package app.photodetail;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.model.PhotoLayerModel;

import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.PermissionHelper;

import com.garsanex.textonphoto.common.MyApplication;
import com.garsanex.textonphoto.ui.photodetail.PhotoDetailActivity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import util.AnalyticsLogger;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class PhotoDetailClickAction extends Lambda implements Function1 {
    public final int index;
    public final PhotoDetailActivity activity;

    public PhotoDetailClickAction(PhotoDetailActivity photoDetailActivity, int index) {
        super(1);
        this.index = index;
        this.activity = photoDetailActivity;
    }

    /**
     * Called from invoke only with index 0 or 1, so the default branch here handles index 1.
     */
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                PhotoLayerModel photo = this.activity.getPhoto();
                if (photo != null) {
                    String path = photo.getPath();
                    // A null path becomes an empty string so the one-item list never holds null. A
                    // missing photo shares nothing.
                    List list = CollectionsKt.listOf(path == null ? "" : path);
                    AppUtils.sharePhotos(this.activity, list);
                }
                return;
            }
            default: {
                // The applied flag is set before anything else, whether or not the old wallpaper
                // can be saved.
                this.activity.setWallpaperApplied(true);
                // Saves the current wallpaper so it can be restored later.
                if (PermissionHelper.ensurePermissions(this.activity, null) && Build.VERSION.SDK_INT < 33) {
                    this.activity.setPreviousWallpaper(this.activity.getWallpaperManager().getDrawable());
                }
                // The cast assumes the activity's presenter is a WallpaperPresenter, which then
                // sets the image view's current drawable as wallpaper.
                WallpaperPresenter presenter = (WallpaperPresenter) this.activity.getPresenter();
                WallpaperManager manager = this.activity.getWallpaperManager();
                Drawable drawable = ((ImageView) this.activity.imgResult.getValue()).getDrawable();
                presenter.applyWallpaper(manager, drawable);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                onClick((View) object);
                return Unit.INSTANCE;
            case 1:
                onClick((View) object);
                return Unit.INSTANCE;
            case 2: {
                Dialog dialog = (Dialog) object;
                AdManager adManager = AnalyticsLogger.getAdManager(MyApplication.Companion);
                // DialogDismissAction with index 0 is the callback given to showInterstitial; when
                // it runs, it closes the dialog only if it is still showing.
                adManager.showInterstitial(this.activity.getHost(), new DialogDismissAction(dialog, 0));
                return Unit.INSTANCE;
            }
            // Any index of 3 or more lands here.
            default: {
                this.activity.onPhotoDeleted();
                return Unit.INSTANCE;
            }
        }
    }
}
