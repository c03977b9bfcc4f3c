/*
 * Immutable Gson model holding two image address strings from the "regular" and "small" keys, each
 * null when its key is missing.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoUrls extends app.api.model.BaseJsonModel {
    @SerializedName("regular")
    private final String regular;
    @SerializedName("small")
    private final String small;

    public PhotoUrls() {
        this(null, null, 3, null);
    }

    public PhotoUrls(String str, String str2) {
        this.regular = str;
        this.small = str2;
    }

    public final String getRegular() {
        return this.regular;
    }

    public final String getSmall() {
        return this.small;
    }

    /**
     * Bit 0 of the mask nulls the first string and bit 1 the second; the no-arg constructor's mask
     * of 3 sets both bits, so both fields start null.
     */
    public PhotoUrls(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }
}
