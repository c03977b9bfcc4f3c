package ads;

import app.prefs.AppPreferences;

/**
 * Whether the user has clicked an ad, as the ad callbacks report it. One instance lives in the
 * placement ad manager and is shared with the app-open ad manager. The click is kept in the pref
 * that the app-open ad manager reads (AppPreferences.isAdsRemoved), so the next re-open ad is
 * skipped once.
 */
public final class AdClickState {
    private final AppPreferences appPref;

    public AdClickState(AppPreferences appPref) {
        this.appPref = appPref;
    }

    public boolean isClicked() {
        return appPref.isAdsRemoved();
    }

    public void setClicked(boolean clicked) {
        appPref.setAdsRemoved(clicked);
    }
}
