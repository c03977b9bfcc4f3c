// Stand-in for Cloud Firestore's FirebaseFirestore (firebase-firestore is not on Maven Central): the
// documents are kept in the app's own storage, one file per collection under files/firestore/.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final File directory;

    private FirebaseFirestore(File directory) {
        this.directory = directory;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            File filesDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
            instance = new FirebaseFirestore(new File(filesDir, "firestore"));
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(new File(directory, collectionPath + ".jsonl"));
    }
}
