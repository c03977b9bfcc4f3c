/*
 * Loads one adaptive banner ad into a container when run. It measures the container, falling back
 * to the window width before layout, converts that width to dp and gets an anchored adaptive
 * AdSize for the current orientation. The loading animation view inside the container is resized
 * to the banner's pixel height and started if allowed and not already showing. A new AdView is
 * then given the size, unit id and a BannerAdListener and asked to load.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.util.ToastUtils;

import textcap.addtextonphoto.picture.texteditor.R;

import app.ui.util.ViewExtensionsKt;

public final class BannerAdLoader implements Runnable {
    public final ViewGroup container;
    public final AppCompatActivity activity;
    public final int animationResId;
    public final String adUnitId;
    public final Function0 callback;
    public final AdManager host;

    public BannerAdLoader(ViewGroup viewGroup, AppCompatActivity appCompatActivity, int i, String str, Function0 function0, AdManager adManager) {
        this.container = viewGroup;
        this.activity = appCompatActivity;
        this.animationResId = i;
        this.adUnitId = str;
        this.callback = function0;
        this.host = adManager;
    }

    @Override
    public final void run() {
        Function0 function0 = this.callback;
        ViewGroup container = this.container;
        AppCompatActivity activity = this.activity;
        String bannerAdId = this.adUnitId;
        AdManager host = this.host;
        float containerWidth = container.getWidth();
        // Container not laid out yet: fall back to the window width
        if (containerWidth == 0.0F) {
            int width;
            // WindowMetrics exists only from API 30; older versions use AppUtils.getScreenWidth.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowMetrics currentMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                Rect bounds = currentMetrics.getBounds();
                width = bounds.width();
            } else {
                width = AppUtils.getScreenWidth(activity);
            }
            containerWidth = width;
        }
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392 dp.
        int adWidthDp = (int) (containerWidth / activity.getResources().getDisplayMetrics().density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidthDp);
        // The container must hold this view, or the next line throws NullPointerException.
        LottieAnimationView loadingView = (LottieAnimationView) container.findViewById(R.id.lt_loading_banner_adaptive);
        // -1 is MATCH_PARENT; the height converts the ad's dp height back to pixels.
        loadingView.setLayoutParams(new FrameLayout.LayoutParams(-1, (int) (adSize.getHeight() * activity.getResources().getDisplayMetrics().density)));
        if (ToastUtils.canShowLoading(activity)) {
            boolean z = false;
            // 0 is View.VISIBLE; an animation already showing is left running rather than
            // restarted.
            if (loadingView.getVisibility() == 0) {
                z = true;
            }
            if (!z) {
                ViewExtensionsKt.setVisible(loadingView);
                loadingView.setAnimation(this.animationResId);
                loadingView.playAnimation();
            }
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(bannerAdId);
        // The listener is attached before loadAd so it sees the load result.
        adView.setAdListener(new BannerAdListener(container, adView, function0, loadingView, host, 1));
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
}
