// Stand-in for Google Play Billing's SkuDetails: one product offered in the store, with its price.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String priceCurrencyCode;

    SkuDetails(String sku, String type, String price, String priceCurrencyCode) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
