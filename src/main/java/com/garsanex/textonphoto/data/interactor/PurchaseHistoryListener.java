/*
 * Works out from the billing purchase history whether remove-ads was bought and records the answer
 * in the shared AppState settings. The scan stops at the first record whose SKUs include
 * IAP_REMOVE_ADS. A match sets didRemoveAds; no match logs an ad event through ToastUtils. After
 * any successful query the settings are marked as VIP-checked and saved through AppUtils with the
 * EditorCompanion's context.
 */
package com.garsanex.textonphoto.data.interactor;

import app.state.AppState;
import app.ads.AppUtils;
import app.model.AppSettingsModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryListener {
    final EditorCompanion interactor;

    public PurchaseHistoryListener(EditorCompanion editorCompanion) {
        this.interactor = editorCompanion;
    }

    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        PurchaseHistoryRecord purchaseHistoryRecord;
        // Code 0 with a non-null list is the only path that sets didCheckVipStatus and saves the
        // settings.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator<PurchaseHistoryRecord> it = list.iterator();
            // Looks for the first record whose products contain the remove-ads item
            while (true) {
                if (!it.hasNext()) {
                    // Running past the last record leaves the record null, which below means not
                    // purchased. An empty history comes here at once.
                    purchaseHistoryRecord = null;
                    break;
                } else {
                    purchaseHistoryRecord = it.next();
                    String str = null;
                    ArrayList<String> arrayList = new ArrayList<>();
                    // The record's SKUs are wrapped in a JSON object under "productIds" and read
                    // back in order as strings. For example, SKUs [A, IAP_REMOVE_ADS] give
                    // arrayList [A, IAP_REMOVE_ADS], and the match is found at the second entry.
                    JSONObject jSONObject = new JSONObject(java.util.Collections.singletonMap("productIds", new JSONArray(purchaseHistoryRecord.getSkus())));
                    if (jSONObject.has("productIds")) {
                        JSONArray optJSONArray = jSONObject.optJSONArray("productIds");
                        if (optJSONArray != null) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                arrayList.add(optJSONArray.optString(i));
                            }
                            Iterator<String> it2 = arrayList.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                String next = it2.next();
                                if (Intrinsics.areEqual(next, this.interactor.IAP_REMOVE_ADS)) {
                                    str = next;
                                    break;
                                }
                            }
                            // A match breaks the outer loop while purchaseHistoryRecord still
                            // points at this record. Without a match the outer loop moves on to
                            // the next record.
                            if (str != null && str.length() != 0) {
                                break;
                            }
                        }
                    } else if (jSONObject.has("productId")) {
                        arrayList.add(jSONObject.optString("productId"));
                        Iterator<String> it3 = arrayList.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            String next2 = it3.next();
                            if (Intrinsics.areEqual(next2, this.interactor.IAP_REMOVE_ADS)) {
                                str = next2;
                                break;
                            }
                        }
                        if (str != null && str.length() != 0) {
                            break;
                        }
                    } else {
                        // A record carrying neither key is skipped.
                        continue;
                    }
                }
            }
            if (purchaseHistoryRecord != null) {
                AppSettingsModel appSettings = AppState.getInstance().getAppSettings();
                // This listener only ever sets the flag to true and never clears it, so a flag set
                // earlier survives a history that lacks the item.
                appSettings.setDidRemoveAds(true);
            } else {
                ToastUtils.logAdEvent(interactor.ctx);
            }

            AppSettingsModel appSettings2 = AppState.getInstance().getAppSettings();
            appSettings2.setDidCheckVipStatus(true);
            // Saved after both flags are set, so the stored settings include didRemoveAds whenever
            // it was set above.
            AppUtils.saveAppSettings(interactor.ctx, appSettings2);
            return;
        }

        // For a failed or null history this logs the same event as the no-purchase case, but it
        // leaves didCheckVipStatus unset and saves nothing.
        ToastUtils.logAdEvent(interactor.ctx);

    }
}
