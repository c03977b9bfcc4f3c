/*
 * Kotlin Function1 whose INSTANCE turns a search response into PhotoLayerModel objects by
 * converting its photo list with PhotoModelKt.convertToModels.
 */
package com.garsanex.textonphoto.data.interactor;

import app.api.model.Photo;
import app.api.model.PhotoResults;
import app.converter.PhotoModelKt;
import app.model.PhotoLayerModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SearchResponseMapper extends Lambda implements Function1 {
    public static final SearchResponseMapper INSTANCE = new SearchResponseMapper();

    @Override
    public Object invoke(Object input) {
        // Generic Function1 entry point; the cast throws ClassCastException if the argument is not
        // a PhotoResults.
        return invoke((PhotoResults) input);
    }

    public final List<PhotoLayerModel> invoke(PhotoResults results) {
        final List<Photo> photos = results.getPhotos();
        // A response with no photo list yields null rather than an empty list, so callers must
        // handle null. An empty list is still converted.
        if (photos != null) {
            return PhotoModelKt.convertToModels(photos);
        }
        return null;
    }

    public SearchResponseMapper() {
        super(1);
    }
}
