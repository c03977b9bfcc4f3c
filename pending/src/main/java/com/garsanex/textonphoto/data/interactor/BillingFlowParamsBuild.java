/*
 * Checks a list of SkuDetails and fills a flow-params object from it. When the list has more than
 * one entry, two passes compare each entry with the first one. Their types must match, and then
 * their "packageName" values must match, with "play_pass_subs" exempt from both checks; a mismatch
 * throws IllegalArgumentException. The method then sets the fields of a new f_2, attaches a new
 * e_2 to it and stores a copy of the list.
 */
package com.garsanex.textonphoto.data.interactor;

// Play Billing's own BillingFlowParams.Builder.build() (its checks and its internal fields), copied into
// BillingFlowLauncher.handleLaunchResponse. It stays out of the build: the launcher builds the params with
// BillingFlowParams.newBuilder().setSkuDetails(details).build() instead. Moved here unchanged.
final class BillingFlowParamsBuild {
    private static void build(java.util.ArrayList<com.android.billingclient.api.SkuDetails> arrayList, boolean hasDetails) {
                    // Lists of zero or one entry skip both passes.
                    if (arrayList.size() > 1) {
                        SkuDetails firstDetails = arrayList.get(0);
                        String type = firstDetails.a();
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            SkuDetails otherDetails = arrayList.get(i);
                            // An entry passes if it or the first entry has type "play_pass_subs",
                            // or if the two types are equal. So "play_pass_subs" beside any type
                            // passes, and two different other types throw. Index 0 compares the
                            // first entry with itself and always passes.
                            if (!type.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                                    && !type.equals(otherDetails.a())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        // optString gives "" for a missing key, so two entries that both lack
                        // "packageName" count as equal.
                        String packageName = firstDetails.b.optString("packageName");
                        int size2 = arrayList.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            SkuDetails otherDetails = arrayList.get(i2);
                            // The exemption tests the first entry's type, so when the first entry
                            // is "play_pass_subs" no package comparison happens at all.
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
                    // This is a new ArrayList, so later adds or removals on the caller's list do
                    // not change the stored one.
                    flowParams.f = new ArrayList<>(arrayList);
                    flowParams.g = false;
                    flowParams.e = o6.b_2.e;
    }
}
