/*
 * Checks purchase history once the billing client is connected. A successful setup queries in-app
 * purchase history and hands the result to a new PurchaseHistoryListener bound to the same
 * EditorCompanion.
 */
package com.garsanex.textonphoto.data.interactor;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingSetupListener implements BillingClientStateListener {
    final EditorCompanion interactor;

    public BillingSetupListener(EditorCompanion editorCompanion) {
        this.interactor = editorCompanion;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingSetUpResult) {
        // On a non-zero setup code, or after a disconnect, no history query is made, so
        // PurchaseHistoryListener never runs and the settings are left untouched.
        if (billingSetUpResult.getResponseCode() == 0) {
            final PurchaseHistoryListener purchaseHistoryListener = new PurchaseHistoryListener(this.interactor);
            interactor.billingClient.queryPurchaseHistoryAsync("inapp", purchaseHistoryListener::onPurchaseHistoryResponse);
        }
    }
}
