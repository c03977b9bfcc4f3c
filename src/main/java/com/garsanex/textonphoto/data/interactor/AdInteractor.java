package com.garsanex.textonphoto.data.interactor;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** The billing interactor as the font screen names it: removing ads is the remove-ads purchase. */
public final class AdInteractor extends EditorCompanion {
    public AdInteractor(Context context) {
        super(context);
    }

    public final void removeAds(AppCompatActivity activity) {
        purchase(activity);
    }
}
