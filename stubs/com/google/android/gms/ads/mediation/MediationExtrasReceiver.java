// Stand-in for Google Mobile Ads' MediationExtrasReceiver, the type of an adapter that takes request extras.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
