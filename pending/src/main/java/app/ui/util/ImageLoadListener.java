package app.ui.util;

import kotlin.jvm.functions.Function1;

import request.RequestListener;

/**
 * Carries the Function1 so it can be attached to a request as its listener.
 */
public final class ImageLoadListener implements RequestListener {
    public final Function1 callback;

    public ImageLoadListener(Function1 action){
        this.callback = action;
    }
}
