/*
 * A one-argument click callback for the full-screen result screen. The type code picks the action:
 * 0 opens the remove-ads screen, and any other code closes the screen with RESULT_OK.
 */
package app.result;

import android.content.Intent;

import com.garsanex.textonphoto.ui.removeads.RemoveAdsActivity;
import com.garsanex.textonphoto.ui.result.ResultFullScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ads.AppUtils;

public final class FullScreenClickHandler extends Lambda implements Function1 {
	public final ResultFullScreenActivity activity;
	public final int type;

	@Override
	public final Object invoke(Object p0) {
		switch (type) {
			case 0:
				activity.startActivity(new Intent(activity, RemoveAdsActivity.class));
				return Unit.INSTANCE;
			default:

				String outputPath = activity.outputPath;

				// The saved photo is registered only when a path is set. A null path still closes
				// the screen.
				if (outputPath != null) {
					AppUtils.updateSavedPhotos(activity, outputPath, false);
				}

				activity.setResult(-1);
				activity.finish();
				return Unit.INSTANCE;
		}
	}

	public FullScreenClickHandler(ResultFullScreenActivity activity, int i) {
		super(1);
		this.type = i;
		this.activity = activity;
	}
}
