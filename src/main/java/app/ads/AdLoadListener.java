/*
 * Handles a loaded native ad: when a container was given, it fills that container through
 * AdManager.populateNativeAdView with the stored position, and in every case it then passes the ad
 * to onAdLoaded.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;
    public final Function1 onAdLoaded;
    public final AdManager owner;
    public final int position;

    public AdLoadListener(ViewGroup viewGroup, Function1 onAdLoaded, AdManager adManager, int i) {
        this.container = viewGroup;
        this.onAdLoaded = onAdLoaded;
        this.owner = adManager;
        this.position = i;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Function1 onAdLoaded = this.onAdLoaded;
        ViewGroup containerView = this.container;
        if (containerView != null) {
            int i = this.position;
            AdManager.populateNativeAdView(nativeAd, containerView, i);
        }
        // Runs even when no container was given; onAdLoaded must be non-null, or this throws
        // NullPointerException.
        onAdLoaded.invoke(nativeAd);
    }
}
