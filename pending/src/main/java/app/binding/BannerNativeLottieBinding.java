package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garsanex.textonphoto.common.customview.BannerNativeContainerLayout;

public final class BannerNativeLottieBinding implements ViewBinding {
    public final View rootView;
    public final LottieAnimationView lottieView;

    public BannerNativeLottieBinding(BannerNativeContainerLayout bannerNativeContainerLayout, LottieAnimationView lottieAnimationView) {
        this.rootView = bannerNativeContainerLayout;
        this.lottieView = lottieAnimationView;
    }

    @Override

    public final View getRoot() {
        return this.rootView;
    }
}
