/*
 * Keeps the shared AppState.isAnimating flag in step with one Animator: the flag is set true when
 * the animation starts and set false when it ends or is cancelled, while repeats leave it alone.
 * EditorHelper.animateFavorite attaches a new instance to each YoYo slide-in it plays. The helper
 * is held only so its context can be null-checked before the flag is written.
 */
package app.editor;

import android.animation.Animator;
import android.content.Context;

import app.state.AppState;
import com.garsanex.textonphoto.common.MyApplication;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationStateListener implements Animator.AnimatorListener {
    public final EditorHelper helper;

    public AnimationStateListener(EditorHelper editorHelper) {
        this.helper = editorHelper;
    }

    /**
     * Cancel clears the flag just as end does, so an interrupted animation does not leave
     * isAnimating set to true.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
        Context context = this.helper.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        MyApplication.Companion.getClass();
        AppState.getInstance().isAnimating = false;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
        Context context = this.helper.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        MyApplication.Companion.getClass();
        AppState.getInstance().isAnimating = false;
    }

    /**
     * Repeats leave the flag as it is, so it stays true from start until end or cancel.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
        Context context = this.helper.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        MyApplication.Companion.getClass();
        AppState.getInstance().isAnimating = true;
    }
}
