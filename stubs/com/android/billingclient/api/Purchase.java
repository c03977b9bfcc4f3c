// Stand-in for Google Play Billing's Purchase. The stand-in never completes a purchase, so it makes
// none, and no caller reads one; the type is here for PurchasesUpdatedListener.
package com.android.billingclient.api;

public final class Purchase {
    private Purchase() {
    }
}
