// Stand-in for Google Mobile Ads' AdActivity. The stand-in ads show no screen, so nothing starts it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
