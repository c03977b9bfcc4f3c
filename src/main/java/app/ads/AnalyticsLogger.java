package app.ads;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {

    public static AnalyticsLogger instance;
    public static FirebaseAnalytics firebaseAnalytics;

    /**
     * Does nothing until the static firebaseAnalytics field is assigned, so events logged before
     * that are dropped.
     */
    public static void logEvent(String event) {
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent(event, null);
        }
    }

    /** The editor's callers pass the app state first; the event goes to the same log. */
    public static void logEvent(app.state.AppState appState, String event) {
        logEvent(event);
    }

    /** The screens' ad manager, reached through the app state. */
    public static AdManager getAdManager(app.state.AppState appState) {
        return appState.getAdManager();
    }
}
