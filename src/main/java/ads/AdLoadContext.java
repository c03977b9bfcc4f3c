/*
 * Bundles the consent settings, the ad manager and the splash screen activity into one value for
 * the ad-loading step; each field is set once in the constructor and never changes afterwards.
 */
package ads;

import android.app.Activity;

import ads.model.RequestConsentConfig;

import com.garsanex.textonphoto.ui.splash.SplashActivity;

public final class AdLoadContext {
   public final RequestConsentConfig consentConfig;
   public final AdManager adManager;
   public final Activity activity;
   public final boolean handled = false;

   public AdLoadContext(RequestConsentConfig consentConfig, AdManager adManager, SplashActivity activity) {
      this.consentConfig = consentConfig;
      this.adManager = adManager;
      this.activity = activity;
   }
}
