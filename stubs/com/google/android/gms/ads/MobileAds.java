// Stand-in for Google Mobile Ads' MobileAds: starts the SDK and opens the ad inspector, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {

    private MobileAds() {
    }

    /** Reports one ready adapter, this stand-in, with the time the start took. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long startedAt = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            int latency = (int) (SystemClock.elapsedRealtime() - startedAt);
            AdapterStatus ready = new AdapterStatus() {
                @Override
                public String getDescription() {
                    return "Ready";
                }

                @Override
                public int getLatency() {
                    return latency;
                }
            };
            Map<String, AdapterStatus> statusMap = Collections.singletonMap(MobileAds.class.getName(), ready);
            InitializationStatus status = () -> statusMap;
            listener.onInitializationComplete(status);
        });
    }

    /** There is no inspector to show, so it closes at once without an error. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(null));
    }
}
