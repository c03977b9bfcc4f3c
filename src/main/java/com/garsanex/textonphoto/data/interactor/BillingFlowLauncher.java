/*
 * Starts the purchase flow for the remove-ads item once the billing client connects. A successful
 * setup queries SKU details for that single in-app item, and the query callback launches the flow
 * for the matching details. Both steps read IAP_REMOVE_ADS and billingClient from the shared
 * EditorCompanion. A launch that reports the item as already owned calls its
 * updateAppSettingsModel instead.
 */
package com.garsanex.textonphoto.data.interactor;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingFlowLauncher implements BillingClientStateListener {
    final EditorCompanion interactor;
    final AppCompatActivity activity;

    public BillingFlowLauncher(EditorCompanion editorCompanion, AppCompatActivity appCompatActivity) {
        this.interactor = editorCompanion;
        this.activity = appCompatActivity;
    }

    /**
     * Response code 0 is the billing library's OK; any other code, or a null list, does nothing.
     * The flow is launched for each entry whose SKU equals IAP_REMOVE_ADS. The method returns
     * early only when a launch reports code 7; otherwise it keeps scanning the rest of the list.
     */
    private static final void handleLaunchResponse(EditorCompanion editorCompanion, AppCompatActivity appCompatActivity, BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                SkuDetails details = (SkuDetails) it.next();
                if (Intrinsics.areEqual(details.getSku(), editorCompanion.IAP_REMOVE_ADS)) {
                    final ArrayList<SkuDetails> arrayList = new ArrayList<>();
                    arrayList.add(details);
                    boolean hasDetails = !arrayList.isEmpty();
                    if (!hasDetails) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (arrayList.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(details).build();
                    // Response code 7: the item is already owned
                    if (editorCompanion.billingClient.launchBillingFlow(appCompatActivity, flowParams).getResponseCode() == 7) {
                        editorCompanion.updateAppSettingsModel();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Public entry point that passes straight through to the private handler with the same
     * arguments.
     */
    public static void launchPurchaseFlow(EditorCompanion editorCompanion, AppCompatActivity appCompatActivity, BillingResult billingResult, ArrayList arrayList) {
        handleLaunchResponse(editorCompanion, appCompatActivity, billingResult, arrayList);
    }

    /**
     * Disconnects are ignored, so no reconnect or retry starts from here.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingSetUpResult) {
        // Only a successful setup (code 0) triggers the query; any other result leaves the
        // listener idle and no flow starts.
        if (billingSetUpResult.getResponseCode() == 0) {
            final ArrayList<String> skuList = new ArrayList<>();
            skuList.add(interactor.IAP_REMOVE_ADS);

            final SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
            paramsBuilder.setSkusList(new ArrayList<>(skuList));
            // "inapp" asks for one-time products rather than subscriptions.
            paramsBuilder.setType("inapp");
            BillingClient client = interactor.billingClient;
            SkuDetailsParams params = paramsBuilder.build();
            // The callback carries this launcher's interactor and activity into the static
            // handler, so the flow opens on the activity given at construction.
            client.querySkuDetailsAsync(params, (result, details) -> handleLaunchResponse(interactor, activity, result, details));
        }
    }
}
