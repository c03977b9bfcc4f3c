/*
 * Fetches the details of the remove-ads item once billing setup succeeds. It stores them on the
 * shared EditorCompanion as mSkuDetails and reports them to an optional BillingListener. The query
 * matches the one in BillingFlowLauncher, but here the matching details are cached and reported
 * rather than used to launch a purchase.
 */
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

    public static void handleSkuDetails(EditorCompanion editorCompanion, BillingListener billingListener, BillingResult billingResult, ArrayList arrayList) {
        handleSkuDetailsResponse(editorCompanion, billingListener, billingResult, arrayList);
    }

    /**
     * Non-OK results and null lists are ignored. Every entry whose SKU matches is stored and
     * reported, so with duplicates the last entry stays in mSkuDetails and the listener hears
     * about each one.
     */
    private static final void handleSkuDetailsResponse(EditorCompanion editorCompanion, BillingListener billingListener, BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                SkuDetails details = (SkuDetails) it.next();
                if (Intrinsics.areEqual(details.getSku(), editorCompanion.IAP_REMOVE_ADS)) {
                    editorCompanion.mSkuDetails = details;
                    // The listener may be null; the details are still cached either way.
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
        // A failed setup leaves mSkuDetails unchanged, and the listener is never called.
        if (billingSetUpResult.getResponseCode() == 0) {
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(interactor.IAP_REMOVE_ADS);
            final SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
            paramsBuilder.setSkusList(new ArrayList<>(skuList));
            paramsBuilder.setType("inapp");
            BillingClient client = interactor.billingClient;
            SkuDetailsParams params = paramsBuilder.build();
            // The callback passes this instance's interactor and listener into the static handler.
            client.querySkuDetailsAsync(params, (result, details) -> handleSkuDetailsResponse(interactor, billingListener, result, details));
        }
    }
}
