/*
 * Gson model for a response whose "results" array is parsed into a list of Photo objects; the list
 * reference is null when the key is absent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoResults extends app.api.model.BaseJsonModel {
    @SerializedName("results")
    private final List<Photo> photos;

    public PhotoResults() {
        this(null, 1, null);
    }

    public PhotoResults(List<Photo> list) {
        this.photos = list;
    }

    public final List<Photo> getPhotos() {
        return this.photos;
    }

    /**
     * Raw List parameter; if bit 0 of the mask is set the list is replaced by null, as the no-arg
     * constructor does with mask 1.
     */
    public PhotoResults(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list);
    }
}
