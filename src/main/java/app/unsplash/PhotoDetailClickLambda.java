/*
 * Click handler for the photo detail screen, chosen by kind. Kind 0 asks the activity to select
 * the shown photo, and any other kind opens the Unsplash terms page with referral parameters.
 * Every path returns Unit.
 */
package app.unsplash;

import android.view.View;

import com.garsanex.textonphoto.ui.selectphoto.unsplash.PhotoDetailActivity;

import app.ads.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoDetailClickLambda extends Lambda implements Function1 {
    public final int kind;
    public final PhotoDetailActivity activity;

    public PhotoDetailClickLambda(PhotoDetailActivity photoDetailActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = photoDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                this.activity.selectPhoto();
                return Unit.INSTANCE;
            default:
                AppUtils.INSTANCE.getClass();
                AppUtils.openUrl(this.activity, "https://unsplash.com/terms?utm_source=TextCap&utm_medium=referral");
                return Unit.INSTANCE;
        }
    }
}
