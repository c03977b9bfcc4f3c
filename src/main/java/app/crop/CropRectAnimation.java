/*
 * Animator callback that moves a crop view's frame from a start rectangle to a target. Each update
 * offsets every edge of startRect by its own delta times the animated value and replaces the
 * view's frame with a new rectangle. The end snaps the frame to the targetRect object itself.
 * isAnimating is set on start and cleared on end, just before onFrameUpdated.
 */
package app.crop;

import android.graphics.RectF;

import com.garsanex.textonphoto.widget.cropper.CropImageView;

import animator.AnimatorCallback;

public final class CropRectAnimation implements AnimatorCallback {
    public final CropImageView view;
    public final RectF startRect;
    public final float scaleLeft;
    public final float scaleTop;
    public final float scaleRight;
    public final float scaleBottom;
    public final RectF targetRect;

    public CropRectAnimation(CropImageView view, RectF startRect, float scaleLeft, float scaleTop,
                             float scaleRight, float scaleBottom, RectF targetRect) {
        this.view = view;
        this.startRect = startRect;
        this.scaleLeft = scaleLeft;
        this.scaleTop = scaleTop;
        this.scaleRight = scaleRight;
        this.scaleBottom = scaleBottom;
        this.targetRect = targetRect;
    }

    @Override
    public final void onAnimationEnd() {
        CropImageView view = this.view;
        view.frameRect = this.targetRect;
        view.invalidate();
        view.isAnimating = false;
        view.onFrameUpdated();
    }

    @Override
    public final void onAnimationUpdate(float valueAnimated) {
        // Example: start left 10, scaleLeft 40 and value 0.5 give left 30; at value 0 the frame
        // equals startRect.
        float left = this.startRect.left + this.scaleLeft * valueAnimated;
        float top = this.startRect.top + this.scaleTop * valueAnimated;
        float right = this.startRect.right + this.scaleRight * valueAnimated;
        float bottom = this.startRect.bottom + this.scaleBottom * valueAnimated;
        // A new RectF per frame leaves startRect untouched, so every frame offsets from the
        // original edges.
        RectF rect = new RectF(left, top, right, bottom);
        this.view.frameRect = rect;
        this.view.invalidate();
    }

    @Override
    public final void onAnimationStart() {
        this.view.isAnimating = true;
    }
}
