/*
 * Looks up one control of the LayoutEditPhotoFlip2 panel, fixed by the type given at construction,
 * and returns it through Function0. Types 0 to 4 are the image buttons resolved by
 * getFlipImageView, type 5 is the angle label, and any other value is the ruler picker. Each call
 * runs a new findViewById.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.textonphoto.widget.LayoutEditPhotoFlip2;
import com.garsanex.textonphoto.widget.rulerpicker.RulerValuePicker;

import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Function0 lambda that provides a specific view from LayoutEditPhotoFlip2.
 */
public final class FlipViewProvider extends Lambda implements Function0 {
    public final int type;
    public final LayoutEditPhotoFlip2 flipLayout;

    public final ImageView getFlipImageView() {

        // Mapping: 0 is apply ruler, 1 is flip horizontal, 2 is flip vertical and 3 is rotate
        // left. The default, reached by type 4, is rotate right.
        switch (this.type) {
            case 0:
                ImageView img_apply_ruler = flipLayout.findViewById(R.id.img_apply_ruler);
                return img_apply_ruler;
            case 1:
                ImageView img_flip_horizontal = flipLayout.findViewById(R.id.img_flip_horizontal);
                return img_flip_horizontal;
            case 2:
                ImageView img_flip_vertical = flipLayout.findViewById(R.id.img_flip_vertical);
                return img_flip_vertical;
            case 3:
                ImageView img_rotate_left = flipLayout.findViewById(R.id.img_rotate_left);
                return img_rotate_left;
            default:
                ImageView img_rotate_right = flipLayout.findViewById(R.id.img_rotate_right);
                return img_rotate_right;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return getFlipImageView();
            case 1:
                return getFlipImageView();
            case 2:
                return getFlipImageView();
            case 3:
                return getFlipImageView();
            case 4:
                return getFlipImageView();
            case 5:
                TextView lbl_angle = flipLayout.findViewById(R.id.lbl_angle);
                return lbl_angle;
            // Any value other than 0 to 5, including negatives, returns the RulerValuePicker, so
            // callers must cast to match the type.
            default:
                RulerValuePicker ruler_picker = flipLayout.findViewById(R.id.ruler_picker);
                return ruler_picker;
        }
    }

    public FlipViewProvider(LayoutEditPhotoFlip2 layoutEditPhotoFlip2, int i) {
        // super(0) gives the Kotlin Lambda base an arity of zero, as Function0 requires.
        super(0);
        type = i;
        flipLayout = layoutEditPhotoFlip2;
    }
}
