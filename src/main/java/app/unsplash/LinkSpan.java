/*
 * Clickable text span for the Unsplash credits on the photo detail screen. Kind 0 opens the
 * photographer's profile page, built from the shown photo's user name, and any other kind opens
 * the Unsplash home page. Both addresses carry the same referral query parameters, and both kinds
 * draw the link in the same way.
 */
package app.unsplash;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garsanex.textonphoto.ui.selectphoto.unsplash.PhotoDetailActivity;

import app.ads.AppUtils;
import app.model.PhotoLayerModel;
import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
    public final int kind;
    public final PhotoDetailActivity activity;
    public final int color;

    public LinkSpan(PhotoDetailActivity activity, int color, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.color = color;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "p0");
                AppUtils.INSTANCE.getClass();
                PhotoDetailActivity photoDetailActivity = this.activity;
                PhotoLayerModel photoLayerModel = photoDetailActivity.photoModel;
                // The user name is read from the activity's photoModel at click time, not when the
                // span is created, so it follows whichever photo is loaded at that moment.
                AppUtils.openUrl(photoDetailActivity, "https://unsplash.com/@" + (photoLayerModel != null ? photoLayerModel.getUserName() : null) + "?utm_source=TextCap&utm_medium=referral");
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "p0");
                AppUtils.INSTANCE.getClass();
                AppUtils.openUrl(this.activity, "https://unsplash.com?utm_source=TextCap&utm_medium=referral");
                return;
        }
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // super applies the default link colour and underline first. The span's own colour
                // is set afterwards, so it replaces the theme's link colour. Fake bold makes the
                // text look bold without needing a bold typeface.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setFakeBoldText(true);
                textPaint.setColor(this.color);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setFakeBoldText(true);
                textPaint.setColor(this.color);
                return;
        }
    }
}
