/*
 * Callback that rotates the photo in the flip panel, to the left for mode 0 and to the right for
 * any other mode. Each direction passes rotateImage the panel's own rotation constant together
 * with an EditorActionLambda and an EditorActionHandler bound to the activity. Left uses ids 19
 * and 9, and right uses ids 20 and 10. invoke runs the rotation and returns Unit.
 */
package app.editor;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.widget.LayoutEditPhotoFlip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlipRotateTask extends Lambda implements Function0 {
    public final int mode;
    public final LayoutEditPhotoFlip flipView;
    public final EditorActivity activity;

    public FlipRotateTask(LayoutEditPhotoFlip layoutEditPhotoFlip, EditorActivity editorActivity, int i) {
        super(0);
        this.mode = i;
        this.flipView = layoutEditPhotoFlip;
        this.activity = editorActivity;
    }

    public final void applyRotation() {
        switch (this.mode) {
            case 0:
                this.flipView.rotateImage(this.flipView.getROTATION_LEFT(), new EditorActionLambda(this.activity, 19), new EditorActionHandler(this.activity, 9));
                return;
            default:
                this.flipView.rotateImage(this.flipView.getROTATION_RIGHT(), new EditorActionLambda(this.activity, 20), new EditorActionHandler(this.activity, 10));
                return;
        }
    }

    @Override // Function0
    public final Object invoke() {
        // Both branches are identical; the direction is chosen inside applyRotation.
        switch (this.mode) {
            case 0:
                applyRotation();
                return Unit.INSTANCE;
            default:
                applyRotation();
                return Unit.INSTANCE;
        }
    }
}
