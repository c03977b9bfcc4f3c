/*
 * Wraps an EditorCompanion so a billing result can be handed on as a plain instance call.
 * forwardResult passes the result unchanged, together with the held interactor, to the static
 * EditorCompanion.handleBillingResult.
 */
package com.garsanex.textonphoto.data.interactor;

import com.android.billingclient.api.BillingResult;

public final class BillingResultForwarder {
    public final EditorCompanion interactor;

    public BillingResultForwarder(EditorCompanion interactor) {
        this.interactor = interactor;
    }

    public final void forwardResult(BillingResult billingResult) {
        EditorCompanion.handleBillingResult(interactor, billingResult);
    }
}
