package app.ui.util;

import functions.EditorCallback;

import request.RequestListener;

/**
 * Carries the EditorCallback so it can be attached to a request as its listener.
 */
public final class ImageLoadListener implements RequestListener {
    public final EditorCallback callback;

    public ImageLoadListener(EditorCallback action){
        this.callback = action;
    }
}
