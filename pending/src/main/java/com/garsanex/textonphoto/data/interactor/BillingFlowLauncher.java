package com.garsanex.textonphoto.data.interactor;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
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
     * Launches the purchase flow for each entry matching IAP_REMOVE_ADS. A launch result of 7
     * updates the settings and stops, while any other result continues with the remaining entries.
     */
    private static final void handleLaunchResponse(EditorCompanion editorCompanion, AppCompatActivity appCompatActivity, BillingResult billingResult, List list) {
        if (billingResult.a == 0 && list != null) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                SkuDetails details = (SkuDetails) it.next();
                if (Intrinsics.areEqual(details.b.optString("productId"), editorCompanion.IAP_REMOVE_ADS)) {
                    final ArrayList<SkuDetails> arrayList = new ArrayList<>();
                    arrayList.add(details);
                    // The list always holds exactly the one matching entry here, so these checks
                    // pass and the multi-item block is skipped.
                    boolean hasDetails = !arrayList.isEmpty();
                    if (!hasDetails) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (arrayList.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    if (arrayList.size() > 1) {
                        SkuDetails firstDetails = arrayList.get(0);
                        String type = firstDetails.a();
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            SkuDetails otherDetails = arrayList.get(i);
                            if (!type.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                                    && !type.equals(otherDetails.a())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String packageName = firstDetails.b.optString("packageName");
                        int size2 = arrayList.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            SkuDetails otherDetails = arrayList.get(i2);
                            if (!type.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                                    && !packageName.equals(otherDetails.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    final com.android.billingclient.api.f_2 flowParams = new com.android.billingclient.api.f_2(0);
                    // a is true only when the first entry's "packageName" is non-empty.
                    flowParams.a = hasDetails && !arrayList.get(0).b.optString("packageName").isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    // TextUtils.isEmpty(null) is true, so both flags are false and the check below
                    // never throws.
                    boolean hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldSkuInfo && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    final com.android.billingclient.api.e_2 updateParams = new com.android.billingclient.api.e_2(0);
                    updateParams.a = null;
                    updateParams.b = 0;
                    flowParams.d = updateParams;
                    flowParams.f = new ArrayList<>(arrayList);
                    flowParams.g = false;
                    flowParams.e = o6.b_2.e;
                    // Response code 7: the item is already owned
                    if (editorCompanion.billingClient.b(appCompatActivity, flowParams).a == 7) {
                        editorCompanion.updateAppSettingsModel();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Public entry point that forwards straight to the private handler.
     */
    public static void launchPurchaseFlow(EditorCompanion editorCompanion, AppCompatActivity appCompatActivity, BillingResult billingResult, ArrayList arrayList) {
        handleLaunchResponse(editorCompanion, appCompatActivity, billingResult, arrayList);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingSetUpResult) {
        // Setup must return 0. Then only the remove-ads "inapp" item is queried, and the result is
        // passed on to start the flow.
        if (billingSetUpResult.a == 0) {
            final ArrayList<String> skuList = new ArrayList<>();
            skuList.add(interactor.IAP_REMOVE_ADS);

            final com.android.billingclient.api.i_2 paramsBuilder = new com.android.billingclient.api.i_2(0);
            paramsBuilder.b = new ArrayList<>(skuList);
            paramsBuilder.a = "inapp";
            BillingClient client = interactor.billingClient;
            SkuDetailsParams params = paramsBuilder.a();
            client.d(params, new androidx.fragment.app.e_2(13, interactor, activity));
        }
    }
}
