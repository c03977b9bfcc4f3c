// Stand-in for Google Play Billing's PurchaseHistoryRecord: a past purchase of one or more products.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class PurchaseHistoryRecord {
    private final ArrayList<String> skus = new ArrayList<>();

    PurchaseHistoryRecord(String sku) {
        skus.add(sku);
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }
}
