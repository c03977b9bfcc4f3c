/*
 * Callback through which SkuDetailsListener reports, via onFinished, the details of the remove-ads
 * SKU.
 */
package com.garsanex.textonphoto.data.interactor;

import com.android.billingclient.api.SkuDetails;

public interface BillingListener {

    void onFinished(SkuDetails skuDetails);
    void onDisconnected();
}
