/*
 * Presenter created from an Android Context passed straight to its base.
 */
package app.main;

import android.content.Context;

import mvp.Presenter;

public final class ContextPresenter extends Presenter {
    public ContextPresenter(Context context) {
        super(context);
    }
}
