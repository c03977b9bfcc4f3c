// Stand-in for Google Mobile Ads' AdInspectorError, the error an ad inspector closes with.
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
