package app.ads;

import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {

    public static AnalyticsLogger instance;
    public static FirebaseAnalytics firebaseAnalytics;
    public static final EventSink sink = new EventSink(0);

    /**
     * Does nothing until the static firebaseAnalytics field is assigned, so events logged before
     * that are dropped.
     */
    public static void logEvent(String event) {
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            t1_2 client = analytics.a;
            client.f(new f2_2(client, null, event, null, false));
        }
    }
}
