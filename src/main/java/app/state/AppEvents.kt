package app.state

import android.content.Context
import app.ads.AnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics events. Building it connects AnalyticsLogger to Firebase Analytics. */
class AppEvents(context: Context) {

    init {
        AnalyticsLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(event: String) = AnalyticsLogger.logEvent(event)
}
