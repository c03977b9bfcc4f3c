/*
 * Callback on the flip and rotate panel whose mode picks between acting and looking up an icon.
 * Mode 0 flips the photo horizontally and mode 1 flips it vertically, each returning Unit. Modes
 * 2, 3 and 4 return the horizontal-flip, vertical-flip and rotate-left icons, and any other mode
 * returns the rotate-right icon. Every icon is found under flipView, not the activity.
 */
package app.editor;

import android.widget.ImageView;

import com.garsanex.textonphoto.widget.LayoutEditPhotoFlip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class FlipIconTask extends Lambda implements Function0 {
    public final int mode;
    public final LayoutEditPhotoFlip flipView;

    public FlipIconTask(LayoutEditPhotoFlip layoutEditPhotoFlip, int i) {
        super(0);
        this.mode = i;
        this.flipView = layoutEditPhotoFlip;
    }

    /**
     * The default label sits before case 4, but a Java switch still matches case 4 exactly, so
     * only unlisted modes get the rotate-right icon.
     */
    public final ImageView findIcon() {
        switch (this.mode) {
            case 2:
                return (ImageView) this.flipView.findViewById(R.id.img_flip_horizontal);
            case 3:
                return (ImageView) this.flipView.findViewById(R.id.img_flip_vertical);
            default:
                return (ImageView) this.flipView.findViewById(R.id.img_rotate_right);
            case 4:
                return (ImageView) this.flipView.findViewById(R.id.img_rotate_left);
        }
    }

    @Override // Function0
    public final Object invoke() {
        final LayoutEditPhotoFlip layoutEditPhotoFlip = this.flipView;
        switch (this.mode) {
            case 0:
                // The inner switch tests the same mode again, so in this branch case 0 is taken
                // and the photo is flipped horizontally.
                switch (this.mode) {
                    case 0:
                        layoutEditPhotoFlip.flipHorizontally();
                        return Unit.INSTANCE;
                    default:
                        layoutEditPhotoFlip.flipVertically();
                        return Unit.INSTANCE;
                }
            case 1:
                // Mode is 1 here, so the inner default runs flipVertically.
                switch (this.mode) {
                    case 0:
                        layoutEditPhotoFlip.flipHorizontally();
                        return Unit.INSTANCE;
                    default:
                        layoutEditPhotoFlip.flipVertically();
                        return Unit.INSTANCE;
                }
            case 2:
                // Every mode from 2 up returns an ImageView, and findIcon decides which one.
                return findIcon();
            case 3:
                return findIcon();
            case 4:
                return findIcon();
            default:
                return findIcon();
        }
    }
}
