/*
 * Binds a loading animation that is inflated straight into a banner container. inflate adds the
 * layout's children to the given parent, then uses the parent itself as the root and looks the
 * animation view up under it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garsanex.textonphoto.common.customview.BannerNativeContainerLayout;

import textcap.addtextonphoto.picture.texteditor.R;

public final class BannerNativeLottieBinding implements ViewBinding {
    public final View rootView;
    public final LottieAnimationView lottieView;

    public BannerNativeLottieBinding(BannerNativeContainerLayout bannerNativeContainerLayout, LottieAnimationView lottieAnimationView) {
        this.rootView = bannerNativeContainerLayout;
        this.lottieView = lottieAnimationView;
    }

    /** Inflates the loading animation (a merge layout: attachToParent must be true) into parent, the container. */
    public static BannerNativeLottieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.layout_banner_native, parent, attachToParent);
        // The parent is cast to BannerNativeContainerLayout, so any other ViewGroup fails with
        // ClassCastException. The lookup searches parent rather than the inflate result, so the
        // animation must end up under it.
        return new BannerNativeLottieBinding((BannerNativeContainerLayout) parent, RequiredViews.find(parent, R.id.ltLoadingAds));
    }

    @Override

    public final View getRoot() {
        return this.rootView;
    }
}
