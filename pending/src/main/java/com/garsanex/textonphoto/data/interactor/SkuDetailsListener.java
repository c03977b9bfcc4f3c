package com.garsanex.textonphoto.data.interactor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsListener implements BillingClientStateListener {
    final EditorCompanion interactor;
    final BillingListener billingListener;

    public SkuDetailsListener(EditorCompanion editorCompanion, BillingListener billingListener) {
        this.interactor = editorCompanion;
        this.billingListener = billingListener;
    }

    /**
     * Public entry point that forwards straight to the private handler.
     */
    public static void handleSkuDetails(EditorCompanion editorCompanion, BillingListener billingListener, BillingResult billingResult, ArrayList arrayList) {
        handleSkuDetailsResponse(editorCompanion, billingListener, billingResult, arrayList);
    }

    /**
     * Every entry whose productId equals IAP_REMOVE_ADS is stored and reported. With several
     * matches, the last one stays in mSkuDetails and the listener is called once per match. The
     * listener may be null.
     */
    private static final void handleSkuDetailsResponse(EditorCompanion editorCompanion, BillingListener billingListener, BillingResult billingResult, List list) {
        if (billingResult.a == 0 && list != null) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                SkuDetails details = (SkuDetails) it.next();
                if (Intrinsics.areEqual(details.b.optString("productId"), editorCompanion.IAP_REMOVE_ADS)) {
                    editorCompanion.mSkuDetails = details;
                    if (billingListener != null) {
                        billingListener.onFinished(details);
                    }
                }
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingSetUpResult) {
        // Setup must return 0. Then the details of exactly one "inapp" product, the remove-ads
        // item, are requested.
        if (billingSetUpResult.a == 0) {
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(interactor.IAP_REMOVE_ADS);
            final com.android.billingclient.api.i_2 paramsBuilder = new com.android.billingclient.api.i_2(0);
            paramsBuilder.b = new ArrayList<>(skuList);
            paramsBuilder.a = "inapp";
            BillingClient client = interactor.billingClient;
            SkuDetailsParams params = paramsBuilder.a();
            client.d(params, new androidx.fragment.app.e_2(12, interactor, billingListener));
        }
    }
}
