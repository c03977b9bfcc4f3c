/*
 * Handles clicks on the result screen, with the type code set at construction picking the action.
 * Codes 0 to 3 treat the argument as the clicked View and open the full-screen viewer, share the
 * photo, set it as wallpaper, or start a new photo. Any other code treats the argument as a Dialog
 * and shows a wallpaper ad, passing a DialogDismissAction built around that dialog. Paths come
 * from the activity's outputPath. Wallpaper work goes through the activity's presenter, which must
 * be a WallpaperSetter.
 */
package app.result;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;

import app.ads.AnalyticsLogger;
import app.photodetail.DialogDismissAction;
import app.ui.util.ActivityExtensionsKt;

import com.garsanex.textonphoto.common.MyApplication;
import com.garsanex.textonphoto.ui.result.ResultActivity;
import com.garsanex.textonphoto.ui.result.ResultFullScreenActivity;
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ads.AppUtils;
import app.ads.PermissionHelper;

public final class ResultClickHandler extends Lambda implements Function1 {
	public final ResultActivity activity;
	public final int type;


	@Override
	public final Object invoke(Object p0) {
		switch (type) {
			case 0:
				onClick((View) p0);
				return Unit.INSTANCE;
			case 1:
				onClick((View) p0);
				return Unit.INSTANCE;
			case 2:
				onClick((View) p0);
				return Unit.INSTANCE;
			case 3:
				onClick((View) p0);
				return Unit.INSTANCE;
			default:
				Dialog dialog = (Dialog) p0;
				AnalyticsLogger.getAdManager(MyApplication.appState).showOkWallpaperAd(activity.getActivity(), new DialogDismissAction(dialog, 1));
				return Unit.INSTANCE;
		}
	}

	public ResultClickHandler(ResultActivity activity, int i) {
		super(1);
		this.type = i;
		this.activity = activity;
	}



	public final void onClick(View view) {
		switch (type) {
			case 0: {
				String outputPath = activity.outputPath;
				if (outputPath != null) {
					Intent intent = new Intent(activity, ResultFullScreenActivity.class);
					intent.putExtra("output_path", outputPath);
					// The viewer is started through resultLauncher so that its result comes back
					// to this activity.
					activity.resultLauncher.launch(intent);
				}
				break;
			}
			case 1: {
				String outputPath = activity.outputPath;
				// Shares a list with one element, the path. Nothing is shared or logged when the
				// path is null.
				if (outputPath != null) {
					List list = CollectionsKt.listOf(outputPath);
					AppUtils.sharePhotos(activity, list);
					AnalyticsLogger.logEvent(MyApplication.appState, "click_share_saved_photo");
				}
				break;
			}
			case 2: {
				// set as wallpaper

				activity.shouldShowSuccessDialog = true;
				WallpaperSetter setter;

				try {


					// The manager, the result image and its drawable must all be present, or
					// nothing is set. The click is still logged below either way.
					if (activity.getWallpaperManager() != null && activity.getImgResult() != null && activity.getImgResult().getDrawable() != null) {


						// Keep the current wallpaper so it can be set back later
						if (PermissionHelper.ensurePermissions(activity, null)) {
							// The current wallpaper is kept only below API 33, and only if the
							// permission check passes. On API 33 and later, savedDrawable is left
							// as it was.
							boolean isStoragePermissionRequired = Build.VERSION.SDK_INT >= 33 ? true : false;

							if (!isStoragePermissionRequired) {
								activity.savedDrawable = activity.getWallpaperManager().getDrawable();
							}
						}


						setter = (WallpaperSetter) activity.getPresenter();
						WallpaperManager wallpaperManager = activity.getWallpaperManager();
						Drawable drawable = activity.getImgResult().getDrawable();
						// The drawable becomes a bitmap at its intrinsic size. Any exception
						// thrown in this block is swallowed.
						setter.setWallpaper(wallpaperManager, DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));
					}
				}
				catch (Exception ignored) {
				}

				AnalyticsLogger.logEvent(MyApplication.appState, "click_set_wallpaper_saved_photo");
				break;
			}
			default: {
				// create new photo

				Bundle bundle = new Bundle();
				// Tells the photo picker that this launch starts a new photo.
				bundle.putBoolean("is_create_new_photo", true);
				// FLAG_ACTIVITY_SINGLE_TOP, FLAG_ACTIVITY_CLEAR_TOP
				int[] flags = {536870912, 67108864};
				ActivityExtensionsKt.startActivityWithFlags(
					activity, SelectPhotoActivity.class,
					bundle, flags,
					28
				);

				AnalyticsLogger.logEvent(MyApplication.appState, "click_create_new_saved_photo");
				break;
			}
		}
	}
}
