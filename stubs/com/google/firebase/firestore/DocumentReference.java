// Stand-in for Cloud Firestore's DocumentReference: set() appends the document to its collection's file
// as one JSON line {"id": ..., "data": {...}}; the last line with an id holds that document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class DocumentReference {
    private final File file;
    private final String id;

    DocumentReference(File file, String id) {
        this.file = file;
        this.id = id;
    }

    public Task<Void> set(Object data) {
        try {
            JSONObject line = new JSONObject().put("id", id).put("data", new JSONObject((Map<?, ?>) data));
            file.getParentFile().mkdirs();
            try (Writer writer = new FileWriter(file, true)) {
                writer.write(line + "\n");
            }
            return Tasks.forResult(null);
        } catch (JSONException | IOException e) {
            return Tasks.forException(e);
        }
    }
}
