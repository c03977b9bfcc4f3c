package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ProgressLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final LottieAnimationView lottieView;
    public final ContentLoadingProgressBar loadingProgressBar;

    public ProgressLayoutBinding(ConstraintLayout rootView, ProgressBar progressBar, LottieAnimationView lottieView, ContentLoadingProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.lottieView = lottieView;
        this.loadingProgressBar = loadingProgressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
