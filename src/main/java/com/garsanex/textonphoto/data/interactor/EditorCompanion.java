package com.garsanex.textonphoto.data.interactor;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import app.ads.AppUtils;
import app.ads.ServiceFactory;
import app.model.AppEventModel;
import app.model.AppSettingsModel;
import app.state.AppState;

/**
 * The billing interactor of the remove-ads product: looks up its price, checks the purchase history
 * for it, and runs its purchase flow. The billing listeners name it EditorCompanion; the splash and the
 * remove-ads screen reach it as app.splash.SplashLauncher, and the splash animation reports to it.
 */
public class EditorCompanion implements Animator.AnimatorListener {
    public final String IAP_REMOVE_ADS = "remove_ads";
    public final Context ctx;
    public final BillingClient billingClient;
    /** The remove-ads product once looked up; null until then. */
    public SkuDetails mSkuDetails;

    public EditorCompanion(Context context) {
        ctx = context;
        billingClient = BillingClient.newBuilder(context)
                .setListener((result, purchases) -> new BillingResultForwarder(this).forwardResult(result))
                .enablePendingPurchases()
                .build();
    }

    public final SkuDetails getSku() {
        return mSkuDetails;
    }

    /** Looks up the remove-ads product; the listener, when given, gets its details. */
    public final void getSKUDetail(BillingListener listener) {
        billingClient.startConnection(new SkuDetailsListener(this, listener));
    }

    /** Looks for the remove-ads product in the purchase history (PurchaseHistoryListener saves what it finds). */
    public final void checkVipStatus() {
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /** Starts the purchase flow of the remove-ads product. */
    public final void purchase(AppCompatActivity activity) {
        billingClient.startConnection(new BillingFlowLauncher(this, activity));
    }

    /** The product is owned: ads are removed, the settings saved, and the screens told on the event bus. */
    public final void updateAppSettingsModel() {
        AppSettingsModel settings = AppState.getInstance().getAppSettings();
        settings.setDidRemoveAds(true);
        AppUtils.saveAppSettings(ctx, settings);
        AppEventModel event = new AppEventModel();
        event.setEvent("remove_ads");
        event.setAppSettingsModel(settings);
        ServiceFactory.cache.onNext(event);
    }

    /** The end of a purchase flow: a purchase, or a product already owned, removes the ads. */
    public static void handleBillingResult(EditorCompanion interactor, BillingResult billingResult) {
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK || code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            interactor.updateAppSettingsModel();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
