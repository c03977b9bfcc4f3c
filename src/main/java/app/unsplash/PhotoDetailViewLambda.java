/*
 * No-argument function for the photo detail activity, chosen by kind. Kind 0 finds the photo
 * ImageView, 2 the author label and any kind above 2 the description label, while 1 performs a
 * back press and returns Unit. Each lookup calls findViewById again, so it gives null before the
 * activity's content is set or when the id is absent.
 */
package app.unsplash;

import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.textonphoto.ui.selectphoto.unsplash.PhotoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class PhotoDetailViewLambda extends Lambda implements Function0 {
    public final int kind;
    public final PhotoDetailActivity activity;

    public PhotoDetailViewLambda(PhotoDetailActivity photoDetailActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = photoDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ImageView) this.activity.findViewById(R.id.img_photo);
            case 1:
                this.activity.onBackPressed();
                return Unit.INSTANCE;
            case 2:
                return (TextView) this.activity.findViewById(R.id.lbl_author);
            default:
                return (TextView) this.activity.findViewById(R.id.lbl_desc);
        }
    }
}
