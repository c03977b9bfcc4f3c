/*
 * Mutable Gson model with two nullable strings, where the JSON key "home_v2" fills the home field
 * and "result" fills result.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public final class HomeConfig extends app.api.model.BaseJsonModel {
    @SerializedName("home_v2")
    private String home;
    @SerializedName("result")
    private String result;

    public final String getHome() {
        return this.home;
    }

    public final String getResult() {
        return this.result;
    }

    public final void setHome(String str) {
        this.home = str;
    }

    public final void setResult(String str) {
        this.result = str;
    }
}
