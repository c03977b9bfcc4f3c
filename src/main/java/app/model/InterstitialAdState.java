/*
 * Tracks one interstitial ad slot: the loaded ad object, a loading flag and a loadedAt number.
 * Nothing here ties the three together, so callers must update each one to keep them consistent.
 */
package app.model;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdState extends BorderItems {
    private InterstitialAd interstitialAd;
    private boolean isLoading;
    /**
     * This is an int that starts at 0 until setLoadedAt runs.
     */
    private int loadedAt;

    public final InterstitialAd getInterstitialAd() {
        return this.interstitialAd;
    }

    public final int getLoadedAt() {
        return this.loadedAt;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public final void setLoadedAt(int loadedAt) {
        this.loadedAt = loadedAt;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
