/*
 * Immutable Gson model with two separate strings, the "username" key filling userName and the
 * "name" key filling name; either may be null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoUser extends app.api.model.BaseJsonModel {
    @SerializedName("username")
    private final String userName;
    @SerializedName("name")
    private final String name;

    public PhotoUser() {
        this(null, null, 3, null);
    }

    public PhotoUser(String str, String str2) {
        this.userName = str;
        this.name = str2;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * Mask bit 0 nulls the user name and bit 1 the name; mask 3 from the no-arg constructor nulls
     * both.
     */
    public PhotoUser(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }
}
