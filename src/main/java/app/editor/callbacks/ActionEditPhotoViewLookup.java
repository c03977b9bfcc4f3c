/*
 * Returns one child view of a LayoutActionEditPhoto per call to invoke, chosen by the index fixed
 * at construction. Index 0 gives the back ImageView, 1 through 6 give TextView labels via
 * findLabel, and every other index gives the HorizontalScrollView. Because invoke returns Object,
 * the caller has to cast to the type that matches its index.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.textonphoto.widget.LayoutActionEditPhoto;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ActionEditPhotoViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutActionEditPhoto view;

    /**
     * Called from invoke only for 1 to 6. Index 6 reaches the default flip label, and so would any
     * other value if this were called directly, so 0 here yields flip rather than the back image.
     */
    public final TextView findLabel() {
        int i = this.index;
        LayoutActionEditPhoto layoutActionEditPhoto = this.view;
        switch (i) {
            case 1:
                return (TextView) layoutActionEditPhoto.findViewById(R.id.lbl_brightness);
            case 2:
                return (TextView) layoutActionEditPhoto.findViewById(R.id.lbl_change_image);
            case 3:
                return (TextView) layoutActionEditPhoto.findViewById(R.id.lbl_contrast);
            case 4:
                return (TextView) layoutActionEditPhoto.findViewById(R.id.lbl_crop_image);
            case 5:
                return (TextView) layoutActionEditPhoto.findViewById(R.id.lbl_filter);
            default:
                return (TextView) layoutActionEditPhoto.findViewById(R.id.lbl_flip);
        }
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        LayoutActionEditPhoto layoutActionEditPhoto = this.view;
        switch (i) {
            case 0:
                return (ImageView) layoutActionEditPhoto.findViewById(R.id.img_back_action_image);
            case 1:
                return findLabel();
            case 2:
                return findLabel();
            case 3:
                return findLabel();
            case 4:
                return findLabel();
            case 5:
                return findLabel();
            case 6:
                return findLabel();
            // Covers 7 and up as well as negative indexes.
            default:
                return (HorizontalScrollView) layoutActionEditPhoto.findViewById(R.id.scr_action_image);
        }
    }

    public ActionEditPhotoViewLookup(LayoutActionEditPhoto layoutActionEditPhoto, int i) {
        super(0);
        this.index = i;
        this.view = layoutActionEditPhoto;
    }
}
