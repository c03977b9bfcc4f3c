package com.google.firebase;

/** Stand-in for Firebase's exception for an API that the app does not have (thrown by the token providers). */
public class FirebaseApiNotAvailableException extends Exception {
    public FirebaseApiNotAvailableException(String message) {
        super(message);
    }
}
