/*
 * Serializable base for the API model classes; toJson serializes the runtime object, including
 * subclass fields, with a new Gson instance each call and checks the result is non-null.
 */
package app.api.model;

import com.google.gson.Gson;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class BaseJsonModel implements Serializable {
    public final String toJson() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
