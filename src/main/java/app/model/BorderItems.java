/*
 * Base for the model classes: it marks them Serializable and turns any subclass into JSON through
 * Gson.
 */
package app.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class BorderItems implements Serializable {
    public final String toJson() {
        // Gson reads the fields of the runtime subclass, so each JSON key follows a field name,
        // and renaming a field changes the output.
        return new Gson().toJson(this);
    }
}
