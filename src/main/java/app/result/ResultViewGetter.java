/*
 * A lazy getter with no arguments for the result screen, where the type code picks what invoke
 * returns. These are mostly views: buttons, the result image, ad containers, the share-app row,
 * the app list and the toolbar. Code 2 returns a summed dimension, and codes above 11 return the
 * WallpaperManager. Codes 4, 8 and 9 run an action instead and return Unit. Code 9 puts back the
 * wallpaper kept before a new one was set.
 */
package app.result;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.state.AppState;

import com.garsanex.textonphoto.ui.result.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ResultViewGetter extends Lambda implements Function0 {
	public final ResultActivity activity;
	public final int type;

	@Override
	public final Object invoke() {
		switch (type) {
			case 0:
				return findButton();
			case 1:
				return findButton();
			case 2:
				int[] dimens = {R.dimen.dimen_4};
				return AppUtils.sumDimensions(activity, dimens);
			case 3:
				return (ImageView) activity.findViewById(R.id.img_result);
			case 4:
				handleAction();
				return Unit.INSTANCE;
			case 5:
				return findAdLayout();
			case 6:
				return findAdLayout();
			case 7:
				return (LinearLayout) activity.findViewById(R.id.lbl_share_app);
			case 8:
				handleAction();
				return Unit.INSTANCE;
			case 9:
				handleAction();
				return Unit.INSTANCE;
			case 10:
				return (RecyclerView) activity.findViewById(R.id.rc_list_app);
			case 11:
				return (Toolbar) activity.findViewById(R.id.toolbar_result);
			default:
				return WallpaperManager.getInstance(activity.getApplicationContext());
		}
	}

	public ResultViewGetter(ResultActivity activity, int i) {
		super(0);
		this.type = i;
		this.activity = activity;
	}

	/**
	 * Code 5 gets the banner container. Any other code, in practice 6, gets the native ad
	 * container.
	 */
	public final FrameLayout findAdLayout() {
		switch (type) {
			case 5:
				return (FrameLayout) activity.findViewById(R.id.layout_ad_banner_result);
			default:
				return (FrameLayout) activity.findViewById(R.id.layout_native_ad_result);
		}
	}

	/**
	 * Code 0 gets the create-new button. Any other code, in practice 1, gets the multi-action
	 * button.
	 */
	public final TextView findButton() {
		switch (type) {
			case 0:
				return (TextView) activity.findViewById(R.id.btn_create_new);
			default:
				return (TextView) activity.findViewById(R.id.btn_multi_action);
		}
	}

	public final void handleAction() {
		switch (type) {
			case 4:
				activity.onBackPressed();
				return;
			case 8:
				activity.finish();
				return;
			default:
				// Set the kept wallpaper drawable back
				activity.shouldShowSuccessDialog = false;
				Drawable savedDrawable = activity.savedDrawable;
				// The kept drawable wins. Only when none was kept, on API 33 and later or without
				// permission, does the app's placeholder go in. If that is also null, nothing
				// changes.
				if (savedDrawable != null) {
					WallpaperSetter setter = (WallpaperSetter) activity.getPresenter();
					WallpaperManager wallpaperManager = activity.getWallpaperManager();
					// Restoring uses the same asynchronous WallpaperSetter path as setting, with
					// the bitmap at the drawable's intrinsic size.
					setter.setWallpaper(wallpaperManager, DrawableKt.toBitmap(savedDrawable, savedDrawable.getIntrinsicWidth(), savedDrawable.getIntrinsicHeight(), null));
				} else {
					Drawable placeholder = AppState.get().getPlaceholderDrawable();
					if (placeholder != null) {
						WallpaperSetter setter = (WallpaperSetter) activity.getPresenter();
						WallpaperManager wallpaperManager = activity.getWallpaperManager();
						setter.setWallpaper(wallpaperManager, DrawableKt.toBitmap(placeholder, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight(), null));
					}
				}
				return;
		}
	}
}
