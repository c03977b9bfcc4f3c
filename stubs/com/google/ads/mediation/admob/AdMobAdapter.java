// Stand-in for Google Mobile Ads' AdMobAdapter: the adapter class a request names to hand AdMob its extras bundle.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
