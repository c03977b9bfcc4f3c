/*
 * Inflates the splash layout as a detached tree and keeps its root, a plain progress bar, a Lottie
 * animation view and a content-loading progress bar. Callers can then show progress without
 * looking the views up again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ProgressLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar loadingBar;
    public final LottieAnimationView lottieView;
    public final ContentLoadingProgressBar skbSplash;

    public ProgressLayoutBinding(ConstraintLayout rootView, ProgressBar progressBar, LottieAnimationView lottieView, ContentLoadingProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.loadingBar = progressBar;
        this.lottieView = lottieView;
        this.skbSplash = loadingProgressBar;
    }

    /** Inflates the splash layout and binds its loading bar, animation and progress bar. */
    public static ProgressLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, inflate returns the layout's own root, not yet
        // attached anywhere.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // findViewById returns null for a missing id, so a field is null if the layout lacks that
        // id. The cast requires the layout's root to be a ConstraintLayout.
        return new ProgressLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.loading_bar),
                root.findViewById(R.id.lt_textcap), root.findViewById(R.id.skb_splash));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
