/*
 * Serves as one Kotlin no-argument function type for the photo detail screen, with the index
 * choosing what invoke returns. Indices 0, 1, 2, 4 and 5 look up views on the activity, and 3, 6
 * and 7 run a screen action and return Unit. Any index of 8 or more returns the WallpaperManager.
 * Index 7 undoes a wallpaper change, using the drawable the set-wallpaper click stored on the
 * activity.
 */
package app.photodetail;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.textonphoto.ui.photodetail.PhotoDetailActivity;

import kotlin.Unit;

import app.state.AppState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class PhotoDetailFunction extends Lambda implements Function0 {
    public final int index;
    public final PhotoDetailActivity activity;

    public PhotoDetailFunction(PhotoDetailActivity photoDetailActivity, int index) {
        super(0);
        this.index = index;
        this.activity = photoDetailActivity;
    }

    /**
     * Reached only for indices 0, 1 and 5; index 5 falls to the default and finds the path label.
     */
    public final TextView findTextView() {
        switch (this.index) {
            case 0:
                return (TextView) this.activity.findViewById(R.id.btn_set_wallpaper);
            case 1:
                return (TextView) this.activity.findViewById(R.id.btn_share);
            default:
                return (TextView) this.activity.findViewById(R.id.lbl_path);
        }
    }

    public final void runAction() {
        switch (this.index) {
            case 3:
                this.activity.onBackPressed();
                return;
            case 6:
                this.activity.finish();
                return;
            // Index 7 lands here.
            default: {
                // Puts back the wallpaper saved before the photo was applied.
                this.activity.setWallpaperApplied(false);
                // The drawable kept by the set-wallpaper click wins, and the app-wide saved
                // drawable is the fallback. When both are null, the flag is still cleared but
                // nothing is applied.
                Drawable previous = this.activity.getPreviousWallpaper();
                if (previous != null) {
                    WallpaperPresenter presenter = (WallpaperPresenter) this.activity.getPresenter();
                    WallpaperManager manager = this.activity.getWallpaperManager();
                    presenter.applyWallpaper(manager, previous);
                } else {
                    Drawable saved = AppState.getInstance().savedDrawable;
                    if (saved != null) {
                        WallpaperPresenter presenter = (WallpaperPresenter) this.activity.getPresenter();
                        WallpaperManager manager = this.activity.getWallpaperManager();
                        presenter.applyWallpaper(manager, saved);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return findTextView();
            case 1:
                return findTextView();
            case 2:
                return (ImageView) this.activity.findViewById(R.id.img_result);
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                return (FrameLayout) this.activity.findViewById(R.id.layout_ad_banner_photo_detail);
            case 5:
                return findTextView();
            case 6:
                runAction();
                return Unit.INSTANCE;
            case 7:
                runAction();
                return Unit.INSTANCE;
            default:
                // Built from the application context rather than the activity itself.
                return WallpaperManager.getInstance(this.activity.getApplicationContext());
        }
    }
}
