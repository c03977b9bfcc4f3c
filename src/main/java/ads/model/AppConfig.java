/*
 * Immutable value holding four app settings: a menu version name and flags for hiding the
 * navigation bar, showing language selection after the splash, and allowing the reopen ad after an
 * ad click. equals, hashCode and toString all cover the same four fields and take the
 * navigation-bar flag first, not the constructor order.
 */
package ads.model;

import util.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    public final String currentVersionNameMenu;
    public final boolean isAllowShowReopenAdAfterAdClicked;
    public final boolean isHideNavigationBar;
    public final boolean isShowSelectLanguageAfterSplashIfNeed;

    public AppConfig(String currentVersionNameMenu, boolean isHideNavigationBar, boolean isShowSelectLanguageAfterSplashIfNeed, boolean isAllowShowReopenAdAfterAdClicked) {
        this.isHideNavigationBar = isHideNavigationBar;
        this.currentVersionNameMenu = currentVersionNameMenu;
        this.isShowSelectLanguageAfterSplashIfNeed = isShowSelectLanguageAfterSplashIfNeed;
        this.isAllowShowReopenAdAfterAdClicked = isAllowShowReopenAdAfterAdClicked;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 so the reopen flag adds 1 when set; the branch below drops it to 0 when the
        // flag is false.
        int i = 1;
        // The hide-navigation flag seeds the hash as either 0 or 31.
        int i2 = (this.isHideNavigationBar ? 1 : 0) * 31;
        // The version name is folded in by AnalyticsLogger.combineHash, given the seed and 31.
        int f = AnalyticsLogger.combineHash(this.currentVersionNameMenu, i2, 31);
        int i3 = this.isShowSelectLanguageAfterSplashIfNeed ? 1 : 0;
        int i4 = this.isAllowShowReopenAdAfterAdClicked ? 1 : 0;
        // Example: with f = 100 and both remaining flags true, this gives (100 + 1) * 31 = 3131,
        // and the result is 3132.
        int i5 = (f + i3) * 31;
        if (i4 == 0) {
            i = i4;
        }
        return i5 + i;
    }

    /**
     * Fields are checked in the same order as in hashCode. The name goes through
     * Intrinsics.areEqual, so two null names count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        if (this.isHideNavigationBar != appConfig.isHideNavigationBar) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentVersionNameMenu, appConfig.currentVersionNameMenu)) {
            return false;
        }
        if (this.isShowSelectLanguageAfterSplashIfNeed != appConfig.isShowSelectLanguageAfterSplashIfNeed) {
            return false;
        }
        return this.isAllowShowReopenAdAfterAdClicked == appConfig.isAllowShowReopenAdAfterAdClicked;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppConfig(isHideNavigationBar=");
        sb.append(this.isHideNavigationBar);
        sb.append(", currentVersionNameMenu=");
        sb.append(this.currentVersionNameMenu);
        sb.append(", isShowSelectLanguageAfterSplashIfNeed=");
        sb.append(this.isShowSelectLanguageAfterSplashIfNeed);
        sb.append(", isAllowShowReopenAdAfterAdClicked=");
        sb.append(this.isAllowShowReopenAdAfterAdClicked);
        sb.append(")");
        return sb.toString();
    }
}
