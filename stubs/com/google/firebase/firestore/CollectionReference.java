// Stand-in for Cloud Firestore's CollectionReference: a collection kept in one file of JSON lines.
package com.google.firebase.firestore;

import java.io.File;

public class CollectionReference {
    private final File file;

    CollectionReference(File file) {
        this.file = file;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(file, documentPath);
    }
}
