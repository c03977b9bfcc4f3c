// Stand-in for Google UMP's ConsentForm: showing it records the user's consent and closes it at once, without
// an error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentForm {

    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            activity.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).edit()
                    .putInt(ConsentInformation.KEY_STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
            dismissedListener.onConsentFormDismissed(null);
        });
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
