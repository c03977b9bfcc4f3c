/*
 * Immutable Gson model for one photo entry, combining an id string with three nested objects read
 * from the "urls", "user" and "links" keys. Each nested object is itself a BaseJsonModel parsed by
 * the same Gson pass, and any missing key leaves its reference null. The no-arg constructor
 * delegates through the default-argument constructor, so every field starts null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Photo extends app.api.model.BaseJsonModel {
    @SerializedName("id")
    private final String id;
    /**
     * The getters are named urlResponse, userResponse and linkResponse, while the JSON keys are
     * "urls", "user" and "links".
     */
    @SerializedName("urls")
    private final PhotoUrls urlResponse;
    @SerializedName("user")
    private final PhotoUser userResponse;
    @SerializedName("links")
    private final DownloadLinks linkResponse;

    public Photo() {
        this(null, null, null, null, 15, null);
    }

    public Photo(String str, PhotoUrls photoUrls, PhotoUser photoUser, DownloadLinks downloadLinks) {
        this.id = str;
        this.urlResponse = photoUrls;
        this.userResponse = photoUser;
        this.linkResponse = downloadLinks;
    }

    public final String getId() {
        return this.id;
    }

    public final DownloadLinks getLinkResponse() {
        return this.linkResponse;
    }

    public final PhotoUrls getUrlResponse() {
        return this.urlResponse;
    }

    public final PhotoUser getUserResponse() {
        return this.userResponse;
    }

    /**
     * Each mask bit nulls one argument: bit 0 the id, bit 1 the urls, bit 2 the user, bit 3 the
     * links; the no-arg constructor passes 15, which is all four bits, so every field becomes
     * null.
     */
    public Photo(String str, PhotoUrls photoUrls, PhotoUser photoUser, DownloadLinks downloadLinks, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : photoUrls, (i & 4) != 0 ? null : photoUser, (i & 8) != 0 ? null : downloadLinks);
    }
}
