package app.ui.util;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * Carries the Function1 so it can be attached to a request as its listener.
 */
public final class ImageLoadListener implements RequestListener {
    public final Function1 callback;

    public ImageLoadListener(Function1 action){
        this.callback = action;
    }

    /** The callback gets null when the load fails; Glide still shows the error drawable. */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        callback.invoke(null);
        return false;
    }

    /** The callback gets the loaded resource; Glide still puts it into the view. */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        callback.invoke(resource);
        return false;
    }
}
