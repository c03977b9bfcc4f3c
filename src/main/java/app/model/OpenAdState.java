/*
 * Tracks one app-open ad: the loaded AppOpenAd, a loadedAt number, and flags for loading and
 * showing. No method links these fields, so setting the ad does not clear isLoading or change
 * loadedAt; callers must update each one.
 */
package app.model;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class OpenAdState extends BorderItems {
    private int loadedAt;
    private boolean isLoading;
    private AppOpenAd openAd;
    /**
     * This flag is independent of isLoading, and both can be true at once unless callers prevent
     * it.
     */
    private boolean isShowing;

    public final int getLoadedAt() {
        return this.loadedAt;
    }

    public final AppOpenAd getOpenAd() {
        return this.openAd;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isShowing() {
        return this.isShowing;
    }

    public final void setLoadedAt(int loadedAt) {
        this.loadedAt = loadedAt;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setOpenAd(AppOpenAd appOpenAd) {
        this.openAd = appOpenAd;
    }

    public final void setShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }
}
