/*
 * A lazy getter with no arguments for the full-screen result screen, where the type code set at
 * construction decides what invoke returns. Codes 0 and 1, and any code above 5, look up the
 * remove-ads image, the zoomable result image and the toolbar. Codes 2 to 5 run an exit action and
 * return Unit. Code 5 may show a rate dialog, and that dialog's callback is another getter with
 * code 4, which finishes the screen.
 */
package app.result;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AppDialogs;
import app.state.AppState;
import app.util.ToastUtils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garsanex.textonphoto.ui.result.ResultFullScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class FullScreenViewGetter extends Lambda implements Function0 {
	public final ResultFullScreenActivity activity;
	public final int type;

	@Override
	public final Object invoke() {
		switch (type) {
			case 0:
				return (ImageView) activity.findViewById(R.id.img_remove_ads);
			case 1:
				return (SubsamplingScaleImageView) activity.findViewById(R.id.img_result);
			case 2:
				finishWithAd();
				return Unit.INSTANCE;
			case 3:
				finishWithAd();
				return Unit.INSTANCE;
			case 4:
				finishWithAd();
				return Unit.INSTANCE;
			case 5:
				finishWithAd();
				return Unit.INSTANCE;
			default:
				return (Toolbar) activity.findViewById(R.id.toolbar_result);
		}
	}

	public FullScreenViewGetter(ResultFullScreenActivity activity, int i) {
		super(0);
		this.type = i;
		this.activity = activity;
	}


	public final void finishWithAd() {
		switch (type) {
			case 2:
				activity.onBackPressed();
				return;
			case 3:
				activity.finish();
				return;
			case 4:
				activity.finish();
				return;
			default:
				if (ToastUtils.isNetworkAvailable(activity)) {
					// With a network, the rate dialog appears only when the full-screen view count
					// is positive and even, for example 2 or 4 but not 0 or 3. Otherwise the
					// screen finishes at once.
					if (AppState.get().getSettings().getCountViewResultFullscreen() > 0
							&& AppState.get().getSettings().getCountViewResultFullscreen() % 2 == 0) {

						AppDialogs appDialogs = AppDialogs.INSTANCE;
						AppDialogs.showRateAppDialog(
							appDialogs,
							activity.getActivity(),
							false,
							new FullScreenViewGetter(activity, 4),
							2
						);
						return;
					}
				}

				activity.finish();
				return;
		}
	}
}
