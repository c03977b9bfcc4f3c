/*
 * Fetches one child view of a LayoutActionChildPhoto, picked by the index set at construction,
 * each time invoke runs as a no-argument Function0. Index 0 returns the back ImageView, and every
 * other index goes to findLabel.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.textonphoto.widget.LayoutActionChildPhoto;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ActionChildPhotoViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutActionChildPhoto view;

    /**
     * Index 1 gives the opacity label and 2 the border label. Any other value falls to the crop
     * label, including 0 if this is called directly, so an instance built with index 3 or higher
     * also returns crop from invoke.
     */
    public final TextView findLabel() {
        int i = this.index;
        LayoutActionChildPhoto layoutActionChildPhoto = this.view;
        switch (i) {
            case 1:
                return (TextView) layoutActionChildPhoto.findViewById(R.id.lbl_child_photo_opacity);
            case 2:
                return (TextView) layoutActionChildPhoto.findViewById(R.id.lbl_child_photo_border);
            default:
                return (TextView) layoutActionChildPhoto.findViewById(R.id.lbl_child_photo_crop);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (ImageView) this.view.findViewById(R.id.img_back_action_child_photo);
            case 1:
                return findLabel();
            case 2:
                return findLabel();
            default:
                return findLabel();
        }
    }

    public ActionChildPhotoViewLookup(LayoutActionChildPhoto layoutActionChildPhoto, int i) {
        super(0);
        this.index = i;
        this.view = layoutActionChildPhoto;
    }
}
