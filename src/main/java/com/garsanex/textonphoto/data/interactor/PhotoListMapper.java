/*
 * Kotlin Function1 whose INSTANCE maps a list of API Photo objects to PhotoLayerModel objects by
 * delegating to PhotoModelKt.convertToModels.
 */
package com.garsanex.textonphoto.data.interactor;

import app.api.model.Photo;
import app.converter.PhotoModelKt;
import app.model.PhotoLayerModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PhotoListMapper extends Lambda implements Function1 {
    public static final PhotoListMapper INSTANCE = new PhotoListMapper();

    @Override
    public Object invoke(Object input) {
        // Generic Function1 entry point; the cast throws ClassCastException if the argument is not
        // a List.
        return invoke((List) input);
    }

    public final List<PhotoLayerModel> invoke(List<Photo> list) {
        return PhotoModelKt.convertToModels(list);
    }

    public PhotoListMapper() {
        // Arity 1 tells Kotlin's Lambda base this is a one-argument function.
        super(1);
    }
}
