// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing is not served).
// It connects at once, offers every product asked for at one price, holds no purchases, and each
// purchase flow ends with the user cancelling, so the app stays unpaid. Results arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    static final String PRICE = "$1.99";
    static final String CURRENCY = "USD";

    /** Test hook: a test in this package may name a product as owned. Null means nothing is bought. */
    static String ownedSku;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            connected = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        mainHandler.post(() -> {
            if (!connected) {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.skusList) {
                details.add(new SkuDetails(sku, params.skuType, PRICE, CURRENCY));
            }
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
        });
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        mainHandler.post(() -> {
            if (!connected) {
                listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
                return;
            }
            List<PurchaseHistoryRecord> records = new ArrayList<>();
            if (ownedSku != null) {
                records.add(new PurchaseHistoryRecord(ownedSku));
            }
            listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), records);
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (params.skuDetails.getSku().equals(ownedSku)) {
            return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
        }
        // The flow opens, and the user backs out of it without paying.
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
