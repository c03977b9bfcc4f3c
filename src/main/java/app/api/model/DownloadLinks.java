/*
 * Gson model holding one optional string read from the "download_location" key; the field is
 * final, so it is only set at construction or by Gson.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadLinks extends app.api.model.BaseJsonModel {
    @SerializedName("download_location")
    private final String downloadLocation;

    public DownloadLinks() {
        this(null, 1, null);
    }

    public DownloadLinks(String str) {
        this.downloadLocation = str;
    }

    public final String getDownloadLocation() {
        return this.downloadLocation;
    }

    /**
     * Default-argument constructor: if bit 0 of the mask is set, str is replaced by null, so the
     * no-arg constructor's mask of 1 yields a null location.
     */
    public DownloadLinks(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }
}
