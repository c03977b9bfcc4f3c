package app.model;

import h5.a_2;

/**
 * Tracks one interstitial ad with its loading flag and loadedAt. No setter changes another field,
 * so callers keep the three consistent.
 */
public final class InterstitialAdState extends BorderItems {
    private a_2 interstitialAd;
    private boolean isLoading;
    private int loadedAt;

    public final a_2 getInterstitialAd() {
        return this.interstitialAd;
    }

    public final int getLoadedAt() {
        return this.loadedAt;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setInterstitialAd(a_2 interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public final void setLoadedAt(int loadedAt) {
        this.loadedAt = loadedAt;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
