package app.api.model;

import com.google.gson.Gson;

import java.io.Serializable;

import pd.Intrinsics;

public class BaseJsonModel implements Serializable {
    public final String toJson() {
        String json = new Gson().toJson(this);
        Intrinsics.d(json, "Gson().toJson(this)");
        return json;
    }
}
