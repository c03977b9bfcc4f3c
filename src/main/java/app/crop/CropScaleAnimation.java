/*
 * Animator callback that rotates and scales a crop view. Going by the code, startScale and
 * startScaleY are the start angle and its delta, startX and startY the start scale and its delta,
 * and endScale and endTranslation the final angle and scale. The end writes the final values,
 * reruns layout and lets the editor refit to the drawable. isRotating is set on start and cleared
 * on end.
 */
package app.crop;

import android.graphics.drawable.Drawable;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.widget.cropper.CropImageView;

import animator.AnimatorCallback;

public final class CropScaleAnimation implements AnimatorCallback {
    public final CropImageView view;
    public final float startScale;
    public final float startScaleY;
    public final float startX;
    public final float startY;
    public final float endScale;
    public final float endTranslation;
    public final EditorActivity listener;

    public CropScaleAnimation(CropImageView view, float startScale, float startScaleY,
                              float startX, float startY, float endScale, float endTranslation,
                              EditorActivity listener) {
        this.view = view;
        this.startScale = startScale;
        this.startScaleY = startScaleY;
        this.startX = startX;
        this.startY = startY;
        this.endScale = endScale;
        this.endTranslation = endTranslation;
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd() {
        float fullTurn = 360;
        // Java's remainder keeps the sign, so a final angle of 450 becomes 90 and -90 stays -90.
        float angle = this.endScale % fullTurn;
        CropImageView view = this.view;
        view.angle = angle;
        view.scale = this.endTranslation;
        // Layout reruns at the final angle and scale before isRotating is cleared (the crop view
        // keeps no cached state). Frames update only the matrix.
        view.setupLayout(view.viewWidth, view.viewHeight);
        view.isRotating = false;
        EditorActivity listener = this.listener;
        // With no listener the animation ends without refitting the editor; a null drawable skips
        // the refit too.
        if (listener != null) {
            EditorActivity activity = (EditorActivity) listener;
            Drawable drawable = activity.getCropImageView().getDrawable();
            if (drawable != null) {
                activity.fitPhotoEditorToDrawable(drawable);
                activity.refreshChildOutlines();
            }
        }
    }

    @Override
    public final void onAnimationUpdate(float valueAnimated) {
        CropImageView view = this.view;
        // Example: start angle 0, delta 90 and value 0.5 give 45 degrees for this frame.
        float angle = this.startScale + this.startScaleY * valueAnimated;
        view.angle = angle;
        view.scale = this.startX + this.startY * valueAnimated;
        view.updateMatrix();
        view.invalidate();
    }

    @Override
    public final void onAnimationStart() {
        this.view.isRotating = true;
    }
}
